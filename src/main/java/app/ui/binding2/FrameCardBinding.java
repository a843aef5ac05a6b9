/*
 * Wraps a FrameLayout root and its title text, and layoutVariant decides how getRoot types the
 * root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class FrameCardBinding implements ViewBinding {
    // Selects which root view type this binding wraps.
    public final int layoutVariant;
    public final FrameLayout container;
    public final TextView titleView;

    public FrameCardBinding(
            FrameLayout container,
            TextView titleView,
            int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.container = container;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        // Variant 0 returns the FrameLayout as it is. Any other value casts it to
        // MaterialCardView, which throws ClassCastException unless the container passed in really
        // is a card.
        switch (layoutVariant) {
            case 0:
                return container;
            default:
                return (MaterialCardView) container;
        }
    }
}
