/*
 * Shows a recall entry as a card whose image runs a no-argument callback when tapped. bind only
 * sets that click listener. createViewHolder checks that the image, a check box and a title are
 * all present, but only the card and the image go into the binding.
 */
package garage.dealer.items;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import adapter.AdapterItem;

import com.google.android.material.card.MaterialCardView;

import garage.schedule.ServiceListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewbinding.MaterialCardHolder;
import garage.dealer.items.own.ClickRouter;

public final class SelectableItem extends AdapterItem {
    public final ServiceListItem.RecallItem data;
    public final Function0<Unit> onClick;

    public SelectableItem(ServiceListItem.RecallItem recallItem, Function0<Unit> function0) {
        this.data = recallItem;
        this.onClick = function0;
    }

    @Override
    public final long getItemId() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the id reflects only
        // hasRecall and every item with the same flag gets the same id.
        return (long) Boolean.hashCode(this.data.hasRecall);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dealer_selectable_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding) {
        ((MaterialCardHolder) viewBinding).image.setOnClickListener(new ClickRouter(0, this));
    }

    @Override
    public final ViewBinding createViewHolder(View view) {
        MaterialCardView materialCardView = (MaterialCardView) view;
        // i tracks the ID being checked, so the exception names the first missing view among
        // image, radioButton and title.
        int i = R.id.image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (appCompatImageView != null) {
            i = R.id.radioButton;
            // The check box and title are only checked for presence and their references are
            // dropped, so the holder cannot reach them.
            if (((CheckBox) ViewBindings.findChildViewById(view, R.id.radioButton)) != null) {
                i = R.id.title;
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                    return new MaterialCardHolder(materialCardView, appCompatImageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
