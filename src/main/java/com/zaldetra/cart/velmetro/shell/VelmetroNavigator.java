package com.zaldetra.cart.velmetro.shell;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import android.os.Bundle;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;

import kotlin.Unit;

/**
 * Navigation operations of the velmetro flow. VelmetroNavigatorDefaults fills in omitted arguments
 * before calling the interface methods.
 */
public interface VelmetroNavigator {

    final class VelmetroNavigatorDefaults {
        // Bits of defaultsMask mark the arguments that take their default value
        public static void openScreen(VelmetroNavigator velmetroNavigator, Fragment fragment, Bundle bundle, int defaultsMask) {
            // Bit 2 is the bundle. addToBackStack is always true here, whatever the mask.
            if ((defaultsMask & 2) != 0) {
                bundle = null;
            }
            velmetroNavigator.openScreen(fragment, bundle, true);
        }

        // Bits of defaultsMask mark the arguments that take their default value
        public static void showAlert(VelmetroNavigator velmetroNavigator, String title, String message, String positiveText, String negativeText, Function0 onPositive, Function0 onNegative, CarAlertFragment.Type type, int defaultsMask) {
            // Bits 8, 16, 32 and 64 cover negativeText, onPositive, onNegative and type. Mask 72
            // (8 + 64), for example, gives an empty negative text and an INFO alert with the
            // passed callbacks.
            if ((defaultsMask & 8) != 0) {
                negativeText = "";
            }
            if ((defaultsMask & 16) != 0) {
                onPositive = () -> Unit.INSTANCE;
            }
            if ((defaultsMask & 32) != 0) {
                onNegative = () -> Unit.INSTANCE;
            }
            if ((defaultsMask & 64) != 0) {
                type = CarAlertFragment.Type.INFO;
            }
            velmetroNavigator.showAlert(title, message, positiveText, negativeText, onPositive, onNegative, type);
        }
    }

    void finishFlow();

    void goBack();

    void openScreen(Fragment fragment, Bundle bundle, boolean addToBackStack);

    void openStation(BaseItem baseItem);

    void setupNavHost(DialogFragment fragmentManager, Bundle bundle);

    /** Shows the dialog over the flow (the dispatchers' name for setupNavHost). */
    default void showDialog(DialogFragment dialog, Bundle bundle) {
        setupNavHost(dialog, bundle);
    }

    void showAlert(String title, String message, String positiveText, String negativeText, Function0<Unit> onPositive, Function0<Unit> onNegative, CarAlertFragment.Type type);

    void showOnboarding();

    void showStationDetails(BaseItem baseItem, boolean openedFromList);

    void showWallet();
}
