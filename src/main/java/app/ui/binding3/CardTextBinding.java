/*
 * Binds a MaterialCardView root to its title and subtitle text views, all passed in by the caller;
 * getRoot returns the card.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {

    public final MaterialCardView cardView;

    public final TextView titleView;

    public final TextView subtitleView;

    public CardTextBinding(MaterialCardView cardView, TextView titleView, TextView subtitleView) {
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        // The card, not either text view, is the root this binding exposes.
        return cardView;
    }
}
