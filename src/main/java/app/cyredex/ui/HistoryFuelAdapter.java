/*
 * Shows paged CyreDex history in a RecyclerView with two row kinds: fuel entries and a CO2
 * disclaimer card. getItemViewType maps each CyreDexViewData subclass to a type number,
 * onCreateViewHolder inflates the matching card layout for that number, and onBindViewHolder fills
 * the holder's binding from the item. The three methods must agree on 1 for FuelEntry and 2 for
 * Co2DisclaimerEntry, because binding casts the item to the type its holder implies. Item diffs go
 * through DiffCallback, which compares hash codes only.
 */
package app.cyredex.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewExtensionsKt;


import app.ui.binding2.CardStatsBinding;
import app.ui.binding2.CardDetailsBinding;

import app.ui2.ThemeResolverKt;

import app.util2.UtilsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.Locale;
import app.bootstrap.NavArgsHelper;

public final class HistoryFuelAdapter extends PagingDataAdapter<CyreDexViewData, RecyclerView.ViewHolder> {

    /**
     * Holder for the disclaimer card; it keeps the card's binding so rebinding never looks views
     * up again.
     */
    public final class Co2DisclaimerViewHolder extends RecyclerView.ViewHolder {
        public final CardStatsBinding binding;

        public Co2DisclaimerViewHolder( MaterialCardView itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            CardStatsBinding bind = CardStatsBinding.bind(itemView);
            this.binding = bind;


        }
    }

    /**
     * Holder for one fuel entry card, keeping its binding for reuse across rebinds.
     */
    public final class FuelEntryViewHolder extends RecyclerView.ViewHolder {
        public final CardDetailsBinding binding;

        /**
         * @param itemView card of the fuel entry
         */
        public FuelEntryViewHolder(MaterialCardView itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            CardDetailsBinding bind1 = CardDetailsBinding.bind(itemView);
            this.binding = bind1;
        }
    }

