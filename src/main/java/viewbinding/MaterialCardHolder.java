/*
 * View binding for a MaterialCardView root that contains one AppCompatImageView.
 */
package viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardHolder implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView card;
    public final AppCompatImageView image;

    public MaterialCardHolder(MaterialCardView card, AppCompatImageView image) {
        this.card = card;
        this.image = image;
    }

    /**
     * Returns the card field as root; the image is reached only through its own field.
     */
    @Override
    public final View getRoot() {
        return this.card;
    }
}
