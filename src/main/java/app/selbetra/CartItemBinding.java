package app.selbetra;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView;

/**
 * Used by CartAdapter, which binds its cart row (layout_015c)
 * by hand: the product's name, the container of its chosen options, its price, its quantity and the
 * quantity stepper, in a ConstraintLayout root. The image frame is looked up but not kept.
 */
public final class CartItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView nameText;
    public final LinearLayout subItemsContainer;
    public final TextView priceText;
    public final TextView quantityText;
    public final MinusPlusView minusPlusView;

    public CartItemBinding(ConstraintLayout root, TextView nameText, LinearLayout subItemsContainer, TextView priceText,
            TextView quantityText, MinusPlusView minusPlusView) {
        this.root = root;
        this.nameText = nameText;
        this.subItemsContainer = subItemsContainer;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.minusPlusView = minusPlusView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
