/*
 * Declares the calls that scheduling steps make on their host: moving to each step with its model,
 * going back, replacing the shown step and showing an alert. Defaults supplies default arguments
 * for showCarAlert.
 */
package app.scheduling.car;


import androidx.fragment.app.Fragment;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.lorlatia.model.DealerUiModel;
import com.zaldetra.cart.lorlatia.model.SchedulingCarInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public interface CarSchedulingNavigator {
    void navigateToCarInformation(Car car);

    void navigateToCarSchedulingInfo(SchedulingCarInfo schedulingCarInfo);

    void navigateToCarServices(SchedulingCarInfo schedulingCarInfo);

    void navigateToHourSelection(ArrayList timeSlots, DealerUiModel dealerUiModel);

    void navigateToSummary(DealerUiModel dealerUiModel);

    void navigateToUserData(DealerUiModel dealerUiModel);

    void onBackPressed();

    void popBackStack();

    void replaceFragment(Fragment fragment, String tag);

    void showCarAlert(String title, CharSequence message, String primaryButtonText, String secondaryButtonText, Function0<Unit> primaryButtonAction, Function0<Unit> secondaryButtonAction, CarAlertFragment.Type type);

    public static final class Defaults {
        /**
         * Bit 16 of the mask marks primaryButtonAction as omitted and substitutes a no-op.
         * Whatever the mask, the secondary text is always empty and the secondary action is always
         * a no-op.
         */
        public static void showCarAlertDefaults(CarSchedulingNavigator carSchedulingNavigator, String title, CharSequence message, String primaryButtonText, Function0 primaryButtonAction, CarAlertFragment.Type type, int i) {
            if ((i & 16) != 0) {
                primaryButtonAction = () -> Unit.INSTANCE;
            }
            carSchedulingNavigator.showCarAlert(title, message, primaryButtonText, "", primaryButtonAction, () -> Unit.INSTANCE, type);
        }
    }
}
