/*
 * Handles clicks for a dashboard fragment, with one listener class serving two buttons that are
 * told apart by the action code given at construction. Action 0 starts the audio recorder through
 * the fragment's result launcher, and every other code navigates the fragment's nav controller.
 */
package app.deeplink.dashboard;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zaldetra.cart.audio.ui.AudioRecorderActivity;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DashboardClickListener implements View.OnClickListener {
    public final int action;
    public final DashboardFragment fragment;

    public DashboardClickListener(DashboardFragment dashboardFragment, int i) {
        this.action = i;
        this.fragment = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so 1, 5 or any other value falls through to the navigation
        // branch.
        switch (this.action) {
            case 0:
                KProperty<Object>[] kPropertyArr = DashboardFragment.$$delegatedProperties;
                DashboardFragment dashboardFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                int i = AudioRecorderActivity.DEFAULT_CODE;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch must run while the fragment is hosted by an activity.
                FragmentActivity requireActivity = dashboardFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                AudioRecorderActivity.ActivityLauncher.launch(requireActivity, dashboardFragment.audioRecorderLauncher);
                return;
            default:
                KProperty<Object>[] kPropertyArr2 = DashboardFragment.$$delegatedProperties;
                DashboardFragment dashboardFragment2 = this.fragment;
                // A null fragment fails this check before navigation is attempted.
                Intrinsics.checkNotNullParameter(dashboardFragment2, "this$0");
                // navigate by the raw navigation action id
                NavHostFragment.findNavController(dashboardFragment2).navigate(new K0.a_2(2131363014));
                return;
        }
    }
}
