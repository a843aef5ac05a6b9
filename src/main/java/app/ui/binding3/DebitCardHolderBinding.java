package app.ui.binding3;

import android.view.View;
import android.view.ViewGroup;

import com.zaldetra.cart.legal.aldavo.components.DebitCardView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with no child views; only the root is kept.
 */
public final class DebitCardHolderBinding implements ViewBinding {

    // Selects which layout this binding was created for.
    public final int kind;

    public final ViewGroup root;

    // The same root view, under the name the debit card list reads.
    public final ViewGroup rootView;

    public DebitCardHolderBinding(ViewGroup root, int kind) {
        this.kind = kind;
        this.root = root;
        this.rootView = root;
    }

    @Override
    public final View getRoot() {
        // Kind 0 expects a DebitCardView root and every other kind a MaterialCardView. The wrong
        // class throws ClassCastException.
        switch (kind) {
            case 0: {
                return (DebitCardView) root;
            }
            case 1:
            default: {
                return (MaterialCardView) root;
            }
        }
    }
}
