/*
 * Holds a ConstraintLayout root, an image view and a nested NestedScrollButtonsBinding. Through
 * panel, callers reach the nested scroll view and its two buttons without a separate lookup.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintImagePanelBinding implements ViewBinding {
    public final ImageView imageView;
    public final NestedScrollButtonsBinding panel;
    public final ConstraintLayout rootLayout;

    public ConstraintImagePanelBinding(ConstraintLayout rootLayout, ImageView imageView, NestedScrollButtonsBinding panel) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.panel = panel;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
