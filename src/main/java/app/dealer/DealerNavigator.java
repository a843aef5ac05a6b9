/*
 * Declares the navigation requests a dealer screen can make. Defaults adds static helpers that
 * forward to a given navigator with some arguments fixed. Two of those helpers take an int mask,
 * and each set bit replaces one particular argument with a default before the call.
 */
package app.dealer;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;


import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.velmetro.shell.VelmetroInitialScreen;
import com.zaldetra.cart.lorlatia.host.DealerFlowType;

import kotlin.Unit;

public interface DealerNavigator {

    final class Defaults {
        public static void navigateWithBundle(DealerNavigator dealerNavigator, Bundle bundle, int mask) {
            // Bit 0 (1) replaces the bundle with null, and the flag is always false. For example,
            // mask 1 navigates with no bundle, while mask 0 passes the given one.
            if ((mask & 1) != 0) {
                bundle = null;
            }
            dealerNavigator.navigateWithBundle(bundle, false);
        }

        public static void openDealerFlow(DealerNavigator dealerNavigator, DealerFlowType dealerFlowType) {
            // Opens the flow with no bundle and the flag false.
            dealerNavigator.openDealerFlow(dealerFlowType, null, false);
        }

        public static void openVelmetroScreen(DealerNavigator dealerNavigator, VelmetroInitialScreen velmetroInitialScreen) {
            // The provider is always the fixed string SHELL.
            dealerNavigator.openVelmetroScreen(velmetroInitialScreen, "SHELL");
        }

        public static void showCarAlert(DealerNavigator dealerNavigator, String title, String message, String buttonText, String secondaryButtonText, Function0 onPrimaryAction, CarAlertFragment.Type type, int mask) {
            // Bit 3 (8) clears secondaryButtonText, and bit 4 (0x10) swaps in a default primary
            // action. The secondary action is always one that does nothing, whatever the
            // mask.
            if ((mask & 8) != 0) {
                secondaryButtonText = "";
            }
            // For example, mask 0x18 sets both bits: the secondary text becomes empty and the
            // primary action does nothing.
            if ((mask & 0x10) != 0) {
                onPrimaryAction = () -> Unit.INSTANCE;
            }
            dealerNavigator.showCarAlert(title, message, buttonText, secondaryButtonText, onPrimaryAction, () -> Unit.INSTANCE, type);
        }
    }

    void dismiss();

    void goBack();

    void navigateWithBundle(Bundle bundle, boolean flag);

    void openDealerFlow(DealerFlowType dealerFlowType, Bundle bundle, boolean flag);

    void openVelmetroScreen(VelmetroInitialScreen velmetroInitialScreen, String provider);

    void showCarAlert(String title, String message, String buttonText, String secondaryButtonText, Function0<Unit> onPrimaryAction, Function0<Unit> onSecondaryAction, CarAlertFragment.Type type);
}
