/*
 * Shows DebitItem values as DebitCardView rows in a RecyclerView, with DiffItemCallback letting
 * ListAdapter work out the changes between submitted lists. onCreateViewHolder inflates a card and
 * builds a DebitCardViewHolder wired with three callback objects that each hold this adapter.
 * onBindViewHolder then copies one item's amount, mode, description and payment information into
 * the card, plus checked and enabled state for Toggleable items. The two listener fields start
 * null and are public so a caller can set them.
 */
package app.debitcard.list;

import app.debit.DebitItem;
import app.debit.Mandatory;
import app.debit.Toggleable;
import app.debits.format.DebitTypeFormatter;
import app.dialog.DiffItem;
import app.dialog.DiffItemCallback;
import app.cart.providers.own.FragmentCallback;
import app.lorlatia.nav.FragmentResultHandler;
import app.ui.callbacks2.CallbackDispatcher3;
import app.ui.binding3.DebitCardHolderBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.R;
import com.zaldetra.cart.legal.aldavo.components.DebitCardView;
import com.google.android.apps.auto.sdk.ui.PagedListView;

import kotlin.jvm.internal.Intrinsics;

public final class DebitCardAdapter<T extends DebitItem & DiffItem<T>> extends ListAdapter implements PagedListView.ItemCap {

    /**
     * Both listeners stay null until a caller assigns them; this class never sets them.
     */
    public CardClickListener<T> clickListener;
    public CardCheckedListener<T> checkedListener;

    public DebitCardAdapter() {
        super(new DiffItemCallback());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The cast holds because onCreateViewHolder only creates DebitCardViewHolder instances.
        DebitCardViewHolder viewHolder = (DebitCardViewHolder) holder;
        DebitItem item = (DebitItem) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");

        DebitCardHolderBinding binding = viewHolder.binding;
        DebitCardView debitCardView = (DebitCardView) binding.rootView;
        debitCardView.setTotal(item.getAmount());
        debitCardView.setMode(item.getMinValue());
        Context context = debitCardView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        debitCardView.setDescription(DebitTypeFormatter.formatDebitLabel(item.getType(), context, item.getMaxValue(), item.getId() ));
        Context context2 = debitCardView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        debitCardView.setPaymentInformation(item.getLabel( context2 ));

        if (item instanceof Toggleable) {
            // Keeps the checked listener from firing while the state is restored
            viewHolder.suppressListener = true;
            debitCardView.setChecked(((Toggleable) item).isSelected());
            viewHolder.suppressListener = false;
        }

        // For items that are not Toggleable, the card's checked and enabled state is left as it
        // already is.
        if (item instanceof Toggleable) {
            boolean b = ((Toggleable) item).isEnabled();
            debitCardView.setEnabled(b);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the view to parent itself; parent is
        // still passed so that the root's layout params apply.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.debit_card_holder, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            DebitCardHolderBinding binding = new DebitCardHolderBinding((DebitCardView) rootView, 0);
            // Each callback is built from a distinct number and this adapter; the holder keeps
            // them as its card click, card checked and details click handlers.
            return new DebitCardViewHolder( binding, new FragmentCallback(10, this), new FragmentResultHandler(2, this), new CallbackDispatcher3(15, this));
        }
    }

    /** The item at a position, for the card list's merged click callback. */
    @Override
    public Object getItem(int position) {
        // The position must lie within the current list, or the backing list throws
        // IndexOutOfBoundsException.
        return super.getItem(position);
    }
}
