/*
 * Keeps references to a card layout's root card and its text view, and hands the card out as the
 * root view.
 */
package app.ui.binding5;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/** MaterialCardView with a single MaterialTextView */
public final class CardTextBinding implements ViewBinding {

    public final MaterialCardView card;

    public final MaterialTextView textView;

    /**
     * The card argument doubles as the root, so getRoot and the card field always return the same
     * object.
     */
    public CardTextBinding(MaterialCardView rootView, MaterialTextView textView) {
        this.card = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.card;
    }
}
