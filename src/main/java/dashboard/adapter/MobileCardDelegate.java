/*
 * A list item for one DashboardCard in an image-and-text card layout. bind sets a ClickHandler
 * built with this item on the root view, loads the card's image through DashboardCardImageBinder
 * and shows its title. initializeViewBinding looks up the image and text children by ID. If either
 * is missing, it throws a NullPointerException naming the first missing view.
 */
package dashboard.adapter;

import app.cart.providers.own.ClickHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardCard;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardCardImageBinder;

import com.google.android.material.card.MaterialCardView;

import adapter.AdapterItem;

import kotlin.Unit;

import ui.binding3.CardImageTextAltBinding;
import androidx.viewbinding.ViewBindings;

public final class MobileCardDelegate extends AdapterItem {
    public final DashboardCard card;
    /**
     * Stored for click handling; the constructor checks only the card for null, not this function.
     */
    public final Function1<DashboardCard, Unit> onClick;

    @Override
    public final int getLayout() {
        return 2131558523;
    }

    public MobileCardDelegate(DashboardCard dashboardCard, Function1<? super DashboardCard, Unit> onClick) {
        Intrinsics.checkNotNullParameter(dashboardCard, "dashboardCard");
        this.card = dashboardCard;
        // The cast from a function of any DashboardCard supertype is unchecked, but such a
        // function still accepts every DashboardCard.
        this.onClick = (Function1<DashboardCard, Unit>) onClick;
    }

    @Override
    public final void bind(ViewBinding viewBinding) {
        CardImageTextAltBinding binding = (CardImageTextAltBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        // The listener receives this item, so a click can reach both card and onClick; a new
        // listener replaces the old one on every bind.
        ClickHandler clickHandler = new ClickHandler(4, this);
        binding.rootView.setOnClickListener(clickHandler);
        AppCompatImageView image = binding.image;
        DashboardCard card = this.card;
        // Image loading is delegated to DashboardCardImageBinder, which gets both the card and the
        // target view.
        DashboardCardImageBinder.bindImage(card, image);
        binding.text.setText(card.title);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i tracks the ID currently being looked up, so the error below names the view that was
        // missing: the image ID if the image is absent, the text ID if only the text is.
        int i = 2131364258;
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131364258);
        if (image != null) {
            i = 2131364259;
            TextView text = (TextView) ViewBindings.findChildViewById(view, 2131364259);
            if (text != null) {
                // The root view must itself be a MaterialCardView, or this cast throws
                // ClassCastException.
                return new CardImageTextAltBinding((MaterialCardView) view, image, text);
            }
        }
        // The ID is turned into its resource name so the exception message is readable.
        String string = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
