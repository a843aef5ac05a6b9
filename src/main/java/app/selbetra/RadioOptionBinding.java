/*
 * Binds a ConstraintLayout root with a label and an option view, tagging each instance with a
 * variant. The four-argument constructor takes the variant from the caller, while the
 * three-argument one fixes it at 2 and stores a MaterialRadioButton as the option.
 */
package app.selbetra;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.viewbinding.ViewBinding;

public final class RadioOptionBinding implements ViewBinding {
    // Identifies which layout this binding was created for; 2 is the radio button layout.
    public final int variant;
    public final ConstraintLayout root;
    public final TextView label;
    public final TextView option;

    public RadioOptionBinding(ConstraintLayout root, TextView label, TextView option, int variant) {
        this.variant = variant;
        this.root = root;
        this.label = label;
        this.option = option;
    }

    @Override
    public View getRoot() {
        // All three branches return the same root, so the variant has no effect on getRoot.
        switch (variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * Arguments come as option then label, the reverse of the other constructor; a
     * MaterialRadioButton is a TextView, which lets it fill the option field.
     */
    public RadioOptionBinding(ConstraintLayout rootView, MaterialRadioButton option, TextView label) {
        this.variant = 2;
        this.root = rootView;
        this.option= option;
        this.label= label;
    }
}
