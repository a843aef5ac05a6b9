/*
 * Groups the views of a form under a NestedScrollView root. The form has five TextInputEditText
 * inputs, a confirm and a cancel button, a progress FrameLayout, a CartToolbar, and title and
 * subtitle texts. The constructor stores the twelve views as final fields in argument order, and
 * getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.zaldetra.cart.components.CartToolbar;
import com.google.android.material.textfield.TextInputEditText;

public final class FormLayoutBinding implements ViewBinding {
    public final NestedScrollView scrollRoot;
    public final Button confirmButton;
    public final Button cancelButton;
    public final FrameLayout progressContainer;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final CartToolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The five inputs share one type and are matched to fields only by position. Passing them in
     * another order compiles but binds, for example, firstInput to the view meant for secondInput.
     */
    public FormLayoutBinding(
            NestedScrollView scrollRoot,
            Button confirmButton,
            Button cancelButton,
            FrameLayout progressContainer,
            TextInputEditText firstInput,
            TextInputEditText secondInput,
            TextInputEditText thirdInput,
            TextInputEditText fourthInput,
            TextInputEditText fifthInput,
            CartToolbar toolbar,
            TextView titleText,
            TextView subtitleText
    ) {
        // Fields are assigned without null checks, so a view passed as null stays null until a
        // caller uses it.
        this.scrollRoot = scrollRoot;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.progressContainer = progressContainer;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return scrollRoot;
    }
}
