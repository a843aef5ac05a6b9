/*
 * Displays the help-center list in a RecyclerView with two row kinds: headers that show text, and
 * option cards that show text and report taps to the supplied listener. Callers fill the public
 * items list, and getItemViewType maps each item to a row kind. onCreateViewHolder inflates and
 * checks the matching layout, and onBindViewHolder reads the same position again to set the text
 * and the click handling. Option rows are routed by whether the item has a sub-option list.
 */
package com.zaldetra.cart.mobile.ui.faq;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;

import app.ui.binding2.FrameCardBinding;
import layouts.HeaderItemBinding;

import clicks.ClickHandler;
import listeners.SelectOptionClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class HelpCenterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Required at construction and handed to each option row's click handler on bind.
     */
    public final OptionClickListener listener;
    /**
     * Holds HeaderItem and OptionItem values that are read by position. This class never notifies
     * the RecyclerView, so whoever changes the list must notify the adapter before the change
     * appears.
     */
    public final ArrayList items = new ArrayList();

    public final int getItemCount() {
        return this.items.size();
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final HeaderItemBinding binding;

        public HeaderViewHolder(HeaderItemBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final FrameCardBinding binding;

        public OptionViewHolder(FrameCardBinding binding) {
            super((MaterialCardView) binding.container);
            this.binding = binding;
        }
    }

    public interface OptionClickListener {
        void onOptionSelected(HelpCenterListItemView.OptionItem optionItem);

        void onSubOptionsSelected(HelpCenterListItemView.OptionItem optionItem);
    }

    public HelpCenterListAdapter(OptionClickListener optionClickListener) {
        Intrinsics.checkNotNullParameter(optionClickListener, "listener");
        this.listener = optionClickListener;
    }

    // View type 1 is a header row, 2 an option row.
    public final int getItemViewType(int position) {
        // Anything that is not a HeaderItem, null included, is treated as an option row.
        return this.items.get(position) instanceof HelpCenterListItemView.HeaderItem ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        OptionViewHolder optionViewHolder = viewHolder instanceof OptionViewHolder ? (OptionViewHolder) viewHolder : null;
        if (optionViewHolder != null) {
            Object optionIsInstance = this.items.get(position);
            HelpCenterListItemView.OptionItem optionItem2 = (HelpCenterListItemView.OptionItem) (optionIsInstance instanceof HelpCenterListItemView.OptionItem ? optionIsInstance : null);
            OptionClickListener optionClickListener = this.listener;
            Intrinsics.checkNotNullParameter(optionClickListener, "listener");
            TextView appCompatTextView = optionViewHolder.binding.titleView;
            if (optionItem2 == null) {
                appCompatTextView.setText((CharSequence) null);
            } else {
                appCompatTextView.setText(optionItem2.text);
            }
            if (optionItem2 != null) {
                View materialCardView = (MaterialCardView) optionViewHolder.binding.container;
                // A null sub-option list and a non-null one, even an empty one, get different
                // click handlers, each built with the listener and the item.
                if (optionItem2.subOptions == null) {
                    materialCardView.setOnClickListener(new SelectOptionClickListener(2, optionClickListener, optionItem2));
                } else {
                    materialCardView.setOnClickListener(new ClickHandler(3, optionClickListener, optionItem2));
                }
            }
        }
        HeaderViewHolder headerViewHolder = viewHolder instanceof HeaderViewHolder ? (HeaderViewHolder) viewHolder : null;
        if (headerViewHolder != null) {
            Object optionIsInstance2 = this.items.get(position);
            HelpCenterListItemView.HeaderItem headerItem = optionIsInstance2 instanceof HelpCenterListItemView.HeaderItem ? (HelpCenterListItemView.HeaderItem) optionIsInstance2 : null;
            TextView appCompatTextView2 = (TextView) headerViewHolder.binding.text;
            if (headerItem == null) {
                appCompatTextView2.setText((CharSequence) null);
            } else {
                appCompatTextView2.setText(headerItem.text);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        LayoutInflater inflater = ContextUtils.getLayoutInflater(context);
        if (viewType != 1) {
            View inflate = inflater.inflate(2131558849, viewGroup, false);
            // The icon is fetched only to confirm that the layout contains it; the binding keeps
            // just the card and the title view.
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(inflate, 2131364031);
            if (iconView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131364031)));
            }
            TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, 2131364035);
            if (titleView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131364035)));
            }
            return new OptionViewHolder(new FrameCardBinding((MaterialCardView) inflate, titleView, 1));
        }
        // For the header layout, only the text view is required.
        View inflate2 = inflater.inflate(2131558848, viewGroup, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, 2131363254);
        if (textView != null) {
            return new HeaderViewHolder(new HeaderItemBinding((ConstraintLayout) inflate2, textView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(2131363254)));
    }
}
