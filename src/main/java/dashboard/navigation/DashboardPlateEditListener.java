/*
 * Two-argument callback that receives a request key and a result Bundle, and asks the dashboard
 * fragment's view model to refresh when the result reports a successful license plate edit.
 */
package dashboard.navigation;

import android.os.Bundle;

import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DashboardPlateEditListener implements Function2 {
    public final DashboardFragment fragment;

    public DashboardPlateEditListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String key = (String) p0;
        Bundle result = (Bundle) p1;
        DashboardFragment dashboardFragment = this.fragment;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        // The key is null-checked but otherwise ignored, so every key reaching this callback is
        // handled the same way.
        Intrinsics.checkNotNullParameter(key, "<unused var>");
        Intrinsics.checkNotNullParameter(result, "result");
        // getBoolean returns false for a missing flag, so a result without it triggers no refresh.
        if (result.getBoolean("is_license_plate_edited_with_success")) {
            dashboardFragment.getViewModel().refresh();
        }
        return Unit.INSTANCE;
    }
}
