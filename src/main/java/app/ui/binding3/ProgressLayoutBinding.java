/*
 * Pairs a ConstraintLayout root with a ProgressBar, both passed to the constructor and kept
 * unchanged in final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ProgressLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ProgressBar progressBar;

    public ProgressLayoutBinding(ConstraintLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        // getRoot returns the layout, never the progress bar.
        return root;
    }
}
