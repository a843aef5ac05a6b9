/*
 * Renders the Paging footer row for a CyreDex list. Each row inflates the shared progress layout,
 * and onBindViewHolder toggles its progress bar, action button and title by load state. A tap on
 * the action button runs the retry callback given to the constructor, which each holder captures
 * when it is created.
 */
package app.cyredex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

import app.ui.binding2.ProgressLayoutBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.http.NoConnectivityException;

public final class CyreDexLoadStateAdapter extends LoadStateAdapter {
    /**
     * Retry callback handed to every holder; it is invoked when the action button is tapped.
     */
    public final Function0<Unit> retry;

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder,  LoadState loadState) {
        CyreDexLoadStateAdapter.LoadStateViewHolder viewHolder = (CyreDexLoadStateAdapter.LoadStateViewHolder)holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        ProgressLayoutBinding binding = viewHolder.binding;
        View progressBar = binding.progressBar;
        byte progressVisibility;
        byte buttonVisibility;
        byte titleVisibility;
        // 0 is View.VISIBLE and 8 is View.GONE. While Loading, only the progress bar shows; in
        // every other state, the button and title show instead.
        if (loadState instanceof LoadState.Loading) {
            progressVisibility = 0;
        } else {
            progressVisibility = 8;
        }

        progressBar.setVisibility(progressVisibility);
        View actionButton = binding.actionButton;
        if (loadState instanceof LoadState.Loading) {
            buttonVisibility = 8;
        } else {
            buttonVisibility = 0;
        }

        actionButton.setVisibility(buttonVisibility);
        TextView titleView = binding.titleView;
        if (loadState instanceof LoadState.Loading) {
            titleVisibility = 8;
        } else {
            titleVisibility = 0;
        }

        titleView.setVisibility(titleVisibility);
        // Only the Error state rewrites the title, picking one string resource for
        // NoConnectivityException and another for any other error. In other non-loading states,
        // the title keeps the text it already had.
        if (loadState instanceof LoadState.Error) {
            int messageId;
            if (((LoadState.Error)loadState).getError() instanceof NoConnectivityException) {
                messageId = 2132019519;
            } else {
                messageId = 2132018946;
            }

            String message = binding.rootLayout.getContext().getString(messageId);
            binding.titleView.setText((CharSequence)message);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent,  LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // The layout is bound here only to obtain its root; the holder binds the same view again
        // to keep its own binding.
        LinearLayout rootLayout = ProgressLayoutBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131558854, parent, false)).rootLayout;
        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
        CyreDexLoadStateAdapter.LoadStateViewHolder viewHolder = new CyreDexLoadStateAdapter.LoadStateViewHolder(rootLayout, this.retry);
        return viewHolder;
    }

    public CyreDexLoadStateAdapter( Function0<Unit> retry) {
        super();
        this.retry = retry;
    }

    public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
        public final ProgressLayoutBinding binding;


        public LoadStateViewHolder( LinearLayout itemView,  Function0 retry) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            Intrinsics.checkNotNullParameter(retry, "retry");
            ProgressLayoutBinding bind = ProgressLayoutBinding.bind((View)itemView);
            this.binding = bind;
            // The listener is installed once per holder, so the retry callback fires for whichever
            // load state the holder is later bound to.
            this.binding.actionButton.setOnClickListener( view -> retry.invoke());
        }
    }
}
