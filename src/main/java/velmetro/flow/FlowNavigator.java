/*
 * Navigation contract for one flow screen, together with a static helper that maps int flags onto
 * showFragment's boolean argument.
 */
package velmetro.flow;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.velmetro.shell.domain.DialogParameters;

public interface FlowNavigator {
    void closeFlow();

    void openCalculator();

    void popBack();

    void showCarAlert(DialogParameters dialogParameters);

    void showFragment(Fragment fragment, Bundle bundle, boolean z);

    public final class FlowNavigatorDefaults {
        public static void showFragment(FlowNavigator flowNavigator, Fragment fragment, int i) {
            // Only bit 4 matters: flags 6 give true and flags 2 give false. The bundle passed on
            // is always null.
            flowNavigator.showFragment(fragment, null, (i & 4) != 0);
        }
    }
}
