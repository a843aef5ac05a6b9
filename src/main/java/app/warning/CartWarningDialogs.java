/*
 * Builds and shows CartWarning dialogs from a fragment in a red and a yellow style, each with
 * title, message, the given protocol as detail text, an icon, and primary and secondary buttons
 * wired to caller callbacks. The WithDefaultNegative variants and showYellowWarningDefaults pass a
 * FragmentValueSupplier in place of the negative callback, and every dialog is shown on the
 * fragment's parent fragment manager.
 */
package app.warning;

import androidx.fragment.app.Fragment;

import app.ui.DialogActionHandler;
import app.ui.CarAlertAction;

import app.ui.FragmentValueSupplier;

import com.zaldetra.cart.components.CartWarning;


import kotlin.jvm.functions.Function0;

public final class CartWarningDialogs {
    /**
     * positiveClickListener backs the primary button and negativeClickListener the secondary one;
     * getString and getParentFragmentManager throw IllegalStateException when the fragment is not
     * attached, so call this only while it is.
     */
    public static final void showRedWarning(Function0 positiveClickListener, Function0 negativeClickListener, Fragment fragment, String protocol) {
        CartWarning.Builder builder = new CartWarning.Builder();
        String string = fragment.getString(2132019117);
        builder.title = string;
        String string2 = fragment.getString(2132019116);
        builder.message = string2;
        builder.detail = protocol;
        builder.iconRes = 2131231307;
        builder.setBarColor(CartWarning.BarColor.RED);
        CartWarning dialog = builder.build();
        String string3 = fragment.getString(2132019115);
        dialog.setPrimaryAction(string3, new CarAlertAction(4, positiveClickListener));
        String string4 = fragment.getString(2132019114);
        DialogActionHandler secondaryAction = new DialogActionHandler(4, negativeClickListener);
        // Text and listener of the secondary action are set as two fields. Both are assigned
        // before show displays the dialog.
        dialog.secondaryButtonText = string4;
        dialog.secondaryAction = secondaryAction;
        dialog.show(fragment.getParentFragmentManager(), null);
    }

    public static final void showRedWarningWithDefaultNegative(Function0 positiveClickListener, Fragment fragment, String protocol) {
        // Keeps the caller's positive action and protocol and substitutes FragmentValueSupplier(6)
        // as the negative callback.
        showRedWarning(positiveClickListener, new FragmentValueSupplier(6), fragment, protocol);
    }

    public static final void showYellowWarning(Function0 positiveClickListener, Function0 negativeClickListener, Fragment fragment,
            String protocol) {
        CartWarning.Builder builder = new CartWarning.Builder();
        String string = fragment.getString(2132019121);
        builder.title = string;
        String string2 = fragment.getString(2132019120);
        builder.message = string2;
        builder.detail = protocol;
        builder.iconRes = 2131231287;
        builder.setBarColor(CartWarning.BarColor.YELLOW);
        CartWarning dialog = builder.build();
        String string3 = fragment.getString(2132019119);
        // Same layout as the red warning, differing in strings, icon, bar color and the
        // CarAlertAction argument, 2 here against 4 there.
        dialog.setPrimaryAction(string3, new CarAlertAction(2, positiveClickListener));
        String string4 = fragment.getString(2132019118);
        DialogActionHandler secondaryAction = new DialogActionHandler(4, negativeClickListener);
        dialog.secondaryButtonText = string4;
        dialog.secondaryAction = secondaryAction;
        dialog.show(fragment.getParentFragmentManager(), null);
    }

    public static final void showYellowWarningWithDefaultNegative(Function0 positiveClickListener, Fragment fragment, String protocol) {
        showYellowWarning(positiveClickListener, new FragmentValueSupplier(6), fragment, protocol);
    }

    // Bit 2 of the mask selects the default negative listener; the protocol is always empty.
    public static void showYellowWarningDefaults(Fragment fragment, Function0 positiveClickListener, Function0 negativeClickListener, int mask) {
        // For example, mask 2 or 3 uses the default negative listener, while mask 0 or 1 keeps the
        // caller's negativeClickListener.
        showYellowWarning(positiveClickListener, (mask & 2) != 0 ? new FragmentValueSupplier(6) : negativeClickListener, fragment, "");
    }
}
