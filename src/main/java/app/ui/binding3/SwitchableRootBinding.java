/*
 * Serves two layouts with one type. kind picks whether getRoot treats root as a ConstraintLayout
 * or a MaterialCardView, and the four child views are kept as plain View references.
 */
package app.ui.binding3;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class SwitchableRootBinding implements ViewBinding {

    // Selects which layout this binding was created for.
    public final int kind;

    public final ViewGroup root;

    public final View primaryView;

    public final View secondaryView;

    public final View tertiaryView;

    public final View quaternaryView;

    public SwitchableRootBinding(ViewGroup root, View primaryView, View secondaryView, View tertiaryView, View quaternaryView, int kind) {
        this.kind = kind;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0: {
                // Kind 0 requires a ConstraintLayout root; otherwise the cast throws
                // ClassCastException.
                return (ConstraintLayout) root;
            }
            case 1:
            // Kind 1 and every unlisted value, for example 3, expect a MaterialCardView root.
            default: {
                return (MaterialCardView) root;
            }
        }
    }
}
