/*
 * Pairs a ConstraintLayout root with one FrameLayout, both passed in already found. getRoot
 * returns the root layout so the whole hierarchy can be attached.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout containerView;

    public FrameContainerBinding(
            ConstraintLayout rootLayout,
            FrameLayout containerView) {
        this.rootLayout = rootLayout;
        this.containerView = containerView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
