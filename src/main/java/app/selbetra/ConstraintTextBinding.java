/*
 * Holds a ConstraintLayout root with a label TextView and one more view, tagged with a variant
 * number.
 */
package app.selbetra;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
    // Identifies which layout this binding was created for.
    public final int variant;
    public final ConstraintLayout root;
    public final TextView label;
    public final View option;

    /**
     * option is typed as a plain View, so any widget can fill it.
     */
    public ConstraintTextBinding(ConstraintLayout root, TextView label, View option, int variant) {
        this.variant = variant;
        this.root = root;
        this.label = label;
        this.option = option;
    }


    @Override
    public View getRoot() {
        // Both branches return the same root, so the variant does not change the result here.
        switch (variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
