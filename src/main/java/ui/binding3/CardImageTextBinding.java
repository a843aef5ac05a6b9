/*
 * Holds a card layout's root card, its image and its label, each stored as passed; getRoot returns
 * the card.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardImageTextBinding implements ViewBinding {
    public final MaterialCardView card;

    public final TextView label;
    public final AppCompatImageView image;

    /**
     * The arguments come in the order card, image, label.
     */
    public CardImageTextBinding(MaterialCardView card, AppCompatImageView image, TextView label) {
        this.card = card;
        this.image = image;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return card;
    }
}
