/*
 * Holds the views of a PIN entry layout rooted at a ConstraintLayout: a logo, title and subtitle
 * texts, a PinInputView with an error text, a CarKeyboardView, a confirm button, help and close
 * icons, and a FrameLayout container. The binding only stores references, and nothing checks them
 * for null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldetra.cart.commonui.car.CarKeyboardView;
import com.zaldetra.cart.components.PinInputView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class PinEntryBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView logoView;
    public final CarKeyboardView keyboardView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final PinInputView pinInputView;
    public final TextView errorView;
    public final MaterialButton confirmButton;
    public final ImageView helpIcon;
    public final FrameLayout containerView;
    public final ImageView closeIcon;

    /**
     * The eleven parameters are assigned to the fields with the same names. A call that swaps two
     * views of the same type still compiles but binds the wrong view. This can happen with the
     * three TextViews or the three ImageViews.
     */
    public PinEntryBinding(
            ConstraintLayout rootLayout,
            ImageView logoView,
            CarKeyboardView keyboardView,
            TextView titleView,
            TextView subtitleView,
            PinInputView pinInputView,
            TextView errorView,
            MaterialButton confirmButton,
            ImageView helpIcon,
            FrameLayout containerView,
            ImageView closeIcon) {
        this.rootLayout = rootLayout;
        this.logoView = logoView;
        this.keyboardView = keyboardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.pinInputView = pinInputView;
        this.errorView = errorView;
        this.confirmButton = confirmButton;
        this.helpIcon = helpIcon;
        this.containerView = containerView;
        this.closeIcon = closeIcon;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
