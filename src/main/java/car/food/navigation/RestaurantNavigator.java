/*
 * Declares the restaurant, cart, checkout and alert moves for the car screens, with static helpers
 * in which each set bit in mask replaces one argument with a fixed default before the interface
 * method is called. DialogHelper holds most of the mask logic, while Defaults either forwards to
 * it or reads its own bits. Arguments that no bit covers are fixed inside the helper itself, so
 * the caller cannot choose them.
 */
package car.food.navigation;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.ui.callbacks.ObjectSupplier1;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.food.foodcore.menu.list.product.model.CarMenuItemDetails;

import ui.screen.factory.RouteScreenFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RestaurantNavigator {

    // Helpers that fill in default arguments selected by the mask bits.
    public static final class DialogHelper {
        public static void openRestaurantMenuWithDefaults(RestaurantNavigator restaurantNavigator, String restaurantId, String restaurantName, boolean orderSuggestionFlow, int mask) {
            // Only bit 4 is read, so the mask of 8 that CarOrderFlowFragment passes keeps
            // orderSuggestionFlow. The last argument is always false, whatever the mask.
            if ((mask & 4) != 0) {
                orderSuggestionFlow = false;
            }
            restaurantNavigator.openRestaurantMenu(restaurantId, restaurantName, orderSuggestionFlow, false);
        }

        public static void openRestaurantWithDefaults(RestaurantNavigator restaurantNavigator, String first, String second, boolean firstFlag, boolean thirdFlag, int mask) {
            boolean secondFlag;
            // Bit 4 clears firstFlag, bit 8 alone makes secondFlag true (it is false otherwise,
            // with no caller value), and bit 16 clears thirdFlag. For example, mask 12 gives
            // firstFlag false, secondFlag true and thirdFlag as passed.
            if ((mask & 4) != 0) {
                firstFlag = false;
            }
            if ((mask & 8) != 0) {
                secondFlag = true;
            } else {
                secondFlag = false;
            }
            if ((mask & 16) != 0) {
                thirdFlag = false;
            }
            restaurantNavigator.openRestaurant(first, second, firstFlag, secondFlag, thirdFlag);
        }

        public static void openCartWithDefaults(RestaurantNavigator restaurantNavigator, String first, String second, boolean firstFlag, boolean fourthFlag, int mask) {
            // Only bit 32 is read, and it clears fourthFlag; secondFlag, thirdFlag and fifthFlag
            // are always false, true and false.
            if ((mask & 32) != 0) {
                fourthFlag = false;
            }
            restaurantNavigator.openCart(first, second, firstFlag, false, true, fourthFlag, false);
        }

        public static void showAlertWithOptionsWithDefaults(RestaurantNavigator restaurantNavigator, String title, String message, String primaryButtonText, String secondaryButtonText, Function0 primaryButtonAction, CarAlertFragment.Type type, boolean firstFlag, int mask) {
            String buttonText;
            // Bit 8 blanks the secondary text, bit 16 replaces the primary action with an
            // ObjectSupplier1 built with 5, and bit 128 clears firstFlag. The secondary action is
            // always a new RouteScreenFactory built with 3, and the last flag is always false.
            if ((mask & 8) != 0) {
                buttonText = "";
            } else {
                buttonText = secondaryButtonText;
            }
            Function0 buttonAction = primaryButtonAction;
            if ((mask & 16) != 0) {
                buttonAction = new ObjectSupplier1(5);
            }
            if ((mask & 128) != 0) {
                firstFlag = false;
            }
            restaurantNavigator.showAlertWithOptions(title, message, primaryButtonText, buttonText, buttonAction, new RouteScreenFactory(3), type, firstFlag, false);
        }

        /** The item dialog of a store: openRestaurant with the mask's defaults (12: false, true). */
        public static void showItem(RestaurantNavigator restaurantNavigator, String first, String second, boolean firstFlag, boolean thirdFlag, int mask) {
            openRestaurantWithDefaults(restaurantNavigator, first, second, firstFlag, thirdFlag, mask);
        }

        /** showAlertWithOptions with the mask's defaults; a null secondary text is shown as "". */
        public static void showAlert(RestaurantNavigator restaurantNavigator, String title, String message, String primaryButtonText, String secondaryButtonText, Function0 primaryButtonAction, CarAlertFragment.Type type, boolean firstFlag, int mask) {
            // Bit 8 would also give "", so the null mapping matters only when that bit is clear.
            showAlertWithOptionsWithDefaults(restaurantNavigator, title, message, primaryButtonText, secondaryButtonText == null ? "" : secondaryButtonText, primaryButtonAction, type, firstFlag, mask);
        }
    }

    /** The same defaults under the names the car resume screen calls. */
    public static final class Defaults {
        public static void openRestaurantMenu(RestaurantNavigator restaurantNavigator, String restaurantId, String restaurantName, boolean orderSuggestionFlow, boolean flag, int mask) {
            // Unlike DialogHelper.openRestaurantMenuWithDefaults, flag is passed through unless
            // bit 8 is set, and bit 4 clears orderSuggestionFlow. For example, mask 12 sends false
            // and false.
            restaurantNavigator.openRestaurantMenu(restaurantId, restaurantName, (mask & 4) != 0 ? false : orderSuggestionFlow, (mask & 8) != 0 ? false : flag);
        }

        public static void openRestaurant(RestaurantNavigator restaurantNavigator, String first, String second, boolean firstFlag, int mask) {
            // thirdFlag is fixed to false here, so bit 16 changes nothing and the result depends
            // only on bits 4 and 8.
            DialogHelper.openRestaurantWithDefaults(restaurantNavigator, first, second, firstFlag, false, mask);
        }

        public static void showAlert(RestaurantNavigator restaurantNavigator, String title, String message, String primaryButtonText, String secondaryButtonText, Function0 primaryButtonAction, CarAlertFragment.Type type, boolean firstFlag, int mask) {
            DialogHelper.showAlert(restaurantNavigator, title, message, primaryButtonText, secondaryButtonText, primaryButtonAction, type, firstFlag, mask);
        }
    }

    void close();

    void closeAll();

    void dismissDialogs();

    void goBack();

    void openCart(String first, String second, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag);

    void openCheckout(String first, String second, String third);

    void openDeepLink(String first, String second);

    void openHome();

    void openMenuSection(String first, String second);

    void openOrderDetails(String first, String second, String third);

    void openOrderSummary(String first, String second, String third);

    void openOrderTracking(String value);

    void openProductDetails(CarMenuItemDetails carMenuItemDetails, String first, String second);

    void openRestaurant(String first, String second, boolean firstFlag, boolean secondFlag, boolean thirdFlag);

    void openRestaurantMenu(String restaurantId, String restaurantName, boolean orderSuggestionFlow, boolean flag);

    void popToRoot();

    void resetNavigation();

    void showAlertWithOptions(String title, String message, String primaryButtonText, String secondaryButtonText, Function0<Unit> primaryButtonAction, Function0<Unit> secondaryButtonAction, CarAlertFragment.Type type, boolean firstFlag, boolean secondFlag);

    void showFragment(DialogFragment fragment, Bundle bundle);
}
