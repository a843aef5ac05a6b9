/*
 * Renders one fuel hose as a list item. createViewHolder checks and binds the row's child views by
 * id. bind then fills in the name and formatted price, makes the whole row clickable and sets the
 * card's visibility from a name match. Only the hose is null-checked at construction.
 */
package app.ui.velmetro;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.AdapterItem;
import app.ui.binding2.HoseViewItemBinding;
import androidx.viewbinding.ViewBinding;
import app.util2.UtilsKt;

import app.ui.callbacks2.own.ViewClickListener;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

public final class HoseViewItem extends AdapterItem {
    public final Hose hose;
    /**
     * Not null-checked, unlike hose. bind passes this item to a ViewClickListener rather than
     * invoking the callback directly.
     */
    public final Function1<Hose, Unit> onHoseSelected;

    public HoseViewItem(Hose hose, Function1<? super Hose, Unit> onHoseSelected) {
        Intrinsics.checkNotNullParameter(hose, "hose");
        this.hose = hose;
        // The cast only changes the declared type, and the same function object is stored.
        this.onHoseSelected = (Function1<Hose, Unit>) onHoseSelected;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.hose_view_item;
    }

    @Override
    public final void bind(ViewBinding holder) {
        HoseViewItemBinding viewBinding = (HoseViewItemBinding) holder;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // The listener is built with the value 2 and this item, which determine what the click
        // runs.
        ViewClickListener clickListener = new ViewClickListener(2, this);

        ConstraintLayout root = viewBinding.root;
        // The listener goes on the root layout, so a tap anywhere on the row triggers it, not only
        // on the card.
        root.setOnClickListener(clickListener);

        viewBinding.nameText.setText(this.hose.name);

        Context context = root.getContext();
        // The price goes through UtilsKt.formatFloat with the arguments 3 and 2, and the result
        // fills the placeholder of the price string resource.
        viewBinding.priceText.setText(context.getString(R.string.velmetro_amount_picker_fuel_item_price, UtilsKt.formatFloat(this.hose.price, 3, 2)));

        // The card is shown only for hoses whose name contains the camera title text.
        CardView card = viewBinding.card;
        // Both sides are lowercased with Locale.ROOT, so the match ignores case the same way on
        // any device locale.
        String lowerCase = this.hose.name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String cameraTitle = root.getContext().getString(R.string.select_hose_camera_title);
        Intrinsics.checkNotNullExpressionValue(cameraTitle, "getString(...)");
        String lowerCase2 = cameraTitle.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        // GONE, so the card of a non-matching hose takes no layout space.
        int visibility = StringsKt.contains(lowerCase, lowerCase2, false) ? View.VISIBLE : View.GONE;
        card.setVisibility(visibility);
    }

    @Override
    public final ViewBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each required child is looked up in turn, and id always holds the one being tried. A
        // failed lookup therefore names the first view that is missing.
        int id = R.id.card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.deleteHoseButton;
            // deleteHoseButton and descriptionText must be present, but only the card and the two
            // price and name texts go into the binding.
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.descriptionText;
                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.nameText;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (nameText != null) {
                        id = R.id.priceText;
                        TextView priceText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (priceText != null) {
                            return new HoseViewItemBinding((ConstraintLayout) view, cardView, nameText, priceText);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // For example, a layout lacking only priceText passes every earlier check and reports the
        // resource name of R.id.priceText.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
