/*
 * Shows the paged fiat wallet list in a RecyclerView, with one row layout for the balance header
 * and another for each history entry. getItemViewType maps each item class to view type 1 or 2,
 * onCreateViewHolder inflates the matching layout into a holder, and onBindViewHolder fills it
 * from the item at that position. The header's card background and icons come from the current
 * brand via CartBrandFinder and WalletBrandsEnum, and its info icon calls onItemClick. Row
 * matching between page updates rests on DiffCallback comparing item hash codes.
 */
package com.zaldetra.cart.wallet.main.mobile.fiatwallet;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.databinding.FiatWalletHeaderBinding;

import app.ui.DateFormatter;

import historylist.HistoryListItemBinding;


import formatting.NumbersKt;

import kotlin.Unit;

import ui.support.CartBrandFinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.Locale;
import kotlin.text.StringsKt;

public final class FiatWalletAdapter extends PagingDataAdapter<FiatWalletItem, RecyclerView.ViewHolder> {

    /**
     * Called with no arguments when the header's info icon is tapped.
     */
    public final Function0<Unit> onItemClick;

    /**
     * Both checks compare only hashCode; since DiffUtil asks areContentsTheSame only for pairs
     * already judged the same and the test is identical, a row whose hashed data changed appears
     * as a removal plus an insertion rather than an in-place update.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        /**
         * Holds no state, so one shared instance serves every adapter.
         */
        public static final FiatWalletAdapter.DiffCallback instance = new FiatWalletAdapter.DiffCallback();

        public DiffCallback() {
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            FiatWalletItem oldItem1 = (FiatWalletItem) oldItem;
            FiatWalletItem newItem1 = (FiatWalletItem) newItem;
            Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
            Intrinsics.checkNotNullParameter(newItem1, "newItem");

            return oldItem1.hashCode() == newItem1.hashCode();
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            FiatWalletItem oldItem1 = (FiatWalletItem) oldItem;
            FiatWalletItem newItem1 = (FiatWalletItem) newItem;
            Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
            Intrinsics.checkNotNullParameter(newItem1, "newItem");

            return oldItem1.hashCode() == newItem1.hashCode();
        }
    }

    public FiatWalletAdapter(Function0<Unit> onItemClick) {
        // PagingDataAdapter uses this callback to diff each new PagingData against the current
        // list.
        super(FiatWalletAdapter.DiffCallback.instance);
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemViewType(int position) {
        // getItem returns null for a placeholder not yet loaded; null matches neither check below
        // and reaches the exception.
        FiatWalletItem item = this.getItem(position);
        // The numbers 1 and 2 must match the cases in onCreateViewHolder.
        if (item instanceof FiatWalletItem.Header)
            return 1;
        if (item instanceof FiatWalletItem.History)
            return 2;

        throw new IllegalArgumentException("Invalid HistoryFuelViewData type for position "+position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Uses the parent's context so the parent's theme applies to inflated rows.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch(viewType) {
            case 1: {
                FiatWalletHeaderBinding binding =
                        FiatWalletHeaderBinding.bind(inflater.inflate(2131558742, parent, false));
                LinearLayoutCompat root = (LinearLayoutCompat) binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The holder binds the root again in its own constructor, so this binding is used
                // only to reach and cast the root view.
                return new FiatWalletAdapter.HeaderViewHolder(root);
            }

            case 2: {
                HistoryListItemBinding binding = HistoryListItemBinding.bind(inflater.inflate(2131558743, parent, false));
                ConstraintLayout root = (ConstraintLayout) binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return new FiatWalletAdapter.HistoryViewHolder(root);
            }

            default: {
                throw new IllegalArgumentException("Invalid view type " + viewType + " of CyreDex adapter");
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        FiatWalletItem item = this.getItem(position);
        // A null (placeholder) item returns without binding, so a recycled holder keeps the views
        // of its earlier item until data arrives.
        if (item == null)
            return;

        // The holder type decides the item cast; both come from the same position, so
        // getItemViewType has already paired them.
        if (holder instanceof FiatWalletAdapter.HeaderViewHolder) {
            FiatWalletAdapter.HeaderViewHolder cartHolder = (FiatWalletAdapter.HeaderViewHolder)holder;
            FiatWalletItem.Header header = (FiatWalletItem.Header)item;
            FiatWalletHeaderBinding binding = cartHolder.binding;
            ((AppCompatTextView) binding.balanceView).setText(StringsKt.replace(header.fiatWalletUiModel.getBalance(), "R$", "", false));
            // The brand is looked up and upper-cased three times, once per resource; fromName
            // ignores case anyway and throws NoSuchElementException if the name matches no
            // WalletBrandsEnum constant.
            String upperCase = CartBrandFinder.findCartBrand().name()
                    .toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            ((MaterialCardView) binding.cardView).setBackgroundResource(WalletBrandsEnum.Companion.fromName(upperCase).getCreditCardBackground());
            upperCase = CartBrandFinder.findCartBrand().name()
                    .toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            ((AppCompatImageView) binding.brandIconView).setImageResource(WalletBrandsEnum.Companion.fromName(upperCase).getIcon());
            AppCompatImageView infoIcon = (AppCompatImageView) binding.infoIconView;
            // setOnClickListener replaces any earlier listener, so rebinding a recycled holder
            // does not stack click handlers.
            infoIcon.setOnClickListener(v -> onItemClick.invoke());
            upperCase = CartBrandFinder.findCartBrand().name()
                    .toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            infoIcon.setImageResource(WalletBrandsEnum.Companion.fromName(upperCase).getIconInfo());
            return;
        } else if (holder instanceof FiatWalletAdapter.HistoryViewHolder) {
            FiatWalletAdapter.HistoryViewHolder historyHolder = (FiatWalletAdapter.HistoryViewHolder)holder;
            FiatWalletItem.History history = (FiatWalletItem.History)item;
            HistoryListItemBinding binding = historyHolder.binding;
            binding.iconView.setImageResource(history.fiatBenefitsHistory.iconResId);
            binding.descriptionView.setText(history.fiatBenefitsHistory.description);
            // The raw createdAt is turned into relative date text at bind time, so the text
            // reflects when the row is bound.
            String text = DateFormatter.formatRelativeDate(history.fiatBenefitsHistory.createdAt);
            binding.dateView.setText(text);
            // The amount is formatted with arguments 2 and true and shown as given, including any
            // sign it carries.
            text = NumbersKt.formatNumberOf(history.fiatBenefitsHistory.value, 2, true);
            binding.valueView.setText(text);
            return;
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {

        public final HistoryListItemBinding binding;

        public HistoryViewHolder(ConstraintLayout itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Binds child views from the row root passed in by onCreateViewHolder.
            this.binding = HistoryListItemBinding.bind(itemView);
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final FiatWalletHeaderBinding binding;

        public HeaderViewHolder(LinearLayoutCompat itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.binding = FiatWalletHeaderBinding.bind(itemView);
        }
    }
}
