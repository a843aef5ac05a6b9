package app.ui.callbacks2.own;


import androidx.fragment.app.Fragment;
import app.analytics7.AnalyticsTracker;
import app.analytics7.FirebaseEventParam;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.DashboardViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.TagsListFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagItem;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

/**
 * The app's own class of the live cases of the R8-merged app.ui.callbacks2.SheetClickHandler (same kinds,
 * same constructor shape): kind 2, the ones its callers construct,
 * written against the current screens. The other cases stay in the merged class.
 */
public final class SheetClickHandler implements Function1 {
    public final int id;
    public final Fragment fragment;
    public final Object argument;

    public SheetClickHandler(int id, Fragment fragment, Object argument) {
        this.id = id;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        Object argument = this.argument;
        Fragment fragment = this.fragment;
        // id selects which callback body runs
        switch (this.id) {
            case 2:
            default:
                BottomSheetDialogFragment it3 = (BottomSheetDialogFragment) obj;
                TagsListFragment tagsListFragment = (TagsListFragment) fragment;
                Intrinsics.checkNotNullParameter(tagsListFragment, "this$0");
                TagItem tagItem = (TagItem) argument;
                Intrinsics.checkNotNullParameter(it3, "it");
                // The tracker and the view model are nullable fields and each is skipped on its
                // own. The tag can therefore be disabled without tracking, and dismiss() on the sheet
                // runs in every case.
                AnalyticsTracker analyticsTracker = tagsListFragment.getAnalytics();
                if (analyticsTracker != null) {
                    DeviceType deviceType = DeviceType.MOBILE;
                    String simpleName = TagsListFragment.class.getSimpleName();
                    Intrinsics.checkNotNullParameter(deviceType, "deviceType");
                    // Each FirebaseEventParam takes the value first and the key second, for
                    // example ("Toll", "merchant_type").
                    analyticsTracker.trackFilter(simpleName, ArraysKt.toList(new FirebaseEventParam[]{new FirebaseEventParam(Slug.SUBMIT_INTENT.getSlug(), "slug"), new FirebaseEventParam(ComponentType.BUTTON.getValue(), "component_type"), new FirebaseEventParam(deviceType.getValue(), "device_type"), new FirebaseEventParam("BravoLio Dashboard", "origin"), new FirebaseEventParam("Toll", "merchant_type"), new FirebaseEventParam("Toll Confirm Cancel Tag", "description")}));
                }
                DashboardViewModel dashboardViewModel = tagsListFragment.viewModel;
                if (dashboardViewModel != null) {
                    dashboardViewModel.disableTag(tagItem);
                }
                it3.dismiss();
                return Unit.INSTANCE;
        }
    }
}
