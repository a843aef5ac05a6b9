/*
 * Holds the warning screen's two navigation arguments and rebuilds them from a Bundle. fromBundle
 * treats tagsLength as optional with a default of 0. It treats warningType as required and
 * non-null, and throws IllegalArgumentException when it is missing or null. equals, hashCode and
 * toString cover both fields, so two argument sets with the same values compare equal.
 */
package app.bravolio.navigation;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.warning.setupmessage.BravolioWarningEnum;

import java.io.Serializable;

public final class BravolioWarningFragmentArgs implements NavArgs {
    public final BravolioWarningEnum warningType;
    public final int tagsLength;

    public BravolioWarningFragmentArgs(BravolioWarningEnum warningType, int tagsLength) {
        this.warningType = warningType;
        this.tagsLength = tagsLength;
    }

    public static final BravolioWarningFragmentArgs fromBundle(Bundle bundle) {
        int tagsLength;
        // tagsLength is read only when NavArgsHelper reports the key present; otherwise it falls
        // back to 0, so a bundle holding just a warning type gives tagsLength 0.
        if (NavArgsHelper.hasArgument(bundle, "bundle", BravolioWarningFragmentArgs.class, "tagsLength")) {
            tagsLength = bundle.getInt("tagsLength");
        } else {
            tagsLength = 0;
        }
        if (!bundle.containsKey("warningType")) {
            throw new IllegalArgumentException("Required argument \"warningType\" is missing and does not have an android:defaultValue");
        }
        // Java enums always implement Serializable, so this check never throws for
        // BravolioWarningEnum.
        if (!Parcelable.class.isAssignableFrom(BravolioWarningEnum.class) && !Serializable.class.isAssignableFrom(BravolioWarningEnum.class)) {
            throw new UnsupportedOperationException(BravolioWarningEnum.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast throws ClassCastException if the key holds some other type; a null stored under
        // the key passes the cast and is rejected just below.
        BravolioWarningEnum bravolioWarningEnum = (BravolioWarningEnum) bundle.get("warningType");
        if (bravolioWarningEnum == null) {
            throw new IllegalArgumentException("Argument \"warningType\" is marked as non-null but was passed a null value.");
        }
        return new BravolioWarningFragmentArgs(bravolioWarningEnum, tagsLength);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BravolioWarningFragmentArgs)) {
            return false;
        }
        BravolioWarningFragmentArgs bravolioWarningFragmentArgs = (BravolioWarningFragmentArgs) obj;
        // Enum constants are singletons, so == on warningType is enough.
        return this.warningType == bravolioWarningFragmentArgs.warningType && this.tagsLength == bravolioWarningFragmentArgs.tagsLength;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme, e.g. tagsLength 2 gives warningType.hashCode() * 31
        // + 2; warningType must be non-null here.
        return Integer.hashCode(this.tagsLength) + (this.warningType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BravolioWarningFragmentArgs(warningType=" + this.warningType + ", tagsLength=" + this.tagsLength + ")";
    }
}
