/*
 * View binding over a legal-content root that is either a ConstraintLayout or a FrameLayout, as
 * chosen by layoutId. bind checks that a required ProgressBar child exists, then wraps the given
 * FrameLayout as both root and frame and marks it with layoutId 1.
 */
package app.legal.view;


import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class LegalFrameBinding implements ViewBinding {
    public final int layoutId;
    public final ViewGroup rootGroup;
    public final FrameLayout frameLayout;

    public LegalFrameBinding(ViewGroup rootGroup, FrameLayout frameLayout, int layoutId) {
        this.layoutId = layoutId;
        this.rootGroup = rootGroup;
        this.frameLayout = frameLayout;
    }

    public static app.legal.view.LegalFrameBinding bind(View view) {
        // A presence check only, since the progress bar is not stored. On failure the exception
        // names the missing resource.
        if (((ProgressBar) ViewBindings.findChildViewById(view, 2131364012)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364012)));
        }
        FrameLayout frameLayout = (FrameLayout) view;
        // The same view fills both rootGroup and frameLayout, and layoutId 1 makes getRoot return
        // it as a FrameLayout.
        return new app.legal.view.LegalFrameBinding(frameLayout, frameLayout, 1);
    }

    @Override
    public final View getRoot() {
        // layoutId 0 means the root is a ConstraintLayout, anything else a FrameLayout
        switch (this.layoutId) {
            case 0: {
                return (ConstraintLayout) this.rootGroup;
            }
            default: {
                // Every non-zero layoutId ends up here, and the cast requires rootGroup to be a
                // FrameLayout.
                return (FrameLayout) this.rootGroup;
            }
        }
    }
}
