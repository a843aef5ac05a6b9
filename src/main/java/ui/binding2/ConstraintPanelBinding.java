/*
 * Keeps a ConstraintLayout root with two plain views, a text view and a layout type.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintPanelBinding implements ViewBinding {
    public final int layoutType;
    public final ConstraintLayout rootLayout;
    public final View firstView;
    public final View secondView;
    public final TextView textView;

    public ConstraintPanelBinding(ConstraintLayout rootLayout, View firstView, TextView textView, View secondView, int layoutType) {
        this.layoutType = layoutType;
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.textView = textView;
        this.secondView = secondView;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same ConstraintLayout, so the result never depends on
        // layoutType. The type only records which layout the fields were bound from, and no cast
        // can fail here.
        switch (layoutType) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
