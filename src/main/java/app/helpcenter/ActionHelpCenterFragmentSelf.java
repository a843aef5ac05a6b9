/*
 * Navigation directions that carry an optional help-center category and an isFaqFromActivity flag.
 * getArguments packs them under the "category" and "isFaqFromActivity" keys, which
 * HelpCenterListFragmentArgs.fromBundle reads back. The action id is fixed at construction and is
 * left out of equals and hashCode.
 */
package app.helpcenter;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.mobile.ui.faq.HelpCenterListItemView;

import java.io.Serializable;

public final class ActionHelpCenterFragmentSelf implements NavDirections {
	public final HelpCenterListItemView category;
	public final boolean isFaqFromActivity;
	public final int actionId;

	/**
	 * The no-argument form gives a null category and false, the same values fromBundle falls back
	 * to when the keys are absent.
	 */
	public ActionHelpCenterFragmentSelf() {
		this(null, false);
	}

	public final Bundle getArguments() {
		Bundle result = new Bundle();
		// The category is stored as Parcelable when its class implements Parcelable, otherwise as
		// Serializable. If it implements neither, no "category" entry is written at all.
		if (Parcelable.class.isAssignableFrom(HelpCenterListItemView.class)) {
			result.putParcelable("category", (Parcelable) this.category);
		} else if (Serializable.class.isAssignableFrom(HelpCenterListItemView.class)) {
			result.putSerializable("category", this.category);
		}

		result.putBoolean("isFaqFromActivity", this.isFaqFromActivity);
		return result;
	}

	public final int getActionId() {
		return actionId;
	}

	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ActionHelpCenterFragmentSelf)) return false;
		ActionHelpCenterFragmentSelf other2 = (ActionHelpCenterFragmentSelf) other;
		if (!Intrinsics.areEqual(this.category, other2.category)) return false;
		return this.isFaqFromActivity == other2.isFaqFromActivity;
	}

	public final int hashCode() {
		HelpCenterListItemView category = this.category;
		int result = (category == null ? 0 : category.hashCode()) * 31;
		// Hash example: a null category with false gives 0 * 31 + Boolean.hashCode(false) = 1237,
		// and with true it gives 1231.
		return Boolean.hashCode(this.isFaqFromActivity) + result;
	}

	public final String toString() {
		return "ActionHelpCenterFragmentSelf(category=" + this.category + ", isFaqFromActivity=" + this.isFaqFromActivity + ")";
	}

	public ActionHelpCenterFragmentSelf(HelpCenterListItemView category, boolean isFaqFromActivity) {
		this.category = category;
		this.isFaqFromActivity = isFaqFromActivity;
		// Every instance gets this same constant, so getActionId never depends on the arguments.
		this.actionId = 2131361889;
	}
}
