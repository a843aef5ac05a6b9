/*
 * Holds the views of one wallet history row as final fields that the constructor sets once, so the
 * code that binds the row reads them directly instead of searching the view tree again.
 */
package ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The wallet history row (layout item): history.adapter.HistoryAdapter looks its views up by their
 * pinned ids and hands them over in this order; the card is the row's root.
 */
public final class ItemBinding implements ViewBinding {
    /**
     * root and card have the same type and come in as separate arguments, so they may be two views
     * or one; getRoot always returns root.
     */
    public final MaterialCardView root;
    public final TextView canceledLabel;
    public final ImageView cardBrandImage;
    public final TextView dateText;
    public final TextView inLocoLabel;
    public final MaterialCardView card;
    public final ImageView storeImage;
    public final TextView storeNameText;
    public final TextView cardDigitsText;
    public final LinearLayout paidLayout;
    public final TextView totalValueText;

    /**
     * The arguments are positional and several share a type, such as the TextViews, so swapping
     * two of them still compiles but puts text into the wrong view.
     */
    public ItemBinding(MaterialCardView root, TextView canceledLabel, ImageView cardBrandImage, TextView dateText,
            TextView inLocoLabel, MaterialCardView card, ImageView storeImage, TextView storeNameText,
            TextView cardDigitsText, LinearLayout paidLayout, TextView totalValueText) {
        this.root = root;
        this.canceledLabel = canceledLabel;
        this.cardBrandImage = cardBrandImage;
        this.dateText = dateText;
        this.inLocoLabel = inLocoLabel;
        this.card = card;
        this.storeImage = storeImage;
        this.storeNameText = storeNameText;
        this.cardDigitsText = cardDigitsText;
        this.paidLayout = paidLayout;
        this.totalValueText = totalValueText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
