/*
 * Shows a paged list's load state in one status row: a progress bar while loading, otherwise a
 * retry button and a message. onCreateViewHolder inflates the status layout, finds its message,
 * progress and retry views, and wraps them with the retry callback in a RetryViewHolder.
 * onBindViewHolder then switches visibility whenever the state changes. For a failure it picks one
 * of two message strings from the error's type.
 */
package history.adapter;


import loadstate.LoadStatus;
import loadstate.StatusAdapter;

import app.cart.mappings.FragmentActionCallback;
import app.selbetra.StatusBinding;
import app.list2.RetryViewHolder;
import app.ui.ContextUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.http.NoConnectivityException;
import com.zaldetra.cart.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class LoadStateAdapter extends StatusAdapter {
    /**
     * Passed unchanged to every RetryViewHolder built in onCreateViewHolder.
     */
    public final FragmentActionCallback retryCallback;

    public LoadStateAdapter(FragmentActionCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, LoadStatus loadState) {
        // The cast holds because onCreateViewHolder here only ever returns a RetryViewHolder.
        RetryViewHolder holder = (RetryViewHolder) viewHolder;
        // Loading shows only the progress bar; every other state hides it and shows the retry
        // button and message, so exactly one of the two groups is visible.
        holder.binding.progressBar.setVisibility(loadState instanceof LoadStatus.Loading ? 0 : 8);
        holder.binding.retryButton.setVisibility(loadState instanceof LoadStatus.Loading ? 8 : 0);
        holder.binding.messageText.setVisibility(loadState instanceof LoadStatus.Loading ? 8 : 0);
        // Only a failure rewrites the message text; other non-loading states keep whatever text
        // the holder last had.
        if (loadState instanceof LoadStatus.Failed) {
            TextView textView = holder.binding.messageText;
            LinearLayout root = (LinearLayout) holder.binding.root;
            Throwable th = ((LoadStatus.Failed) loadState).error;
            // A NoConnectivityException selects the no-connection text; any other Throwable falls
            // back to the unknown-error text.
            textView.setText(root.getContext().getString(th instanceof NoConnectivityException ? R.string.noConnection : R.string.unknownError));
        }
    }

    @Override
    public RetryViewHolder onCreateViewHolder(ViewGroup parent, LoadStatus loadState) {
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches item views itself; parent is passed
        // only so the layout params resolve.
        View view = ContextUtils.getLayoutInflater(context).inflate(R.layout.status, parent, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131362872;
        TextView messageText = (TextView) ViewBindings.findChildViewById(view, 2131362872);
        if (messageText != null) {
            missingId = 2131364012;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131364012);
            if (progressBar != null) {
                missingId = 2131364100;
                Button retryButton = (Button) ViewBindings.findChildViewById(view, 2131364100);
                if (retryButton != null) {
                    // The inflated root must itself be a LinearLayout, or this cast throws before
                    // any holder is made.
                    LinearLayout root = (LinearLayout) view;
                    StatusBinding bind = new StatusBinding(root, messageText, progressBar, retryButton);
                    return new RetryViewHolder(bind, retryCallback);
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id of that lookup,
        // and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
