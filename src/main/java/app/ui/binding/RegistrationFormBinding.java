/*
 * Groups the views of a form under a NestedScrollView root. There are four TextInputLayouts, four
 * TextInputEditTexts, four label TextViews, a terms CheckBox, an HtmlTextView, an error text, a
 * submit button, a progress FrameLayout and a CartToolbar. The constructor stores all nineteen
 * views as final fields in argument order, and getRoot returns the scroll view. The binding does
 * no inflation, lookup or checking of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.zaldetra.cart.commonui.html.HtmlTextView;
import com.zaldetra.cart.components.CartToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegistrationFormBinding implements ViewBinding {
    public final NestedScrollView scrollRoot;
    public final Button submitButton;
    /**
     * The layouts and the inputs are stored as separate fields, and nothing here ties firstLayout
     * to firstInput. A caller that pairs them relies on both using the same index in their group.
     */
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final TextInputLayout fourthLayout;
    public final FrameLayout progressContainer;
    public final CartToolbar toolbar;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final CheckBox termsCheckBox;
    public final HtmlTextView termsText;
    public final TextView errorText;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;

    /**
     * Each four-view group (layouts, labels, inputs) is matched to its fields only by position. A
     * call that orders a group differently compiles, yet binds firstLayout, for example, to the
     * view meant for secondLayout.
     */
    public RegistrationFormBinding(
            NestedScrollView scrollRoot,
            Button submitButton,
            TextInputLayout firstLayout,
            TextInputLayout secondLayout,
            TextInputLayout thirdLayout,
            TextInputLayout fourthLayout,
            FrameLayout progressContainer,
            CartToolbar toolbar,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel,
            TextView fourthLabel,
            CheckBox termsCheckBox,
            HtmlTextView termsText,
            TextView errorText,
            TextInputEditText firstInput,
            TextInputEditText secondInput,
            TextInputEditText thirdInput,
            TextInputEditText fourthInput
    ) {
        // No null checks are made, so a view passed as null stays null until a caller dereferences
        // it.
        this.scrollRoot = scrollRoot;
        this.submitButton = submitButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.progressContainer = progressContainer;
        this.toolbar = toolbar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.termsCheckBox = termsCheckBox;
        this.termsText = termsText;
        this.errorText = errorText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }

    @Override
    public final View getRoot() {
        return scrollRoot;
    }
}
