/*
 * Keeps the license plate form's views so the fragment reads and updates them through fields. All
 * of them are final and set once in the constructor. Unlike the other bindings, the root field is
 * named rootView, and it is a NestedScrollView, so the whole form scrolls as one view.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldetra.cart.commonui.html.HtmlTextView;
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar;

/**
 * The license plate step's views, bound by hand by AldavoLicensePlateFragment from
 * aldavo_bottom_sheet_registration_screen_input.
 */
public final class ZapayLicensePlateBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final AppCompatImageView informationIconImage;
    public final MaterialButton nextButton;
    /**
     * The plate text is read from this edit text, while tilInputLicensePlate is a separate field
     * of the TextInputLayout type.
     */
    public final TextInputEditText inputLicensePlate;
    public final TextInputLayout tilInputLicensePlate;
    public final HtmlTextView termsAndConditionsView;
    public final LegalContentLoadingProgressBar progressBarHolder;
    /**
     * With inputLicensePlate, one of the two fields here that hold what the user entered.
     */
    public final CheckBox termsOfUseAldavoCheckBox;
    public final HtmlTextView termsOfUseAldavo;

    /**
     * The constructor has two HtmlTextView parameters, termsAndConditionsView and
     * termsOfUseAldavo, which are told apart only by position. Swapping them compiles but shows
     * each text in the other's place, so the call site must keep this order.
     */
    public ZapayLicensePlateBinding(NestedScrollView rootView, AppCompatImageView informationIconImage, MaterialButton nextButton,
            TextInputEditText inputLicensePlate, TextInputLayout tilInputLicensePlate, HtmlTextView termsAndConditionsView,
            LegalContentLoadingProgressBar progressBarHolder, CheckBox termsOfUseAldavoCheckBox, HtmlTextView termsOfUseAldavo) {
        this.rootView = rootView;
        this.informationIconImage = informationIconImage;
        this.nextButton = nextButton;
        this.inputLicensePlate = inputLicensePlate;
        this.tilInputLicensePlate = tilInputLicensePlate;
        this.termsAndConditionsView = termsAndConditionsView;
        this.progressBarHolder = progressBarHolder;
        this.termsOfUseAldavoCheckBox = termsOfUseAldavoCheckBox;
        this.termsOfUseAldavo = termsOfUseAldavo;
    }

    /**
     * Hands back the NestedScrollView, the outermost view of the form.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
