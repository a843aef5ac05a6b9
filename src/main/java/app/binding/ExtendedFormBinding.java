/*
 * Gathers the views of a scrolling form screen: an icon, a button, title and subtitle texts, three
 * text-input layouts, two text fields, a PIN entry view and a frame container. All references
 * arrive through one constructor and never change afterwards, so code that drives the form reads
 * and writes these fields directly. getRoot returns the scroll view that wraps the whole form.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zaldetra.cart.components.PinInputView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ExtendedFormBinding implements ViewBinding {
    public final ScrollView root;

    public final AppCompatImageView icon;

    public final Button button;

    public final MaterialTextView title;

    public final TextInputLayout inputLayoutOne;

    public final TextInputLayout  inputLayoutTwo;

    public final TextInputLayout inputLayoutThree;

    public final PinInputView pinInput;

    public final FrameLayout container;

    public final MaterialTextView subtitle;

    public final TextInputEditText inputOne;

    public final TextInputEditText inputTwo;

    /**
     * Arguments map to fields in order, with imageView becoming icon and inputEditText1 and
     * inputEditText2 becoming inputOne and inputTwo; swapping two arguments of the same type would
     * still compile but wire the wrong views.
     */
    public ExtendedFormBinding(ScrollView root , AppCompatImageView imageView, Button button , MaterialTextView title,
                               TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo , TextInputLayout inputLayoutThree,
                               PinInputView pinInput , FrameLayout container , MaterialTextView subtitle,
                               TextInputEditText inputEditText1 , TextInputEditText inputEditText2) {
           this.root = root;
           this.icon = imageView;
           this.button = button;
           this.title =title;
           this.inputLayoutOne = inputLayoutOne;
           this.inputLayoutTwo = inputLayoutTwo;
           this.inputLayoutThree = inputLayoutThree;
           this.pinInput =pinInput;
           this.container = container;
           this.subtitle = subtitle;
           this.inputOne = inputEditText1;
           this.inputTwo = inputEditText2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
