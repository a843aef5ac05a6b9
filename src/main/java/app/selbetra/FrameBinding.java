/*
 * Wraps a FrameLayout that has no bound children and returns it as the root view.
 */
package app.selbetra;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    public final FrameLayout root;

    public FrameBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
         return this.root;
    }
}
