/*
 * A quantity stepper: a number between a minimum and maxValue, with buttons to lower and raise it.
 * The minimum is 0 for ONLY_PLUS and 1 for the other styles. The style and a no-background flag
 * come from XML attributes in the constructor, and the style decides which buttons show once the
 * value reaches the minimum. changeValue checks the bounds before calling setValue. setValue
 * stores the number, refreshes the text and button states, and calls onValueChangedListener with
 * the new and previous values.
 */
package com.zaldetra.cart.food.foodcore.components.minusplus;

import app.ui.ContextUtils;
import app.ui.callbacks.ObjectSupplier1;
import app.ui.dispatch.own.ClickHandler;
import app.ui.dispatch.ClickListener;
import app.ui.dispatch.ObjectSupplier;
import app.ui.minusplus.MinusPlusCounterAction;
import ui.binding2.MultiLayoutBinding;
import ui.screen.factory.RouteScreenFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import car.food.navigation.ThemeAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.enums.EnumEntries;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import kotlin.enums.EnumEntriesKt;

public final class MinusPlusCarView extends ConstraintLayout {

    public enum MinusStyle {
        SHOW_MINUS,
        SHOW_DELETE,
        ONLY_PLUS;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<MinusStyle> getEntries() {
            return $ENTRIES;
        }
    }

    public static final int DEFAULT_VALUE = 0;

    public final MultiLayoutBinding binding;
    /**
     * Not range-checked by setValue; only changeValue enforces the bounds.
     */
    public int currentValue;
    public int maxValue;
    /**
     * Set before the attributes are read, so without XML attributes the minimum value is 1.
     */
    public MinusStyle style = MinusStyle.SHOW_MINUS;

    public final ObjectSupplier onDeleteListener;
    public final ObjectSupplier1 onMinusListener;
    /**
     * Assigned a default in the constructor; never invoked in this view.
     */
    public Function0<Unit> onMaxReachedListener;
    public Function2<? super Integer, ? super Integer, Unit> onValueChangedListener;

    public MinusPlusCarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        LayoutInflater inflater = ContextUtils.getLayoutInflater(context);
        View view = inflater.inflate(2131558932, this, false);
        this.addView(view);

        int errorId;
        String missingId;

        LinearLayoutCompat root = (LinearLayoutCompat) view;
        errorId = 2131362719;
        ImageView icon1 = (ImageView) ViewBindings.findChildViewById(root, errorId);
        if (icon1 != null) {
            errorId = 2131363619;
            ImageView icon2 = (ImageView) ViewBindings.findChildViewById(root, errorId);
            if (icon2 != null) {
                errorId = 2131363956;
                ImageView icon3 = (ImageView) ViewBindings.findChildViewById(root, errorId);
                if (icon3 != null) {
                    errorId = 2131364929;
                    TextView valueText = (TextView) ViewBindings.findChildViewById(root, errorId);
                    if (valueText != null) {
                        // The same LinearLayoutCompat is passed as both the root and the container
                        // view of the binding.
                        this.binding = new MultiLayoutBinding(root, root, icon1, icon2, icon3, valueText);

                        if (attrs != null) {
                            TypedArray typedArray = context.obtainStyledAttributes(attrs, ThemeAttrs.sheetAttrs);
                            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
                            TypedArray typedArr = typedArray;

                            // Index 0 of sheetAttrs is a flag that, when true, removes the root's
                            // background.
                            if (typedArr.getBoolean(0, false)) {
                                root.setBackground(null);
                            }

                            // Index 1 is the style ordinal: 0 is SHOW_MINUS, 1 is SHOW_DELETE and
                            // 2 is ONLY_PLUS. Any other value throws
                            // ArrayIndexOutOfBoundsException.
                            int styleIndex = typedArr.getInt(1, 0);
                            this.style = MinusStyle.values()[styleIndex];

                            typedArr.recycle();
                        }

                        // Each icon gets a handler built with a numeric tag and this view; what a
                        // click does is defined in those handler classes.
                        icon2.setOnClickListener(new ClickHandler(28, this));
                        icon3.setOnClickListener(new ClickListener(26, this));
                        icon1.setOnClickListener(new app.cart.providers.own.ClickHandler(27, this));

                        // The default cap is 99. currentValue is set after the style is read, so
                        // it starts at 0 for ONLY_PLUS and at 1 otherwise, and the text is not
                        // refreshed here.
                        this.maxValue = 99;
                        this.currentValue = this.getMinValue();
                        this.onDeleteListener = new ObjectSupplier(9);
                        this.onMinusListener = new ObjectSupplier1(8);
                        this.onMaxReachedListener = new RouteScreenFactory(8);
                        this.onValueChangedListener = new MinusPlusCounterAction(0);
                        return;
                    }
                }
            }
        }

