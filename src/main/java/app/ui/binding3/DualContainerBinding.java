/*
 * One binding type serves two layouts. kind picks how getRoot casts firstContainer, while the
 * second container and the two views are stored as given.
 */
package app.ui.binding3;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class DualContainerBinding implements ViewBinding {

    // Selects which layout this binding was created for.
    public final int kind;

    public final ViewGroup firstContainer;

    public final ViewGroup secondContainer;

    public final View firstView;

    public final View secondView;

    public DualContainerBinding(ViewGroup firstContainer, ViewGroup secondContainer, View firstView, View secondView, int kind) {
        this.kind = kind;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            // Kind 0 expects firstContainer to be a ConstraintLayout; any other type makes the
            // cast throw ClassCastException.
            case 0: {
                return (ConstraintLayout) firstContainer;
            }
            case 1:
            // Kind 1 and every other value, for example 5, take this branch and cast to
            // MaterialCardView.
            default: {
                return (MaterialCardView) firstContainer;
            }
        }
    }
}
