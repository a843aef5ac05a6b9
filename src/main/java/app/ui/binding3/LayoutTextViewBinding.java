/*
 * Holds a ConstraintLayout root, one text view and one icon view typed only as View, with kind
 * naming the layout it came from.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutTextViewBinding implements ViewBinding {

    // Selects which layout this binding was created for.
    public final int kind;

    public final ConstraintLayout root;

    public final TextView textView;

    public final View iconView;

    public LayoutTextViewBinding(ConstraintLayout root, TextView textView, View iconView, int kind) {
        this.kind = kind;
        this.root = root;
        this.textView = textView;
        this.iconView = iconView;
    }

    @Override
    public final View getRoot() {
        // Every kind, including values other than 0 and 1, returns the same root, so getRoot never
        // depends on kind.
        switch (kind) {
            case 0: {
                return root;
            }
            case 1:
            default: {
                return root;
            }
        }
    }
}
