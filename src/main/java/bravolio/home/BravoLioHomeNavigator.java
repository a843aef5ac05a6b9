/*
 * Lets the host's child pages move between pages, leave the flow and raise alerts without knowing
 * how the host manages its fragments. The nested helper covers alerts with a single button.
 */
package bravolio.home;


import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.models.CarTagInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation and alert operations that the BravoLio home host offers to its child pages.
 */
public interface BravoLioHomeNavigator {

    void showAlert(String alertTitle, String message, String primaryButtonText, String secondaryButtonText, Function0<Unit> primaryButtonAction, Function0<Unit> secondaryButtonAction, CarAlertFragment.Type type);

    void goBack();

    void openSubPage();

    void popParent();

    void openPlan();

    void openDashboard(CarTagInfo tagItem);

    void openTransactionHistory();


    final class AlertHelper {

        /**
         * Passes an empty secondary label and a secondary callback that only returns Unit, so the
         * caller supplies just the primary button.
         */
        public static void showSimpleAlert(BravoLioHomeNavigator bravoLioHomeNavigator, String alertTitle, String message, String primaryButtonText, Function0 primaryButtonAction, CarAlertFragment.Type alertType) {
            bravoLioHomeNavigator.showAlert(alertTitle, message, primaryButtonText, "", primaryButtonAction, (Function0<Unit>) () -> Unit.INSTANCE, alertType);
        }

    }
}
