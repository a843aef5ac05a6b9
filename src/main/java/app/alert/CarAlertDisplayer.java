/*
 * Contract for screens that show car alerts and step back through navigation; BaseCarAlertFragment
 * implements it. The nested Defaults helper shows a single-action alert through an AldavoFlowView.
 */
package app.alert;

import legal.AldavoFlowView;

import com.zaldetra.cart.components.auto.CarAlertFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CarAlertDisplayer {
    void navigateBack();

    void popBack();

    void showAlertDialog(String str, String str2, String str3, String str4, Function0<Unit> function0, Function0<Unit> function02, CarAlertFragment.Type type);

    void showCarAlert(int i, int i2, int i3, int i4, Function0<Unit> function0, Function0<Unit> function02, CarAlertFragment.Type type);

    void showErrorAlert(int i, int i2, Function0<Unit> function0, Function0<Unit> function02);

    void showGenericError(Function0<Unit> function0, Function0<Unit> function02);

    void showWarningAlert(Function0<Unit> function0, Function0<Unit> function02);

    public static final class Defaults {
        public static void showDefaultAlert(AldavoFlowView aldavoFlowView, String str, String str2, String str3, Function0 function0, CarAlertFragment.Type type) {
            // A no-op action, so the secondary button does nothing when pressed.
            Function0<Unit> routeScreenFactory = () -> Unit.INSTANCE;
            // Passes "" as the secondary label together with that no-op action.
            aldavoFlowView.showAlertDialog(str, str2, str3, "", function0, routeScreenFactory, type);
        }
    }
}
