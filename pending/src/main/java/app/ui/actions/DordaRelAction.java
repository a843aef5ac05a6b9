/*
 * Runs one of two bottom-sheet button actions, chosen by which constructor built the object. The
 * kind 0 form sends the tags list to a warning screen for the tag-request warning. The kind 1 form
 * confirms through the details fragment's view model. Both forms dismiss the same sheet, but in a
 * different order.
 */
package app.ui.actions;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.TagsListFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.warning.setupmessage.BravolioWarningEnum;
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.DordaRelDetailsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

import dashboard.navigation.ToBravoLioWarningFragment;


import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;

import kotlin.Unit;

public final class DordaRelAction implements Function0 {
	/**
	 * The TagsListFragment constructor sets 0 and the DordaRelDetailsFragment constructor sets 1;
	 * invoke casts fragment to the matching type, so kind and fragment type must agree.
	 */
	public final int kind;
	public final HostedFragmentBottomSheet bottomSheet;
	public final Fragment fragment;
	
	public DordaRelAction(TagsListFragment fragment, HostedFragmentBottomSheet bottomSheet) {
		kind = 0;
		this.fragment = fragment;
		this.bottomSheet = bottomSheet;
	}
	
	public DordaRelAction(HostedFragmentBottomSheet bottomSheet, DordaRelDetailsFragment fragment) {
		kind = 1;
		this.bottomSheet = bottomSheet;
		this.fragment = fragment;
	}
	
	@Override
	public final Object invoke() {
		BottomSheetDialogFragment bottomSheetDialog = bottomSheet;
		Fragment fragment = this.fragment;
		switch (kind) {
			case 0:
				TagsListFragment.Companion companion = TagsListFragment.Companion;
				TagsListFragment fragment1 = (TagsListFragment) fragment;
				Intrinsics.checkNotNullParameter(fragment1, "this$0");
				Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheet");
				BravolioWarningEnum bravolioWarningEnum = BravolioWarningEnum.BRAVOLIO_REQUEST_TAG_WARNING;
				Intrinsics.checkNotNullParameter(bravolioWarningEnum, "warningType");
				ToBravoLioWarningFragment directions = new ToBravoLioWarningFragment(bravolioWarningEnum, 0);
				// Navigation goes through the fragment's nav controller before the sheet is
				// dismissed.
				NavControllerFinder.findNavController(fragment1).navigate(directions);
				bottomSheetDialog.dismiss();
				break;
			// Any kind other than 0 lands here; the sheet is closed first, and only then is the
			// view model asked to confirm.
			default:
				Intrinsics.checkNotNullParameter(bottomSheetDialog, "$walletBottomSheet");
				DordaRelDetailsFragment fragment2 = (DordaRelDetailsFragment) fragment;
				Intrinsics.checkNotNullParameter(fragment2, "this$0");
				bottomSheetDialog.dismiss();
				fragment2.getViewModel().confirm();
				break;
		}
		// Both branches return Unit, because Function0 must return a value.
		return Unit.INSTANCE;
	}
}
