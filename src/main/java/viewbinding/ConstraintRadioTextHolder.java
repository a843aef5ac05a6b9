/*
 * View binding for a ConstraintLayout root that contains a RadioButton and a MaterialTextView
 * label.
 */
package viewbinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ConstraintRadioTextHolder implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final RadioButton radioButton;
    public final MaterialTextView label;

    public ConstraintRadioTextHolder(ConstraintLayout root, RadioButton radioButton, MaterialTextView label) {
        this.root = root;
        this.radioButton = radioButton;
        this.label = label;
    }

    /**
     * Returns the ConstraintLayout passed as root rather than either child view; the radio button
     * and label stay reachable through their own fields.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
