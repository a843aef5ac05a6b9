/*
 * Navigation arguments for the help-center list. fromBundle rebuilds a category and an
 * isFaqFromActivity flag from a Bundle, such as one produced by
 * ActionHelpCenterFragmentSelf.getArguments, which writes the same two keys. Both values are
 * optional and default to null and false. Equality and hashing follow the same rules as in that
 * directions class.
 */
package app.helpcenter;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.mobile.ui.faq.HelpCenterListItemView;

import java.io.Serializable;

public final class HelpCenterListFragmentArgs implements NavArgs {
	public final HelpCenterListItemView category;
	public final boolean isFaqFromActivity;

	public HelpCenterListFragmentArgs() {
		this(null, false);
	}

	public static final HelpCenterListFragmentArgs fromBundle(Bundle bundle) {
		HelpCenterListItemView category;
		// The category is read only when NavArgsHelper.hasArgument reports a category entry;
		// otherwise it stays null.
		if (NavArgsHelper.hasArgument(bundle, "bundle", HelpCenterListFragmentArgs.class, "category")) {
			// This type check runs before the read, so a category class that is neither Parcelable
			// nor Serializable fails with an UnsupportedOperationException that names the class.
			if (!Parcelable.class.isAssignableFrom(HelpCenterListItemView.class) && !Serializable.class.isAssignableFrom(HelpCenterListItemView.class)) {
				throw new UnsupportedOperationException(HelpCenterListItemView.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
			}
			category = (HelpCenterListItemView) bundle.get("category");
		} else {
			category = null;
		}

		// A missing key yields false, so a Bundle without the flag reads the same as the
		// no-argument constructor.
		boolean isFaqFromActivity = bundle.containsKey("isFaqFromActivity") ? bundle.getBoolean("isFaqFromActivity") : false;
		return new HelpCenterListFragmentArgs(category, isFaqFromActivity);
	}

	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof HelpCenterListFragmentArgs)) return false;
		HelpCenterListFragmentArgs other2 = (HelpCenterListFragmentArgs) other;
		if (!Intrinsics.areEqual(this.category, other2.category)) return false;
		return this.isFaqFromActivity == other2.isFaqFromActivity;
	}

	public final int hashCode() {
		HelpCenterListItemView category = this.category;
		int result = (category == null ? 0 : category.hashCode()) * 31;
		return Boolean.hashCode(this.isFaqFromActivity) + result;
	}

	public final String toString() {
		return "HelpCenterListFragmentArgs(category=" + this.category + ", isFaqFromActivity=" + this.isFaqFromActivity + ")";
	}

	public HelpCenterListFragmentArgs(HelpCenterListItemView category, boolean isFaqFromActivity) {
		this.category = category;
		this.isFaqFromActivity = isFaqFromActivity;
	}
}
