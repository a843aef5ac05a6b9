/*
 * Holds a ConstraintLayout with a separator view, two text views and a layoutVariant number.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class InfoLayoutBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int layoutVariant;
    public final ConstraintLayout layout;
    /**
     * Typed as a plain View, so any view class can serve as the separator.
     */
    public final View separatorView;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;

    public InfoLayoutBinding(
            ConstraintLayout layout,
            View separatorView,
            TextView primaryTextView,
            TextView secondaryTextView,
            int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.layout = layout;
        this.separatorView = separatorView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }

    @Override
    public View getRoot() {
        // Both branches return the same layout, so the variant number does not change what getRoot
        // returns.
        switch (layoutVariant) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }
}
