/*
 * Holds one debit card row. It keeps the binding and three callback objects from the adapter, and
 * hooks the card's click, checked-change and details-indicator events to listeners that each
 * receive this holder.
 */
package app.debitcard.list;

import app.cart.providers.own.FragmentCallback;
import app.cart.providers.own.FragmentClickListener;
import app.lorlatia.nav.FragmentResultHandler;
import app.ui.callbacks2.CallbackDispatcher3;
import app.ui.binding3.DebitCardHolderBinding;
import app.ui.dispatch.ClickListener;

import listeners.CarCheckedListener;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.legal.aldavo.components.DebitCardView;

public final class DebitCardViewHolder extends RecyclerView.ViewHolder {

    public final DebitCardHolderBinding binding;
    public final FragmentCallback onCardClick;
    public final FragmentResultHandler onCardChecked;
    public final CallbackDispatcher3 onDetailsClick;
    // Set while the adapter binds the checked state
    public boolean suppressListener;

    public DebitCardViewHolder(
        DebitCardHolderBinding binding,
        FragmentCallback onCardClick,
        FragmentResultHandler onCardChecked,
        CallbackDispatcher3 onDetailsClick
    ) {
        // The binding's root must be a DebitCardView; RecyclerView uses it as this holder's
        // itemView.
        super((DebitCardView) binding.rootView);
        DebitCardView root = (DebitCardView) binding.rootView;
        this.binding = binding;
        this.onCardClick = onCardClick;
        this.onCardChecked = onCardChecked;
        this.onDetailsClick = onDetailsClick;

        // Listeners are attached once here rather than at bind time, so recycled holders keep
        // them. Each listener gets this holder and so can read the stored callbacks and
        // suppressListener.
        root.setOnClickListener(new ClickListener(11, this));
        root.setOnCheckedChangedListener(new CarCheckedListener(2, this));
        root.setOnDetailsIndicatorClickListener(new FragmentClickListener(19, this));
    }
}
