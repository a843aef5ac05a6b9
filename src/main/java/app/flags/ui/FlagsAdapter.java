/*
 * Renders a list of flag items in a RecyclerView, with each row showing a flag's title and its
 * value as text. ListAdapter diffs each submitted list using DIFF_CALLBACK, so rows are matched by
 * title and rebound only when the whole item differs. onCreateViewHolder inflates and binds a
 * two-text row once per holder. onBindViewHolder then fills those texts from the item at the given
 * position.
 */
package app.flags.ui;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;
import flags.FlagItem;
import ui.binding3.ConstraintTwoTextsAltBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 *  FlagsAdapter -> Adapter class for displaying flags in a RecyclerView.
 */
public final class FlagsAdapter extends ListAdapter<FlagItem, FlagsAdapter.FlagViewHolder> {

    /**
     * DiffUtil callback for comparing items in the list for the flags RecyclerView.
     */
    public static final DiffUtil.ItemCallback<FlagItem> DIFF_CALLBACK
            = new DiffUtil.ItemCallback<FlagItem>() {

        // Identity is the title alone, so two items with equal titles count as the same row even
        // if their values differ. Intrinsics.areEqual also treats two null titles as equal.
        @Override
        public boolean areItemsTheSame(@NonNull FlagItem oldItem, @NonNull FlagItem newItem) {
            return Intrinsics.areEqual(oldItem.title, newItem.title);
        }

        // This is only consulted for pairs already matched by title. FlagItem.equals decides
        // whether the row is rebound, so a changed value under the same title triggers a rebind.
        @Override
        public boolean areContentsTheSame(@NonNull FlagItem oldItem, @NonNull FlagItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Constructs a new instance of {@code FlagsAdapter}.
     */
    public FlagsAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(@NonNull FlagViewHolder holder, int position) {
        // Throws at once on a null holder, before any binding is touched.
        Intrinsics.checkNotNullParameter(holder, "holder");

        // getItem reads from the most recently submitted list, at the position RecyclerView passes
        // in.
        FlagItem item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");

        ConstraintTwoTextsAltBinding binding = holder.binding;
        binding.firstText.setText(item.title);
        // The value is shown through its toString form, so the displayed text is whatever that
        // method returns.
        binding.secondText.setText(item.value.toString());
    }

    @NonNull
    @Override
    public FlagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        LayoutInflater inflater = ContextUtils.getLayoutInflater(context);

        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the root's layout params are resolved against it.
        View view = inflater.inflate(2131558737, parent, false);
        // Tracks which child view is checked, for the error message.
        int missingId = 2131362946;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362946);
        if (firstText != null) {
            // missingId is advanced before the second lookup, so if only the second view is absent
            // the error names the second ID rather than the first.
            missingId = 2131362947;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362947);
            if (secondText != null) {
                // The cast requires the inflated root to be a ConstraintLayout; any other root
                // type throws ClassCastException here.
                ConstraintLayout layout = (ConstraintLayout) view;
                ConstraintTwoTextsAltBinding binding =
                        new ConstraintTwoTextsAltBinding(layout, firstText, secondText);
                return new FlagViewHolder(binding);
            }
        }
        // Reached when either child lookup returns null. The resource name makes the failure
        // readable without the numeric ID.
        String message = "Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * A ViewHolder describes an item view and metadata about its place within the RecyclerView.
     */
    public final class FlagViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding for the flag item layout.
         */
        public final ConstraintTwoTextsAltBinding binding;

        /**
         * As an inner class, each holder also keeps a reference to its adapter. The binding's root
         * becomes the holder's item view.
         */
        public FlagViewHolder(ConstraintTwoTextsAltBinding binding) {
            super(binding.root);

            this.binding = binding;
        }
    }
}
