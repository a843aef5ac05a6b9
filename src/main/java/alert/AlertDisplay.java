/*
 * Shows a warning from a parent fragment in one of two forms, picked by the device type that
 * DeviceTypeProvider reports. On auto devices the car navigator shows a car alert of type WARNING.
 * Otherwise a CartWarning with a yellow bar and a fixed icon is built, given its texts and
 * actions, and shown in the parent's child fragment manager. The static showAlertDialog fills
 * defaulted arguments and then hands off to showWarning.
 */
package alert;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import navigation.FragmentNavigation;

import app.billing.listeners.DispatchAction;

import app.dashboard.ui.CarFragmentFactory;

import app.dashboard.ui.DashboardFragmentFactory;

import app.device.provider.DeviceTypeProvider;

import app.ui.DialogActionHandler;

import app.ui.actions.DeferredAction;

import app.wallet.actions.DialogButtonAction;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.provider.device.model.CartDeviceType;

import kotlin.Unit;

public final class AlertDisplay {

    public final Fragment parent;
    public final DeviceTypeProvider deviceTypeProvider;

    public AlertDisplay(Fragment parent, DeviceTypeProvider deviceTypeProvider) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(deviceTypeProvider, "deviceTypeProvider");
        this.parent = parent;
        this.deviceTypeProvider = deviceTypeProvider;
    }

    // Bits set in i replace the matching optional arguments with their defaults.
    public static void showAlertDialog(AlertDisplay alertDisplay, int title, int description, int positiveButton, DispatchAction onPositiveClick, int negativeButton, DeferredAction onNegativeClick, int i) {
        Function0<Unit> positiveAction;
        Function0<Unit> negativeAction;
        // For example, i = 56 sets bits 8, 16 and 32, so both actions are replaced and
        // negativeButton becomes 0; i = 8 replaces only the positive action. Bits other than 8, 16
        // and 32 have no effect here.
        if ((i & 8) != 0) {
            positiveAction = new CarFragmentFactory(8);
        } else {
            positiveAction = onPositiveClick;
        }
        if ((i & 16) != 0) {
            negativeButton = 0;
        }
        if ((i & 32) != 0) {
            negativeAction = new DashboardFragmentFactory(8);
        } else {
            negativeAction = onNegativeClick;
        }
        alertDisplay.showWarning(title, description, positiveButton, positiveAction, negativeButton, negativeAction);
    }

    public final boolean isAutoCar() {
        // The provider is queried on every call, so a change in the reported device type affects
        // the next dialog.
        return deviceTypeProvider.getDeviceType() == CartDeviceType.AUTO;
    }

    public final void showWarning(int title, int body, int primaryButtonText, Function0<Unit> onPrimaryButton, int secondaryButtonText, Function0<Unit> onSecondaryButton) {
        if (isAutoCar()) {
            CarAlertFragment.Type type = CarAlertFragment.Type.WARNING;
            // The car path passes every argument on unchanged, including a secondary text id of 0.
            FragmentNavigation.requireCarNavigator(parent).showCarAlert(title, body, primaryButtonText, secondaryButtonText, onPrimaryButton, onSecondaryButton, type);
            return;
        }
        CartWarning.Builder builder = new CartWarning.Builder();
        Fragment fragment = parent;
        // Fragment.getString needs the parent attached to a context and throws
        // IllegalStateException otherwise.
        String string = fragment.getString(title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        builder.title = string;
        String string2 = fragment.getString(body);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        builder.message = string2;
        builder.iconRes = 2131231287;
        builder.setBarColor(CartWarning.BarColor.YELLOW);
        CartWarning warning = builder.build();
        String string3 = fragment.getString(primaryButtonText);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // The primary callback is wrapped in a DialogActionHandler before it is attached to the
        // warning.
        warning.setPrimaryAction(string3, new DialogActionHandler(2, onPrimaryButton));
        // A secondary text id of 0 means no secondary button: both the text and the action stay
        // unset on the warning.
        if (secondaryButtonText != 0) {
            String string4 = fragment.getString(secondaryButtonText);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            DialogButtonAction secondaryAction = new DialogButtonAction(2, onSecondaryButton);
            warning.secondaryButtonText = string4;
            warning.secondaryAction = secondaryAction;
        }
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // The warning is added to the parent's child fragment manager with no tag.
        warning.show(childFragmentManager, null);
    }
}
