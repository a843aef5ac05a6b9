/*
 * Shows a list of vouchers in a RecyclerView, one card per voucher with title, subtitle and detail
 * text plus a radio button. onCreateViewHolder inflates the item layout, VoucherViewHolder
 * resolves its child views once, and onBindViewHolder fills them from the Voucher at that
 * position. Changing a radio button's checked state reports the voucher's id through a
 * VoucherCheckedListener to the shared VoucherSelectionListener. Highlighted vouchers get a
 * different card color and a task posted on the item view one second later.
 */
package app.ui.animation;

import app.cart.providers.own.FragmentClickListener;

import app.facebook.Logger2;

import app.ui2.ThemeResolver;

import app.voucher.Voucher;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.purchase.voucher.mobile.VoucherSelectionListener;

import java.util.List;

public final class VoucherAdapter extends RecyclerView.Adapter {
    public final VoucherSelectionListener onVoucherSelected;
    /**
     * Kept as given, not copied; getItemCount and onBindViewHolder read it directly, so changes
     * only show after the adapter is notified of them.
     */
    public final List<Voucher> vouchers;

    public final class VoucherViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final TextView detail;
        public final RadioButton radioButton;
        public final TextView subtitle;
        public final TextView title;

        /**
         * Looks up each required child in turn, keeping in i the ID currently sought, so the
         * exception names the first missing view. The root itself must be a CardView or the cast
         * throws. The icon image must exist but is not kept.
         */
        public VoucherViewHolder(View view) {
            super(view);
            CardView cardView = (CardView) view;
            int i = R.id.subtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
            if (textView != null) {
                i = R.id.text_detail;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_detail);
                if (textView2 != null) {
                    i = R.id.text_voucher_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.text_voucher_icon);
                    if (imageView != null) {
                        i = R.id.voucher_radio_button;
                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.voucher_radio_button);
                        if (radioButton != null) {
                            i = R.id.voucher_title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.voucher_title);
                            if (textView3 != null) {
                                this.title = textView3;
                                this.subtitle = textView;
                                this.detail = textView2;
                                this.radioButton = radioButton;
                                this.cardView = cardView;
                                return;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    /**
     * The listener may be null here, but onBindViewHolder rejects a null listener on the first
     * bind.
     */
    public VoucherAdapter(List list, VoucherSelectionListener voucherSelectionListener) {
        Intrinsics.checkNotNullParameter(list, "vouchers");
        this.vouchers = list;
        this.onVoucherSelected = voucherSelectionListener;
    }

    @Override
    public final int getItemCount() {
        return this.vouchers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        VoucherViewHolder voucherViewHolder = (VoucherViewHolder) holder;
        Intrinsics.checkNotNullParameter(voucherViewHolder, "holder");
        Voucher voucher = this.vouchers.get(i);
        Intrinsics.checkNotNullParameter(voucher, "voucher");
        VoucherSelectionListener voucherSelectionListener = this.onVoucherSelected;
        Intrinsics.checkNotNullParameter(voucherSelectionListener, "onVoucherSelected");
        voucherViewHolder.title.setText(voucher.title);
        voucherViewHolder.subtitle.setText(voucher.subtitle);
        voucherViewHolder.detail.setText(voucher.detail);
        voucherViewHolder.itemView.setOnClickListener(new FragmentClickListener(26, voucherViewHolder));
        boolean selected = voucher.selected;
        RadioButton radioButton = voucherViewHolder.radioButton;
        // Detach the old listener before setChecked: a recycled holder still carries the listener
        // for the voucher it showed before, and setting the checked state would otherwise fire it
        // and report that other voucher's id.
        radioButton.setOnCheckedChangeListener(null);
        radioButton.setChecked(selected);
        radioButton.setOnCheckedChangeListener(new VoucherCheckedListener(voucherSelectionListener, voucher));
        boolean highlighted = voucher.highlighted;
        CardView cardView = voucherViewHolder.cardView;
        // Highlighted cards use the animation color and schedule a task on the item view 1000 ms
        // later; the return skips the static color below.
        if (highlighted) {
            Context context = voucherViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            cardView.setCardBackgroundColor(ThemeResolver.resolveColor(context, R.attr.voucherAnimationColor));
            voucherViewHolder.itemView.postDelayed(new Logger2(1, voucherViewHolder), 1000L);
            return;
        }
        // Non-highlighted cards are always reset to the static color, since a recycled card may
        // still show the highlight color from an earlier bind.
        Context context2 = voucherViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        cardView.setCardBackgroundColor(ThemeResolver.resolveColor(context2, R.attr.voucherStaticColor));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the item view itself; the view type
        // is ignored because every row uses the same layout.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_voucher_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new VoucherViewHolder(inflate);
    }
}
