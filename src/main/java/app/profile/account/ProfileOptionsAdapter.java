/*
 * Feeds a RecyclerView with ProfileOptionView rows. ListAdapter diffs each submitted list with
 * diffCallback. onCreateViewHolder inflates a card row and wraps its icon and label views in a
 * CardLinearBinding, and onBindViewHolder fills them from the item at that position. A tap on a
 * card passes its item to onItemClickListener, which callers may replace at any time.
 */
package app.profile.account;

import kotlin.jvm.functions.Function1;




import ui.binding2.CardLinearBinding;

import app.ui.ContextUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.mobile.ui.profile.ProfileOptionView;
import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class ProfileOptionsAdapter extends ListAdapter<ProfileOptionView, ProfileOptionsAdapter.ProfileOptionViewHolder> {

    /**
     * Rows match by label alone, so an item whose label changes is diffed as a removal plus an
     * insertion, while a same-label item with other changes is rebound in place.
     */
    public static final DiffUtil.ItemCallback<ProfileOptionView> diffCallback = new DiffUtil.ItemCallback<ProfileOptionView>() {
        @Override
        public boolean areItemsTheSame(ProfileOptionView oldItem, ProfileOptionView newItem) {
            return Objects.equals(oldItem.getLabel(), newItem.getLabel());
        }

        @Override
        public boolean areContentsTheSame(ProfileOptionView oldItem, ProfileOptionView newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Defaults to a no-op. Each bound click handler reads this field only when tapped, so a
     * listener set after binding still receives clicks on existing rows.
     */
    public Function1<? super ProfileOptionView, Unit> onItemClickListener = option -> Unit.INSTANCE;

    public ProfileOptionsAdapter() {
        super(diffCallback);
    }

    @Override
    public ProfileOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = ContextUtils.getLayoutInflater(context).inflate(2131559044, parent, false);
        // Holds the id being looked up so the exception names the first required view that is
        // absent; it moves on only after the image view is found.
        int missingId = 2131363790;
        ImageView extra = (ImageView) ViewBindings.findChildViewById(view, 2131363790);
        if (extra != null) {
            missingId = 2131363791;
            TextView contentView = (TextView) ViewBindings.findChildViewById(view, 2131363791);
            if (contentView != null) {
                // The inflated root itself must be a MaterialCardView; it becomes the holder's
                // itemView through ProfileOptionViewHolder.
                MaterialCardView container = (MaterialCardView) view;
                CardLinearBinding binding = new CardLinearBinding(container, extra, contentView, 2);
                return new ProfileOptionViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(ProfileOptionViewHolder holder, int position) {
        var item = getItem(position);

        // The click handler captures the item fetched for this bind, so a rebind after a list
        // update replaces it with the new item.
        var binding = holder.binding;
        ((TextView) binding.contentView).setText(item.getLabel());
        ((ImageView) binding.extra).setImageResource(item.getIcon());
        ((MaterialCardView) binding.container).setOnClickListener(v -> onItemClickListener.invoke(item));
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public final class ProfileOptionViewHolder extends RecyclerView.ViewHolder {
        public final CardLinearBinding binding;

        public ProfileOptionViewHolder(CardLinearBinding binding) {
            super((MaterialCardView) binding.container);
            this.binding = binding;
        }
    }
}
