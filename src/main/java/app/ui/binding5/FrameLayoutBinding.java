/*
 * Keeps references to a layout's ConstraintLayout root and the single FrameLayout inside it;
 * getRoot hands out the ConstraintLayout.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** ConstraintLayout with a single Frame layout */
public final class FrameLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final FrameLayout frameLayout;

    /**
     * Only stores the two views; no inflation or lookup happens here.
     */
    public FrameLayoutBinding(ConstraintLayout root, FrameLayout frameLayout) {
        this.root = root;
        this.frameLayout = frameLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
