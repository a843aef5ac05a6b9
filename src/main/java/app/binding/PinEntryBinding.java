/*
 * Bundles a constraint-layout root with a label text and a PIN input view so callers can set the
 * label and work with the PIN view without looking either up; getRoot returns the layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldetra.cart.components.PinInputView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class PinEntryBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final MaterialTextView label;

    public final PinInputView pinInput;

    public PinEntryBinding(ConstraintLayout root ,MaterialTextView label , PinInputView pinInput){
        this.root = root;
        this.label = label;
        this.pinInput = pinInput;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