        missingId = root.getResources().getResourceName(errorId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final int getMinValue() {
        return this.style == MinusStyle.ONLY_PLUS ? 0 : 1;
    }

    /**
     * Lowers the value only while it is above the minimum; changeValue then checks the bounds
     * again.
     */
    public static void onMinusClick(MinusPlusCarView view) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        if (view.currentValue > view.getMinValue()) {
            view.onDeleteListener.getClass();
            Unit unused = Unit.INSTANCE;
            view.changeValue(-1);
        }
    }

    private final void setValueText(int value) {
        this.binding.firstText.setText(String.valueOf(value));
    }

    public final int getCurrentValue() {
        return this.currentValue;
    }

    /**
     * Ignores out-of-range results instead of clamping. With maxValue 99 and the value at 99, +1
     * gives 100 and nothing happens. With SHOW_MINUS at 1, -1 gives 0, which is below the minimum,
     * and nothing happens.
     */
    public final void changeValue(int delta) {
        int newValue = this.currentValue + delta;
        int min = this.getMinValue();
        if (newValue <= this.maxValue && min <= newValue) {
            this.setValue(newValue, true);
        }
    }

    /**
     * Hides imageView and shows secondView in the binding.
     */
    public final void showAddButton() {
        this.binding.imageView.setVisibility(View.GONE);
        ((ImageView) this.binding.secondView).setVisibility(View.VISIBLE);
    }

    /**
     * Stores value as given, even outside the range, so callers setting it directly must keep it
     * within bounds themselves.
     */
    public final void setValue(int value, boolean notifyListener) {
        int previousValue = this.currentValue;
        this.currentValue = value;

        // The plus-side view is enabled only below maxValue; at 99 of 99 it is disabled.
        this.setValueText(value);

        ((ImageView) this.binding.thirdView).setEnabled(this.currentValue < this.maxValue);

        // Reached at or below the minimum: SHOW_DELETE swaps secondView for imageView, and
        // ONLY_PLUS also hides the number.
        if (this.currentValue <= this.getMinValue()) {
            switch (this.style) {
                case SHOW_MINUS:
                    this.showAddButton();
                    this.binding.firstText.setVisibility(View.VISIBLE);
                    ((ImageView) this.binding.secondView).setVisibility(View.VISIBLE);
                    break;
                case SHOW_DELETE:
                    ((ImageView) this.binding.secondView).setVisibility(View.GONE);
                    this.binding.imageView.setVisibility(View.VISIBLE);
                    this.binding.firstText.setVisibility(View.VISIBLE);
                    break;
                case ONLY_PLUS:
                    this.showAddButton();
                    ((ImageView) this.binding.secondView).setVisibility(View.GONE);
                    this.binding.firstText.setVisibility(View.GONE);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            ((ImageView) this.binding.secondView).setVisibility(View.VISIBLE);
            this.binding.firstText.setVisibility(View.VISIBLE);
            this.showAddButton();
        }

        // The listener receives the new value first and the previous value second, and it is
        // called even when the two are equal.
        if (notifyListener) {
            this.onValueChangedListener.invoke(this.currentValue, previousValue);
        }
    }

    /**
     * Applies the enabled state to each child view and to the container before the view itself. A
     * later setValue can enable the plus-side view again, because it recomputes that from
     * maxValue.
     */
    @Override
    public void setEnabled(boolean enabled) {
        ((ImageView) this.binding.secondView).setEnabled(enabled);
        ((ImageView) this.binding.thirdView).setEnabled(enabled);
        this.binding.firstText.setEnabled(enabled);
        ((LinearLayoutCompat) this.binding.container).setEnabled(enabled);

        super.setEnabled(enabled);
    }

    /**
     * Neither clamps currentValue nor refreshes the plus-side enabled state; the next setValue
     * applies the new cap.
     */
    public final void setMaxValue(int value) {
        this.maxValue = value;
    }
}
