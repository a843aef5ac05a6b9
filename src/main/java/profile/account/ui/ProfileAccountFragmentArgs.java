/*
 * Navigation arguments for the profile account screen: which tab to show and an isBack flag. Both
 * have defaults, PERSONAL_DATA and false, used by the no-argument constructor and by fromBundle
 * when a key is missing. equals, hashCode and toString cover both fields.
 */
package profile.account.ui;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountTab;

import java.io.Serializable;

public final class ProfileAccountFragmentArgs implements NavArgs {
    public final boolean isBack;
    public final ProfileAccountTab tab;

    public ProfileAccountFragmentArgs() {
        this(ProfileAccountTab.PERSONAL_DATA, false);
    }

    public ProfileAccountFragmentArgs(ProfileAccountTab tab, boolean isBack) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
        this.isBack = isBack;
    }

    public static final ProfileAccountFragmentArgs fromBundle(Bundle bundle) {
        ProfileAccountTab profileAccountTab;
        if (NavArgsHelper.hasArgument(bundle, "bundle", ProfileAccountFragmentArgs.class, "tab")) {
            // Guards the Bundle read below, since the stored tab can only be fetched if its type
            // is Parcelable or Serializable. Java enums are Serializable, so an enum type passes
            // this check.
            if (!Parcelable.class.isAssignableFrom(ProfileAccountTab.class) && !Serializable.class.isAssignableFrom(ProfileAccountTab.class)) {
                throw new UnsupportedOperationException(ProfileAccountTab.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            profileAccountTab = (ProfileAccountTab) bundle.get("tab");
            // A key that is present but holds null is rejected, unlike an absent key, which falls
            // back to PERSONAL_DATA.
            if (profileAccountTab == null) {
                throw new IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.");
            }
        } else {
            profileAccountTab = ProfileAccountTab.PERSONAL_DATA;
        }
        // isBack is false when the key is absent. getBoolean would also return false for a missing
        // key, so the containsKey check only makes that default explicit.
        return new ProfileAccountFragmentArgs(profileAccountTab, bundle.containsKey("isBack") ? bundle.getBoolean("isBack") : false);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileAccountFragmentArgs)) {
            return false;
        }
        ProfileAccountFragmentArgs profileAccountFragmentArgs = (ProfileAccountFragmentArgs) obj;
        return this.tab == profileAccountFragmentArgs.tab && this.isBack == profileAccountFragmentArgs.isBack;
    }

    public int hashCode() {
        // Computes tab.hashCode() * 31 + Boolean.hashCode(isBack), using the same two fields that
        // equals compares.
        return Boolean.hashCode(this.isBack) + (this.tab.hashCode() * 31);
    }

    public String toString() {
        return "ProfileAccountFragmentArgs(tab=" + this.tab + ", isBack=" + this.isBack + ")";
    }
}
