/*
 * Holds a ConstraintLayout root, a TextView and a Material button, and getRoot returns the root.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextButtonBinding implements ViewBinding {
    public final MaterialButton button;
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    /**
     * Unlike the sibling bindings, this constructor takes the text view first and the root second,
     * so callers must pass them in that order.
     */
    public ConstraintTextButtonBinding(TextView textView, ConstraintLayout rootLayout, MaterialButton button) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
