/*
 * Holds direct references to the views of a form rooted in a ConstraintLayout: five text inputs,
 * two buttons, an image and a frame. Callers fill in or work with the form through the public
 * fields, and getRoot returns the ConstraintLayout for attaching to a parent.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class CheckoutFormBinding implements ViewBinding {
    public final TextInputEditText firstInput;
    public final MaterialButton firstButton;
    public final TextInputEditText fourthInput;
    public final FrameLayout frameLayout;
    public final TextInputEditText fifthInput;
    public final MaterialButton secondButton;
    public final ImageView imageView;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are matched by position. The five TextInputEditText parameters share a type, as do
     * the two MaterialButton ones, so swapping any two of them compiles but wires the wrong views.
     * Note that fourthInput comes after firstButton.
     */
    public CheckoutFormBinding(ConstraintLayout rootLayout, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, ImageView imageView, MaterialButton firstButton, TextInputEditText fourthInput, MaterialButton secondButton, TextInputEditText fifthInput, FrameLayout frameLayout) {
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.fourthInput = fourthInput;
        this.secondButton = secondButton;
        this.fifthInput = fifthInput;
        this.frameLayout = frameLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
