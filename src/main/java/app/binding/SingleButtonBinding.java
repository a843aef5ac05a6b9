/*
 * Keeps a constraint-layout root and one material button as final fields fixed at construction;
 * getRoot returns the layout for attaching to a parent.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class SingleButtonBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialButton button;

    public SingleButtonBinding(ConstraintLayout constraintLayout, MaterialButton button) {
        this.root = constraintLayout;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

}
