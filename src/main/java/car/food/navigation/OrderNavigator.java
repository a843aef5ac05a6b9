/*
 * Declares the navigation calls the car order screens use: alerts, back moves, and opening
 * check-in or canceling. A helper fills skipped alert arguments by mask bits before calling
 * showAlert.
 */
package car.food.navigation;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.cart.providers.FragmentProvider;
import app.ui.callbacks.InjectedValueProvider;
import callbacks.FragmentResultProvider;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface OrderNavigator {

    public static final class OrderDialogHelper {
        // Fills in default arguments selected by the mask bits.
        public static void showAlertWithDefaults(OrderNavigator orderNavigator, String title, String message, String primaryButtonText, String secondaryButtonText, Function0 primaryButtonAction, InjectedValueProvider secondaryButtonAction, CarAlertFragment.Type type, int mask) {
            if ((mask & 8) != 0) {
                secondaryButtonText = "";
            }
            // Bit 0x10 swaps in a FragmentProvider built with 5 for the primary action, and bit
            // 0x20 swaps in a FragmentResultProvider built with 4 for the secondary action.
            // errorCode is always "". For example, mask 0x38 replaces the secondary text and both
            // actions.
            orderNavigator.showAlert(title, message, primaryButtonText, secondaryButtonText, (mask & 0x10) != 0 ? new FragmentProvider(5) : primaryButtonAction, (mask & 0x20) != 0 ? new FragmentResultProvider(4) : (Function0) secondaryButtonAction, type, "");
        }
    }

    void showAlert(String title, String message, String primaryButtonText, String secondaryButtonText, Function0<Unit> primaryButtonAction, Function0<Unit> secondaryButtonAction, CarAlertFragment.Type type, String errorCode);

    void goBack();

    void navigateBack();

    void openCheckin(OrderResumeView orderResumeView);

    void openOrderCanceling(OrderResumeView orderResumeView);

    void openRestaurantMenu(String restaurantId, String restaurantName, boolean orderSuggestionFlow);

    void popParentBackStack();

    void showFragment(DialogFragment fragment, Bundle bundle);
}
