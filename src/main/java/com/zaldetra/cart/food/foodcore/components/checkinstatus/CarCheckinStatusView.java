/*
 * Compound status view that inflates a layout of three text views, an image and a MaterialButton,
 * holds them in a MultiLayoutBinding, and redraws them for one of five check-in states. Callers
 * pass a State and an order count. showState then sets the title, the optional order-count line,
 * the status image, and the button's visibility, enabled flag and click action. The button's click
 * runs whatever onActionListener holds at that moment, so the listener can be swapped without
 * calling showState again.
 */
package com.zaldetra.cart.food.foodcore.components.checkinstatus;



import ui.binding2.MultiLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.ui.ContextUtils;



import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.time.Duration;

import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class CarCheckinStatusView extends RelativeLayout {
    public static final int defaultStyle = 0;
    public final MultiLayoutBinding binding;
    public AttributeSet attrs;
    /**
     * Defaults to a no-op; the button click set up in showState reads this field on each click.
     */
    public Function0<Unit> onActionListener;

    static {
        Duration.ofHours(1L).toMillis();
        Duration.ofMinutes(1L).toMillis();
        Duration.ofSeconds(1L).toMillis();
        Duration.ofHours(1L).toMillis();
    }

    /**
     * showState switches on ordinal, so the declaration order decides which branch each constant
     * reaches; reordering constants changes the display.
     */
    public enum State {
        CHECK_IN_AVAILABLE,
        PREPARING_ORDER,
        READY_FOR_TAKEOUT,
        CHECKIN_ERROR,
        CHECKINING;

        private static final EnumEntries<State> entries = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<State> getEntries() {
            return entries;
        }
    }

    public CarCheckinStatusView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.attrs = attrs;
        this.onActionListener = () -> Unit.INSTANCE;
        View inflate = ContextUtils.getLayoutInflater(context).inflate(2131558485, this, false);
        addView(inflate);
        // i holds the id of the child view being looked up, reported if it is missing
        int i = 2131362671;
        // Views are fetched one by one; the first missing one leaves its id in i and skips to the
        // throw below.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362671);
        if (textView != null) {
            i = 2131363796;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363796);
            if (textView2 != null) {
                i = 2131363800;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363800);
                if (textView3 != null) {
                    i = 2131363808;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131363808);
                    if (imageView != null) {
                        i = 2131363977;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131363977);
                        if (materialButton != null) {
                            // The constructor returns normally only here, once all five views are
                            // found.
                            this.binding = new MultiLayoutBinding((FrameLayout) inflate, textView, textView2, textView3, imageView, materialButton);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final AttributeSet getAttrs() {
        return this.attrs;
    }

    public final void setAttrs(AttributeSet attributeSet) {
        this.attrs = attributeSet;
    }

    /**
     * Each branch sets only some views and leaves the rest as the previous call left them, so what
     * is shown depends on the order of calls.
     */
    public final void showState(State state, int orders) {
        Intrinsics.checkNotNullParameter(state, "state");
        int ordinal = state.ordinal();
        // 8 is the value of View.GONE; case 1 replaces it with 0, View.VISIBLE, when there is at
        // least one order.
        int i2 = 8;
        switch (ordinal) {
            // CHECK_IN_AVAILABLE shows and enables the button and wires its click to
            // onActionListener.
            case 0:
                View rootView = getRootView();
                ((MaterialButton) this.binding.thirdView).setVisibility(View.VISIBLE);
                ((MaterialButton) this.binding.thirdView).setEnabled(true);
                ((MaterialButton) this.binding.thirdView).setOnClickListener(v -> onActionListener.invoke());
                String string = rootView.getContext().getString(2132019607);
                this.binding.firstText.setText(string);
                TextView textView = (TextView) this.binding.secondView;
                Intrinsics.checkNotNullExpressionValue(textView, "orderInfoText");
                // The count line shows only for one or more orders: orders 0 hides it, and orders
                // 3 shows it with 3 formatted into the string.
                textView.setVisibility(orders >= 1 ? View.VISIBLE : View.GONE);
                textView.setText(rootView.getContext().getString(2132017828, Integer.valueOf(orders)));
                this.binding.imageView.setBackgroundResource(2131231986);
                return;
            // PREPARING_ORDER hides the button and applies the same count rule as case 0,
            // expressed through i2.
            case 1:
                View rootView2 = getRootView();
                ((MaterialButton) this.binding.thirdView).setVisibility(View.GONE);
                String string2 = rootView2.getContext().getString(2132017827);
                this.binding.firstText.setText(string2);
                TextView textView2 = (TextView) this.binding.secondView;
                Intrinsics.checkNotNullExpressionValue(textView2, "orderInfoText");
                if (orders >= 1) {
                    i2 = 0;
                }
                textView2.setVisibility(i2);
                textView2.setText(rootView2.getContext().getString(2132017828, Integer.valueOf(orders)));
                this.binding.imageView.setBackgroundResource(2131231465);
                return;
            // READY_FOR_TAKEOUT hides both the button and the count line, whatever orders is.
            case 2:
                View rootView3 = getRootView();
                ((MaterialButton) this.binding.thirdView).setVisibility(View.GONE);
                String string3 = rootView3.getContext().getString(2132017832);
                this.binding.firstText.setText(string3);
                TextView textView3 = (TextView) this.binding.secondView;
                textView3.setVisibility(View.GONE);
                this.binding.imageView.setBackgroundResource(2131231465);
                return;
            // CHECKIN_ERROR hides the button, shows a fixed second message in place of the count,
            // and hides firstView; no branch of showState shows firstView again.
            case 3:
                View rootView4 = getRootView();
                ((MaterialButton) this.binding.thirdView).setVisibility(View.GONE);
                String string4 = rootView4.getContext().getString(2132017820);
                this.binding.firstText.setText(string4);
                TextView textView4 = (TextView) this.binding.secondView;
                textView4.setVisibility(View.VISIBLE);
                textView4.setText(rootView4.getContext().getString(2132017823));
                this.binding.imageView.setBackgroundResource(2131231465);
                ((TextView) this.binding.firstView).setVisibility(View.GONE);
                return;
            // CHECKINING only disables the button; text, image and visibility stay as the previous
            // state left them.
            case 4:
                ((MaterialButton) this.binding.thirdView).setEnabled(false);
                return;
            // Unreachable for the five declared constants; it keeps the switch exhaustive.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
