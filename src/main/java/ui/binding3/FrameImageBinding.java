/*
 * Holds a FrameLayout root, an image, and a second FrameLayout used as a container; getRoot
 * returns the root.
 */
package ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding implements ViewBinding {
    public final FrameLayout container;
    public final FrameLayout root;

    public final AppCompatImageView image;

    /**
     * root and container are separate arguments, so getRoot returns the root and never the
     * container, even when both come from the same layout.
     */
    public FrameImageBinding(
            FrameLayout root,
            AppCompatImageView image,
            FrameLayout container
    ) {
        this.root = root;
        this.image = image;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
