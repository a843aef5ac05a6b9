/*
 * Handles the edit-license-plate option on a tag's bottom sheet. It tracks a click when analytics
 * are present, then navigates from the dashboard to the plate edit screen with the tag's plate and
 * closes the sheet.
 */
package app.ui.actions;

import app.analytics4.AnalyticsService;

import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.TagsListFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagItem;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

import dashboard.navigation.FromDashboardToLicensePlateEdit;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;

import kotlin.Unit;

public final class EditLicensePlateAction implements Function0 {
	public final TagsListFragment fragment;
	public final TagItem tag;
	public final HostedFragmentBottomSheet bottomSheet;
	
	public EditLicensePlateAction(TagsListFragment fragment, TagItem tag, HostedFragmentBottomSheet bottomSheet) {
		this.fragment = fragment;
		this.tag = tag;
		this.bottomSheet = bottomSheet;
	}
	
	@Override
	public final Object invoke() {
		TagsListFragment.Companion companion = TagsListFragment.Companion;
		TagsListFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		TagItem tag = this.tag;
		BottomSheetDialogFragment bottomSheetDialog = this.bottomSheet;
		Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheet");
		// The click event carries the navigation slug, the button component type, an option name
		// and a Portuguese description; the other slots are null and the property list is empty.
		AnalyticsEvent.Click click = new AnalyticsEvent.Click(Slug.NAVIGATION, ComponentType.BUTTON, null, "Toll Option Edit License Plate", null, "Navegar para a edição da placa vinculada a tag", null, java.util.Collections.emptyList());
		AnalyticsService analyticsService = fragment.getAnalytics();
		// With no analytics service tracking is skipped, but navigation still happens.
		if (analyticsService != null) {
			analyticsService.track(click);
		}
		String plate = tag.plate;
		// A null plate fails here, after the click has already been tracked but before any
		// navigation or dismiss call.
		Intrinsics.checkNotNullParameter(plate, "licensePlate");
		FromDashboardToLicensePlateEdit directions = new FromDashboardToLicensePlateEdit(plate);
		// Navigation happens through the fragment's nav controller before the sheet is dismissed.
		NavControllerFinder.findNavController(fragment).navigate(directions);
		bottomSheetDialog.dismiss();
		return Unit.INSTANCE;
	}
}
