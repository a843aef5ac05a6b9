/*
 * Wraps a root that is either a FrameLayout or a RecyclerView, chosen by layoutVariant. bind
 * checks that a ProgressBar exists under a FrameLayout root and builds a variant 0 binding. When
 * the ProgressBar is absent, it throws with the resource name.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameProgressBinding implements ViewBinding {
    // Selects which root view type this binding wraps.
    public final int layoutVariant;
    public final ViewGroup rootView;
    public final View innerView;

    /**
     * In this constructor the variant comes first, and innerView comes before rootView.
     */
    public FrameProgressBinding(int layoutVariant, View innerView, ViewGroup rootView) {
        this.layoutVariant = layoutVariant;
        this.rootView = rootView;
        this.innerView = innerView;
    }

    @Override
    public View getRoot() {
        switch (layoutVariant) {
            case 0:
                return (FrameLayout) rootView;
            case 1:
                // Variant 1 requires rootView to be a RecyclerView; otherwise the cast throws
                // ClassCastException.
                return (RecyclerView) rootView;
            default:
                return (FrameLayout) rootView;
        }
    }

    public static FrameProgressBinding bind(View view) {
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131364012);
        if (progressBar != null) {
            FrameLayout rootLayout = (FrameLayout) view;
            // The ProgressBar is only checked for presence, and the root is passed as both
            // innerView and rootView.
            return new FrameProgressBinding(0, rootLayout, rootLayout);
        }

        String resourceName = view.getResources().getResourceName(2131364012);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
