/*
 * Shows one selectable maintenance service as a card with a radio button and a label in an adapter
 * list, and keeps the service data and a callback that takes that service. bind expects the
 * CardRadioHolder that createViewHolder builds. It sets click listeners on both the card and the
 * radio button, each built with a kind and this item, then shows the selected state and the
 * service name.
 */
package garage.dealer.items;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import adapter.AdapterItem;
import app.ralreto.own.ClickHandler;

import com.google.android.material.card.MaterialCardView;

import garage.schedule.ServiceListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import viewbinding.CardRadioHolder;

public final class DealerMaintenanceItem extends AdapterItem {
    public final ServiceListItem.ServiceItem data;
    /**
     * This class never calls the callback itself; the listeners built in bind receive this item
     * and so can reach it.
     */
    public final Function1<ServiceListItem.ServiceItem, Unit> onSelect;

    public DealerMaintenanceItem(ServiceListItem.ServiceItem serviceItem, Function1<? super ServiceListItem.ServiceItem, Unit> function1) {
        this.data = serviceItem;
        this.onSelect = (Function1<ServiceListItem.ServiceItem, Unit>) function1;
    }

    @Override
    public final long getItemId() {
        // The item id is the service id, so two items for the same service share an id.
        return this.data.service.id;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dealer_maintenance_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding) {
        CardRadioHolder cardRadioHolder = (CardRadioHolder) viewBinding;
        cardRadioHolder.card.setOnClickListener(new ClickHandler(6, this));
        cardRadioHolder.radioButton.setOnClickListener(new ClickListener(2, this));
        // The checked state is set from data on every bind, so a recycled row does not keep the
        // previous item's selection.
        cardRadioHolder.radioButton.setChecked(this.data.selected);
        cardRadioHolder.label.setText(this.data.service.name);
    }

    @Override
    public final ViewBinding createViewHolder(View view) {
        // i always holds the ID being looked up, so the exception names the view that is missing,
        // checking radioButton first and then label.
        int i = R.id.radioButton;
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioButton);
        if (radioButton != null) {
            i = R.id.label;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label);
            if (appCompatTextView != null) {
                return new CardRadioHolder((MaterialCardView) view, radioButton, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
