/*
 * Binds a card layout whose root is a MaterialCardView to its title, amount, icon, label and
 * footer children. The static bind method looks up each child by resource ID in a fixed order. It
 * builds the binding only when all five children are found; otherwise it throws and names the
 * first ID that was missing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardDetailsBinding implements ViewBinding {
    public final MaterialCardView rootCard;
    public final TextView titleView;
    public final AppCompatTextView amountView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView footerView;

    public CardDetailsBinding(
            MaterialCardView rootCard,
            TextView titleView,
            AppCompatTextView amountView,
            AppCompatImageView iconView,
            AppCompatTextView labelView,
            AppCompatTextView footerView) {
        this.rootCard = rootCard;
        this.titleView = titleView;
        this.amountView = amountView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.footerView = footerView;
    }

    @Override
    public View getRoot() {
        return rootCard;
    }

    public static CardDetailsBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a MaterialCardView fails with
        // ClassCastException even when every child exists.
        MaterialCardView rootCard = (MaterialCardView) view;
        // id always holds the ID of the lookup in progress, so the error below reports the view
        // whose lookup returned null. For example, if the title and amount are found but the icon
        // is not, id still holds the icon's ID.
        int id = 2131362918;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131362918);
        if (titleView != null) {
            id = 2131363172;
            AppCompatTextView amountView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363172);
            if (amountView != null) {
                id = 2131363177;
                AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363177);
                if (iconView != null) {
                    id = 2131363178;
                    AppCompatTextView labelView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363178);
                    if (labelView != null) {
                        id = 2131363179;
                        AppCompatTextView footerView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363179);
                        if (footerView != null) {
                            return new CardDetailsBinding(
                                    rootCard,
                                    titleView,
                                    amountView,
                                    iconView,
                                    labelView,
                                    footerView);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the name is resolved through the resources of
        // the view being bound.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
