/*
 * Holds the views of a card layout: the card as the root, an image and a text, with rootView kept
 * as a second reference to the same card.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardImageTextAltBinding implements ViewBinding {
    public final MaterialCardView card;

    public final TextView text;
    public final AppCompatImageView image;
    /** The root view (the card), as the adapters name it. */
    public final MaterialCardView rootView;

    /**
     * The arguments come in the order card, image, text, which differs from the order of the field
     * declarations.
     */
    public CardImageTextAltBinding(
            MaterialCardView card,
            AppCompatImageView image,
            TextView text
    ) {
        this.card = card;
        this.image = image;
        this.text = text;
        this.rootView = card;
    }

    @Override
    public View getRoot() {
        return card;
    }
}
