/*
 * Handles the cancel-tag option on a tag's bottom sheet. It logs a click when analytics are
 * present and builds a green warning dialog from string resources. The dialog's primary button
 * goes to a handler that carries the fragment and the tag, and the dialog is shown before the
 * sheet closes.
 */
package app.ui.actions;

import app.ui.callbacks2.DialogCallbackLambda;
import app.ui.callbacks2.own.SheetClickHandler;


import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.TagsListFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagItem;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.analytics7.AnalyticsTracker;
import app.analytics7.FirebaseEventParam;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CancelTagAction implements Function0 {
	public final TagsListFragment fragment;
	/**
	 * Held only to pass to the primary button's handler; invoke reads nothing from it directly.
	 */
	public final TagItem tag;
	public final HostedFragmentBottomSheet bottomSheet;
	
	public CancelTagAction(TagsListFragment fragment, TagItem tag, HostedFragmentBottomSheet bottomSheet) {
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
		AnalyticsTracker analyticsTracker = fragment.getAnalytics();
		// With no analytics tracker no click is logged, but the warning is still shown.
		if (analyticsTracker != null) {
			// The click is logged under the fragment's simple class name with six fixed
			// parameters, such as the navigation slug, the button component type and the mobile
			// device type.
			analyticsTracker.trackClick(TagsListFragment.class.getSimpleName(), CollectionsKt.listOf(
					new FirebaseEventParam(Slug.NAVIGATION.getSlug(), "slug"),
					new FirebaseEventParam(ComponentType.BUTTON.getValue(), "component_type"),
					new FirebaseEventParam(DeviceType.MOBILE.getValue(), "Device Type"),
					new FirebaseEventParam("BravoLio Dashboard", "Origin"),
					new FirebaseEventParam("Toll", "Merchant Type"),
					new FirebaseEventParam("Toll Option Cancel Tag", "Description")));
		}
		// Title, message, bar colour and icon go on the builder before build; the action buttons
		// are set on the built warning afterwards.
		CartWarning.Builder builder = new CartWarning.Builder();
		String string = fragment.getString(2132018016);
		Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		builder.title = string;
		String string2 = fragment.getString(2132018015);
		Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
		builder.message = string2;
		builder.setBarColor(CartWarning.BarColor.GREEN);
		builder.iconRes = 2131231302;
		CartWarning build = builder.build();
		String string3 = fragment.getString(2132018014);
		Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
		// Kind 2 of SheetClickHandler receives the fragment and this exact tag, so the primary
		// button's handler knows which tag the warning was opened for.
		SheetClickHandler onClickListener = new SheetClickHandler(2, fragment, tag);
		build.setPrimaryAction(string3, onClickListener);
		String string4 = fragment.getString(2132018013);
		Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
		// The secondary button text and callback are assigned as fields directly on the built
		// warning, not through the builder or a setter.
		DialogCallbackLambda callback = new DialogCallbackLambda(1);
		build.secondaryButtonText = string4;
		build.secondaryAction = callback;
		// The warning is shown on the activity's fragment manager with no tag. Only after that is
		// dismiss called on the tag sheet.
		build.show(fragment.requireActivity().getSupportFragmentManager(), null);
		bottomSheetDialog.dismiss();
		return Unit.INSTANCE;
	}
}
