/*
 * Binds a FrameLayout root and one TextView, with variant deciding which type the root is expected
 * to be.
 */
package app.selbetra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class FrameCardBinding implements ViewBinding {
    // 0 when the root is a MaterialCardView, otherwise a plain FrameLayout.
    public final int variant;
    /**
     * Typed as FrameLayout so it can hold either a MaterialCardView, which extends FrameLayout, or
     * a plain FrameLayout.
     */
    public final FrameLayout frame;
    public final TextView text;

    public FrameCardBinding(FrameLayout frame, TextView text, int variant) {
            this.variant = variant;
            this.frame = frame;
            this.text = text;
    }


    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                // Variant 0 requires frame to be a MaterialCardView, or this cast fails with
                // ClassCastException.
                return (MaterialCardView) this.frame;
            default:
                return this.frame;
        }
    }
}
