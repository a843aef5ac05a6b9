package app.ui.actions.own;

import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.TagsListFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.warning.setupmessage.BravolioWarningEnum;

import kotlin.jvm.functions.Function0;

import dashboard.navigation.ToBravoLioWarningFragment;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;

import kotlin.Unit;

/**
 * The app's live kind of the R8-merged app.ui.actions.DordaRelAction (kind 0): the tags list's
 * request-a-tag sheet opens the tag request warning, then the sheet closes.
 */
public final class DordaRelAction implements Function0 {
	public final HostedFragmentBottomSheet bottomSheet;
	public final TagsListFragment fragment;

	public DordaRelAction(TagsListFragment fragment, HostedFragmentBottomSheet bottomSheet) {
		this.fragment = fragment;
		this.bottomSheet = bottomSheet;
	}

	@Override
	public final Object invoke() {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
		ToBravoLioWarningFragment directions = new ToBravoLioWarningFragment(BravolioWarningEnum.BRAVOLIO_REQUEST_TAG_WARNING, 0);
		NavControllerFinder.findNavController(fragment).navigate(directions);
		// The sheet closes after navigation.
		bottomSheet.dismiss();
		return Unit.INSTANCE;
	}
}
