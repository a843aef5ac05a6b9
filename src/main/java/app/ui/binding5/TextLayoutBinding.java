/*
 * Keeps references to a layout's ConstraintLayout root and its single text view, and returns the
 * root from getRoot.
 */
package app.ui.binding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/** ConstraintLayout with a single TextView */
public final class TextLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final MaterialTextView textView;

    /**
     * Only stores the two views in the given order; nothing is inflated or looked up here.
     */
    public TextLayoutBinding(ConstraintLayout rootView, MaterialTextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