    @Override
    public final int getItemViewType(final int position) {
        // A null item, which PagingDataAdapter returns for a placeholder, is neither subclass, so
        // it also reaches the exception below.
        CyreDexViewData entryData = (CyreDexViewData)this.getItem(position);
        byte viewType;
        if (entryData instanceof CyreDexViewData.FuelEntry) {
            viewType = 1;
        } else {
            if (!(entryData instanceof CyreDexViewData.Co2DisclaimerEntry)) {
                throw new IllegalArgumentException(NavArgsHelper.append(position, "Invalid HistoryFuelViewData type for position "));
            }

            viewType = 2;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CyreDexViewData entryData = (CyreDexViewData)this.getItem(position);
        // Null items are skipped, leaving the recycled holder showing whatever it last displayed.
        if (entryData != null) {
            if (holder instanceof FuelEntryViewHolder) {
                FuelEntryViewHolder fuelEntryHolder = (FuelEntryViewHolder)holder;
                // The cast relies on getItemViewType having routed a FuelEntry to a
                // FuelEntryViewHolder; a mismatch would throw ClassCastException.
                CyreDexViewData.FuelEntry fuelEntry = (CyreDexViewData.FuelEntry)entryData;
                CardDetailsBinding binding = fuelEntryHolder.binding;
                binding.iconView.setImageResource(fuelEntry.partnerIcon);
                binding.labelView.setText(fuelEntry.partnerName);
                binding.footerView.setText(fuelEntry.fuelPrice);
                binding.amountView.setText(fuelEntry.fuelDateTime);
                TextView txtInfo;
                String fuelName;
                // The title depends on payment type first. A WALLET entry gets its own format
                // string and the primary cart color; every other entry gets the regular text color
                // and a format chosen by fuel name.
                if (Intrinsics.areEqual(fuelEntry.paymentType, "WALLET")) {
                    txtInfo = binding.titleView;
                    fuelName = fuelEntry.fuelName;
                    MaterialCardView root = binding.rootCard;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    txtInfo.setText((CharSequence)ViewExtensionsKt.getFormattedString(root,2132019011, fuelName));
                    Context context = txtInfo.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // Each branch sets the color explicitly because holders are recycled; without
                    // it, a card reused from a WALLET row would keep the primary color.
                    txtInfo.setTextColor(ThemeResolverKt.resolveThemeColor(context, com.zaldetra.cart.R.attr.cartColorPrimary));

                } else {
                    txtInfo = binding.titleView;
                    Context context = txtInfo.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    txtInfo.setTextColor(ThemeResolverKt.resolveThemeColor(context, com.zaldetra.cart.R.attr.colorTextPrimary));

                    fuelName = fuelEntry.fuelName;
                    // Lowercasing with Locale.ROOT keeps the match independent of the device
                    // language. "ETANOL" becomes "etanol" and matches, while "etanol extra" does
                    // not, since the test is exact equality.
                    String lowerFuelName = fuelName.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerFuelName, "toLowerCase(...)");
                    if (lowerFuelName.equals("etanol")) {
                        long co2Economy = fuelEntry.co2Economy;
                        MaterialCardView root = binding.rootCard;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        // Only the etanol case passes co2Economy into the format, so the CO2
                        // saving appears only on those rows.
                        txtInfo.setText(ViewExtensionsKt.getFormattedString(root, 2132019013, fuelName, co2Economy));

                    } else {
                        MaterialCardView root = binding.rootCard;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        txtInfo.setText((CharSequence)ViewExtensionsKt.getFormattedString(root, 2132019014, fuelName));


                    }
                }
                Intrinsics.checkNotNullExpressionValue(txtInfo, "with(...)");

            } else {
                if (holder instanceof Co2DisclaimerViewHolder) {
                    Co2DisclaimerViewHolder co2Holder = (Co2DisclaimerViewHolder)holder;
                    CyreDexViewData.Co2DisclaimerEntry viewData = (CyreDexViewData.Co2DisclaimerEntry)entryData;
                    CardStatsBinding binding = co2Holder.binding;
                    // Hidden views still get their text set below, so a later bind that turns a
                    // flag on needs no extra work.
                    TextView textView = (TextView)binding.titleView;
                    Intrinsics.checkNotNullExpressionValue(textView, "txtWithEthanol");
                    // Title and subtitle both follow
                    // hasWithoutEmitCo2.
                    textView.setVisibility(viewData.hasWithoutEmitCo2 ? View.VISIBLE : View.GONE);
                    textView = (TextView)binding.subtitleView;
                    Intrinsics.checkNotNull(textView);
                    // showWouldEmit starts true and is cleared when hasWouldEmitCo2 is false, so
                    // it always ends up equal to hasWouldEmitCo2. For an entry of (0, 250), title
                    // and subtitle are gone, while valueView and footerView show, the footer
                    // carrying 250 through the same format string as the subtitle.
                    boolean showWouldEmit = true;
                    textView.setVisibility(viewData.hasWithoutEmitCo2 ? View.VISIBLE : View.GONE);
                    MaterialCardView root = (MaterialCardView)binding.rootCard;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The subtitle and the footer share one format string, fed with the
                    // withoutEmit and wouldEmit amounts respectively.
                    String formattedText = ViewExtensionsKt.getFormattedString(root,2132019006, UtilsKt.formatNumber(viewData.withoutEmitCo2Amount, 0, false));
                    textView.setText((CharSequence)formattedText);
                    textView = (TextView)binding.valueView;
                    Intrinsics.checkNotNullExpressionValue(textView, "txtWouldEmitEthanol");
                    textView.setVisibility(viewData.hasWouldEmitCo2 ? View.VISIBLE : View.GONE);
                    textView = (TextView)binding.footerView;
                    Intrinsics.checkNotNull(textView);
                    if (!viewData.hasWouldEmitCo2) {
                        showWouldEmit = false;
                    }

                    textView.setVisibility(showWouldEmit ? View.VISIBLE : View.GONE);
                    formattedText = UtilsKt.formatNumber(viewData.wouldEmitCo2Amount, 0, false);
                    textView.setText((CharSequence)ViewExtensionsKt.getFormattedString(root,2132019006, formattedText));
                }

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        // Type numbers must match those from getItemViewType; any other number throws
        // IllegalArgumentException naming the type.
        if (viewType != 1) {
            if (viewType != 2) {
                String message = NavArgsHelper.concat("Invalid view type ", viewType, " of CyreDex adapter");
                throw new IllegalArgumentException(message);
            }

            // Each branch binds the inflated view only to reach its root card; the holder then
            // creates its own binding from that card.
            MaterialCardView root = (MaterialCardView)CardStatsBinding.bind(inflater.inflate(2131558851, parent, false)).rootCard;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            viewHolder = new Co2DisclaimerViewHolder(root);
        } else {
            MaterialCardView root = CardDetailsBinding.bind(inflater.inflate(2131558853, parent, false)).rootCard;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            viewHolder = new FuelEntryViewHolder(root);
        }

        return viewHolder;
    }

    /**
     * Singleton item callback that PagingDataAdapter uses to diff pages of CyreDexViewData.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        public static final DiffCallback INSTANCE;

        @Override
        public boolean areContentsTheSame( Object oldItem,  Object newItem) {
            // The casts throw ClassCastException if an item is not a CyreDexViewData.
            Intrinsics.checkNotNullParameter((CyreDexViewData)oldItem, "oldItem");
            Intrinsics.checkNotNullParameter((CyreDexViewData)newItem, "newItem");
            // Content sameness is decided by comparing hash codes, which for both CyreDexViewData
            // subclasses cover every value field.
            return oldItem.hashCode() == newItem.hashCode();
        }

        @Override
        public boolean areItemsTheSame( Object oldItem,  Object newItem) {
            Intrinsics.checkNotNullParameter((CyreDexViewData)oldItem, "oldItem");
            Intrinsics.checkNotNullParameter((CyreDexViewData)newItem, "newItem");
            // Identity uses the same hash test as content. When an entry's displayed values
            // change, the diff reports a removed item and an inserted item rather than an in-place
            // update.
            return oldItem.hashCode() == newItem.hashCode();
        }

        static {
            HistoryFuelAdapter.DiffCallback instance = new HistoryFuelAdapter.DiffCallback();
            INSTANCE = instance;
        }
    }

    public HistoryFuelAdapter() {
        // Every adapter shares the DiffCallback singleton created in its static initializer.
        super(HistoryFuelAdapter.DiffCallback.INSTANCE);
    }
}
