/*
 * Holds the views of a ConstraintLayout details screen: a card, a footer LinearLayout, an action
 * button, five images, and title, subtitle and price text. getRoot returns the ConstraintLayout.
 */
package app.selbetra;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class DetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView card;
    public final LinearLayout footer;
    public final MaterialButton actionButton;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView thumbnail;
    public final ImageView badge;
    public final ImageView chevron;
    public final TextView priceText;

    /**
     * The parameter order differs from the field order and mixes images, texts, card, button and
     * footer. Since five arguments are ImageViews and three are TextViews, same-typed views passed
     * in swapped positions compile and land in the wrong fields.
     */
    public DetailsBinding(ConstraintLayout root, ImageView leadingIcon, ImageView trailingIcon, TextView titleText, ImageView thumbnail, ImageView badge, MaterialCardView card, TextView subtitleText, MaterialButton actionButton, LinearLayout footer, ImageView chevron, TextView priceText) {
        this.root = root;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.badge= badge;
        this.card= card;
        this.subtitleText= subtitleText;
        this.actionButton= actionButton;
        this.footer= footer;
        this.chevron= chevron;
        this.priceText= priceText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
