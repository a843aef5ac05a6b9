/*
 * Status view that inflates a layout into a CheckinStatusBinding made of the inflated root and
 * seven child views, and redraws them for one of five states through showState. A check-in button
 * and a cancel button forward clicks to two replaceable callbacks, which are read at click time,
 * so either one can be swapped at any point. showState first sets the cancel button's visibility
 * for the given state. It then applies the state's title, order-count line, secondary view, status
 * icon and button settings, and returns the root view or Unit.
 */
package com.zaldetra.cart.food.foodcore.components.checkinstatus;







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

import selbetra.CheckinStatusBinding;

import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class CheckinStatusView extends RelativeLayout {

    public static final int defaultStyle = 0;
    public final CheckinStatusBinding binding;
    public AttributeSet attrs;
    /**
     * Both callbacks default to no-ops; the click lambdas set in showState call whichever function
     * each field holds when the click happens.
     */
    public Function0<Unit> onCancelClickListener;
    public Function0<Unit> onCheckinClickListener;

    /**
     * showState branches on these constants by name, so each needs its own case; a new constant
     * would reach the default branch and throw.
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

    public CheckinStatusView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.attrs = attrs;
        this.onCheckinClickListener = () -> Unit.INSTANCE;
        this.onCancelClickListener = () -> Unit.INSTANCE;
        // Inflating with attachToRoot false returns the layout root, which is then added by hand
        // and later cast to FrameLayout for the binding.
        View inflate = ContextUtils.getLayoutInflater(context).inflate(2131558589, this, false);
        addView(inflate);
        // i holds the id of the child view being looked up, reported if it is missing
        int i = 2131362262;
        // Seven child views are looked up in a chain, and i is set to each id before it is sought,
        // so a miss jumps to the throw with that resource name.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362262);
        if (textView != null) {
            i = 2131362671;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362671);
            if (textView2 != null) {
                i = 2131363262;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131363262);
                if (imageView != null) {
                    i = 2131363796;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363796);
                    if (textView3 != null) {
                        i = 2131363800;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363800);
                        if (textView4 != null) {
                            i = 2131363808;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131363808);
                            if (imageView2 != null) {
                                i = 2131363977;
                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131363977);
                                if (materialButton != null) {
                                    this.binding = new CheckinStatusBinding((FrameLayout) inflate, textView, textView2, imageView, textView3, textView4, imageView2, materialButton);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its resource name for the NullPointerException
        // message.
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
     * Returns the root view for the four display states and Unit for CHECKINING, so callers cannot
     * rely on getting a View.
     */
    public final Object showState(State state, int orders) {
        Intrinsics.checkNotNullParameter(state, "state");
        View cancelOrderButton = this.binding.cancelOrderButton;
        Intrinsics.checkNotNullExpressionValue(cancelOrderButton, "cancelOrderButton");
        // Runs before the switch, so every state sets the cancel button: visible only for
        // CHECK_IN_AVAILABLE, gone for the other four, CHECKINING included.
        cancelOrderButton.setVisibility(state == State.CHECK_IN_AVAILABLE ? View.VISIBLE : View.GONE);
        switch (state) {
            case CHECK_IN_AVAILABLE:
                View rootView = getRootView();
                this.binding.checkinButton.setVisibility(View.VISIBLE);
                this.binding.checkinButton.setEnabled(true);
                // Listeners are attached again on every CHECK_IN_AVAILABLE call, and each replaces
                // the previous one on its button.
                this.binding.checkinButton.setOnClickListener(v -> onCheckinClickListener.invoke());
                this.binding.cancelOrderButton.setOnClickListener(v -> onCancelClickListener.invoke());
                String string = rootView.getContext().getString(2132019607);
                this.binding.titleText.setText(string);
                TextView textView = this.binding.orderInfoText;
                Intrinsics.checkNotNullExpressionValue(textView, "orderInfoText");
                // For example, orders 0 hides the count line, and orders 2 shows it with 2 passed
                // as the format argument.
                textView.setVisibility(orders >= 1 ? View.VISIBLE : View.GONE);
                textView.setText(rootView.getContext().getString(2132017828, Integer.valueOf(orders)));
                // secondaryView is shown only in this state; the other three display branches hide
                // it, and CHECKINING leaves it as it was.
                this.binding.secondaryView.setVisibility(View.VISIBLE);
                this.binding.statusIcon.setBackgroundResource(2131231986);
                return rootView;
            case PREPARING_ORDER:
                View rootView2 = getRootView();
                // The other display states hide the check-in button, and CHECK_IN_AVAILABLE shows
                // and enables it again.
                this.binding.checkinButton.setVisibility(View.GONE);
                String string2 = rootView2.getContext().getString(2132017827);
                this.binding.titleText.setText(string2);
                TextView textView2 = this.binding.orderInfoText;
                Intrinsics.checkNotNullExpressionValue(textView2, "orderInfoText");
                textView2.setVisibility(orders >= 1 ? View.VISIBLE : View.GONE);
                textView2.setText(rootView2.getContext().getString(2132017828, Integer.valueOf(orders)));
                this.binding.secondaryView.setVisibility(View.GONE);
                // PREPARING_ORDER keeps the count rule of CHECK_IN_AVAILABLE but uses its own icon
                // background.
                this.binding.statusIcon.setBackgroundResource(2131231463);
                return rootView2;
            case READY_FOR_TAKEOUT:
                View rootView3 = getRootView();
                this.binding.checkinButton.setVisibility(View.GONE);
                String string3 = rootView3.getContext().getString(2132017832);
                this.binding.titleText.setText(string3);
                TextView textView3 = this.binding.orderInfoText;
                // READY_FOR_TAKEOUT hides the count line regardless of orders.
                textView3.setVisibility(View.GONE);
                this.binding.secondaryView.setVisibility(View.GONE);
                this.binding.statusIcon.setBackgroundResource(2131231465);
                return rootView3;
            case CHECKIN_ERROR:
                View rootView4 = getRootView();
                this.binding.checkinButton.setVisibility(View.GONE);
                this.binding.secondaryView.setVisibility(View.GONE);
                String string4 = rootView4.getContext().getString(2132017820);
                this.binding.titleText.setText(string4);
                TextView textView4 = this.binding.orderInfoText;
                // The error branch always shows the line, with a fixed message in place of the
                // order count.
                textView4.setVisibility(View.VISIBLE);
                textView4.setText(rootView4.getContext().getString(2132017823));
                this.binding.statusIcon.setBackgroundResource(2131231465);
                // extraView is hidden here, and no branch of showState makes it visible again.
                this.binding.extraView.setVisibility(View.GONE);
                return rootView4;
            case CHECKINING:
                // CHECKINING only disables the check-in button and leaves the title, icon and
                // other visibility untouched; the cancel button was already hidden above.
                this.binding.checkinButton.setEnabled(false);
                return Unit.INSTANCE;
            // Unreachable while the switch covers all five constants.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
