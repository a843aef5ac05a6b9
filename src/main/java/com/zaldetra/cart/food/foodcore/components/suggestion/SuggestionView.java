/*
 * Builds a suggestion row that inflates its layout, wraps the required children in a
 * SuggestionViewBinding kept for later updates, seeds two text views from XML attributes, and
 * starts hidden. Callers then use setOrderName to fill the name and make the row and its icon
 * visible, and setOrderQuantity to set the quantity text. Both rely on the binding set in the
 * constructor, which is assigned only when all three children are found.
 */
package com.zaldetra.cart.food.foodcore.components.suggestion;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;

import car.food.navigation.ThemeAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.selbetra.SuggestionViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuggestionView extends ConstraintLayout {
    /**
     * Assigned once in the constructor. Construction throws before this assignment if any required
     * child is missing, so every built instance has it.
     */
    public final SuggestionViewBinding binding;

    public SuggestionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without attaching, then added as the sole child. Its root also serves as the
        // layout that is later hidden and shown.
        View view = ContextUtils.getLayoutInflater(context).inflate(2131559110, this, false);
        this.addView(view);
        Object found = ViewBindings.findChildViewById(view, 2131364407);
        if (found != null) {
            ImageView icon = (ImageView) found;
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            found = ViewBindings.findChildViewById(view, 2131364409);
            if (found != null) {
                TextView secondaryText = (TextView) found;
                found = ViewBindings.findChildViewById(view, 2131364410);
                if (found != null) {
                    TextView primaryText = (TextView) found;
                    // The inflated root is passed twice, alongside the icon and the two text views
                    // found above.
                    SuggestionViewBinding suggestionBinding = new SuggestionViewBinding(rootLayout, icon, rootLayout, secondaryText, primaryText);
                    this.binding = suggestionBinding;
                    if (attributeSet != null) {
                        // Attribute indexes 0 and 1 feed the primary and secondary text. An absent
                        // value becomes an empty string rather than null, so each text is replaced
                        // either way.
                        TypedArray attributes = context.obtainStyledAttributes(attributeSet, ThemeAttrs.listAttrs);
                        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
                        String value = attributes.getString(0);
                        String primary = value;
                        if (value == null) {
                            primary = "";
                        }

                        value = attributes.getString(1);
                        String secondary = value;
                        if (value == null) {
                            secondary = "";
                        }

                        primaryText.setText(primary);
                        secondaryText.setText(secondary);
                        // Recycled after the last read; reading from it afterwards is not allowed.
                        attributes.recycle();
                    }

                    // The root is hidden whether or not attributes were given, and
                    // setOrderName makes it visible again.
                    rootLayout.setVisibility(View.GONE);
                    return;
                }

                String resourceName = view.getResources().getResourceName(2131364410);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            String resourceName = view.getResources().getResourceName(2131364409);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Reached when the icon, the first check in the chain, is missing. Each earlier branch
        // names the next missing ID in turn.
        String resourceName = view.getResources().getResourceName(2131364407);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws on a null name. It can be called any number of times, and each call sets the text and
     * shows the icon and the root again.
     */
    public final void setOrderName(String orderName) {
        Intrinsics.checkNotNullParameter(orderName, "orderName");
        SuggestionViewBinding suggestionBinding = this.binding;
        suggestionBinding.name.setText(orderName);
        // Setting a name also reveals the icon.
        suggestionBinding.icon.setVisibility(View.VISIBLE);
        suggestionBinding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Unlike setOrderName, this accepts null and shows it as empty text. It changes no visibility,
     * so a quantity set before any name stays hidden along with the row.
     */
    public final void setOrderQuantity(String quantity) {
        TextView quantityView = this.binding.quantity;
        if (quantity == null) {
            quantity = "";
        }

        quantityView.setText(quantity);
    }
}
