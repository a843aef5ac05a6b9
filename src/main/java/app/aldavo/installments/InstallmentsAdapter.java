/*
 * Shows InstallmentView items as rows in a RecyclerView. ListAdapter diffs each submitted list
 * through a DiffItemCallback. onCreateViewHolder inflates the action_view layout and wraps it in
 * an InstallmentViewHolder, whose click function is a FragmentCallbackDispatcher given this
 * adapter. onBindViewHolder then fills that row's two text columns from the item at the bound
 * position.
 */
package app.aldavo.installments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DiffItemCallback;
import app.ui.binding3.ActionViewBinding;
import app.ui.callbacks2.own.FragmentCallbackDispatcher;
import app.util2.UtilsKt;

import com.zaldetra.cart.R;
import com.zaldetra.cart.legal.aldavo.components.TwoColsSingleLineActionView;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView;

public final class InstallmentsAdapter extends ListAdapter {
    public final InstallmentClickListener listener;

    public InstallmentsAdapter(InstallmentClickListener listener) {
        // The double cast lets the untyped DiffItemCallback serve as the typed item callback
        // ListAdapter uses to compare old and new lists.
        super((DiffUtil.ItemCallback<InstallmentView>) (DiffUtil.ItemCallback) (new DiffItemCallback()));
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row view itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.action_view, parent, false);
        // A null inflation result fails here with the name rootView, before the cast below could
        // run on it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        else {
            // The layout's root must be a TwoColsSingleLineActionView, or this cast throws
            // ClassCastException.
            ActionViewBinding binding = new ActionViewBinding((TwoColsSingleLineActionView) rootView);
            return new InstallmentViewHolder(binding, new FragmentCallbackDispatcher(9, this));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InstallmentViewHolder holder = (InstallmentViewHolder) viewHolder;
        InstallmentView item = (InstallmentView) this.getItem(position);
        TwoColsSingleLineActionView actionView = holder.binding.actionView;
        // The first column is the installment title string filled with item.count and item.amount;
        // the second column is item.total. Both amounts go through formattedNumber with the same
        // arguments 2 and true.
        String title = actionView.getContext().getString(R.string.zapayment_installment_title, item.count, UtilsKt.formattedNumber(item.amount, 2, true));
        actionView.setText1(title);
        actionView.setText2(UtilsKt.formattedNumber(item.total, 2, true));
    }

    /** Public so the merged click lambdas can read the clicked row. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
