/*
 * Lists TalneVoItem rows, each showing a tag number and a plate, with a click handler on the whole
 * row. The diff callback treats two rows as the same item when their tag numbers match and as
 * unchanged when the items are equal, so submitting a new list rebinds only rows that changed. Row
 * views are inflated and checked once per view holder; binding then only sets texts and the
 * listener.
 */
package recycler;

import app.ui.callbacks.FragmentActionHandler;

import app.cart.ui.ClickListener;

import ui.binding2.SwipeRefreshBinding;

import androidx.viewbinding.ViewBindings;

import app.ui.ContextUtils;

import app.tag.TalneVoItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ItemListAdapter extends ListAdapter {
    /**
     * A single shared instance serves every adapter, and it is handed to ListAdapter in the
     * constructor.
     */
    public static final DiffUtil.ItemCallback<TalneVoItem> diffCallback = new DiffUtil.ItemCallback<TalneVoItem>() {
        @Override
        public final boolean areContentsTheSame(TalneVoItem talneVoItem, TalneVoItem talneVoItem2) {
            TalneVoItem oldItem = talneVoItem;
            TalneVoItem newItem = talneVoItem2;
            // Content equality relies on TalneVoItem.equals; a false result makes the row rebind.
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(TalneVoItem talneVoItem, TalneVoItem talneVoItem2) {
            TalneVoItem oldItem = talneVoItem;
            TalneVoItem newItem = talneVoItem2;
            // Objects.equals treats two null tag numbers as the same item instead of throwing.
            return Objects.equals(oldItem.tagNumber, newItem.tagNumber);
        }
    };
    /**
     * Kept on the adapter; each row's ClickListener receives the adapter itself, not this handler.
     */
    public final FragmentActionHandler callbacks;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final SwipeRefreshBinding binding;

        public ItemViewHolder(SwipeRefreshBinding swipeRefreshBinding) {
            // The row's root ConstraintLayout becomes the holder's item view.
            super((ConstraintLayout) swipeRefreshBinding.container);
            this.binding = swipeRefreshBinding;
        }
    }

    public ItemListAdapter(FragmentActionHandler callbacks) {
        super(diffCallback);
        this.callbacks = callbacks;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemListAdapter.ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Object item = getItem(position);
        TalneVoItem tagItem = (TalneVoItem) item;
        SwipeRefreshBinding swipeRefreshBinding = viewHolder.binding;
        ((AppCompatTextView) swipeRefreshBinding.contentView).setText(tagItem.tagNumber);
        AppCompatTextView appCompatTextView = (AppCompatTextView) swipeRefreshBinding.messageText;
        // The plate is shown as it is.
        appCompatTextView.setText(tagItem.plate);
        // A new listener is set on every bind and replaces the one from the recycled row, so a
        // click always reports the item most recently bound.
        ClickListener clickListener = new ClickListener(4, this, tagItem);
        ConstraintLayout constraintLayout = (ConstraintLayout) swipeRefreshBinding.container;
        constraintLayout.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = ContextUtils.getLayoutInflater(context).inflate(2131558648, parent, false);
        // Every child view of the row layout is required; the id of the first missing one is reported.
        int missingId = 2131364430;
        // missingId is advanced before each lookup. For example, if the first two views are found
        // and the third is absent, missingId holds the third id when the code falls through to the
        // throw.
        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131364430) != null) {
            missingId = 2131364431;
            AppCompatTextView contentView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364431);
            if (contentView != null) {
                missingId = 2131364432;
                AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364432);
                if (messageText != null) {
                    missingId = 2131364433;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364433) != null) {
                        // Only the second and third views are stored in the binding; the first and
                        // fourth are checked for presence only.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        return new ItemListAdapter.ItemViewHolder(new SwipeRefreshBinding(constraintLayout, contentView, messageText, 0));
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
