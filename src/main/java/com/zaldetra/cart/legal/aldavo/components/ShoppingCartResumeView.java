/*
 * A ConstraintLayout that inflates a layout holding count, currency, image and legend views and
 * checks that all four exist. It wraps the root and the count and currency views in an
 * ImageTextPairBinding, whose root is added to fill this view. setItemsCount and setTotal write
 * into the binding's titleView and subtitleView. A ClickListener built with this view is set as
 * the View click listener. The Function1 field starts as a ResultHandler and is replaced by the
 * setOnClickListener(Function1) overload.
 */
package com.zaldetra.cart.legal.aldavo.components;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import app.ui.binding3.ImageTextPairBinding;

import app.ui.dispatch.ClickListener;

import app.cart.ui.ResultHandler;

import app.util2.UtilsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

public final class ShoppingCartResumeView extends ConstraintLayout {
    /** Read by the merged click lambdas before the view is used (the companion's initialiser). */
    public static final int DEFAULT_VALUE = 0;
    public final ImageTextPairBinding binding;
    public Function1<? super View, Unit> clickListener;

    public ShoppingCartResumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater from = LayoutInflater.from(context);
        // Inflated without a parent, so the root's layout params are supplied at addView below.
        View inflate = from.inflate(2131559169, null, false);
        // missingId always names the view about to be looked up, so a failed lookup leaves it
        // naming that view; if item_image is absent the exception names item_image.
        int missingId = R.id.item_count;
        TextView itemCountView = (TextView) ViewBindings.findChildViewById(inflate, R.id.item_count);
        if (itemCountView != null) {
            missingId = R.id.item_currency;
            TextView itemCurrencyView = (TextView) ViewBindings.findChildViewById(inflate, R.id.item_currency);
            if (itemCurrencyView != null) {
                missingId = R.id.item_image;
                // The image and legend are only checked for existence; the binding gets the root,
                // count and currency views.
                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.item_image) != null) {
                    missingId = R.id.item_legend;
                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.item_legend) != null) {
                        ConstraintLayout layout = (ConstraintLayout) inflate;
                        this.binding = new ImageTextPairBinding(
                                layout, itemCountView, itemCurrencyView, 0);
                        // MATCH_CONSTRAINT width between the parent's start and end fills the
                        // width; the wrapped height is centred vertically.
                        LayoutParams params = new LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT);
                        params.startToStart = LayoutParams.PARENT_ID;
                        params.endToEnd = LayoutParams.PARENT_ID;
                        params.topToTop = LayoutParams.PARENT_ID;
                        params.bottomToBottom = LayoutParams.PARENT_ID;
                        this.addView(layout, params);
                        this.setOnClickListener(new ClickListener(10, this));
                        this.clickListener = new ResultHandler(3);
                        return;
                    }
                }
            }
        }

        // Reached only when a lookup fails; the id's resource name goes into the exception
        // message.
        String missingIdName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    public final void setItemsCount(int count) {
        binding.titleView.setText(String.valueOf(count));
    }

    /**
     * An overload separate from View.setOnClickListener(OnClickListener): it only stores the
     * function and leaves the View listener set in the constructor in place.
     */
    public final void setOnClickListener(Function1<? super View, Unit> onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setTotal(double total) {
        binding.subtitleView.setText(UtilsKt.formatNumber(total, 2, true));
    }
}
