/*
 * A quantity stepper showing a number padded to two digits, with minus, delete and plus buttons.
 * The minimum is 0 for ONLY_PLUS and 1 otherwise, and the maximum starts at 99. The constructor
 * binds the views and reads the attributes: a flag removes the background and picks one of two
 * color lists, which tint the text and all three icons, and an ordinal selects the style.
 * changeValue checks the bounds and delegates to setValue, which updates the text, the plus
 * button, the visibility for the chosen style and the change listener.
 */
package com.zaldetra.cart.food.foodcore.components.minusplus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;
import app.ui.DefaultValueSupplier;
import app.ui.FragmentValueSupplier;
import selbetra.RedeemResource;
import app.listener.own.ClickHandler;
import app.ui3.ClickListener;
import app.ui.minusplus.MinusPlusViewReset;
import services.providers.own.ServiceProviderFactory;

import car.food.navigation.ThemeAttrs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.enums.EnumEntries;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;

public final class MinusPlusView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;

    public enum MinusStyle {
        SHOW_MINUS, SHOW_DELETE, ONLY_PLUS;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<MinusStyle> getEntries() {
            return $ENTRIES;
        }
    }

    public final RedeemResource binding;
    /**
     * setValue can store any value; only changeValue keeps it between the minimum and maxValue.
     */
    public int currentValue;
    public int maxValue;
    public MinusStyle style;
    public final FragmentValueSupplier onDeleteListener;
    public final DefaultValueSupplier onMinusListener;
    public Function0<Unit> onMaxReachedListener;
    public Function2<? super Integer, ? super Integer, Unit> onValueChangedListener;

    public MinusPlusView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // Assigned before the attributes are read so that, without XML attributes, the minimum
        // stays 1.
        this.style = MinusStyle.SHOW_MINUS;

        Object obj = context;
        LayoutInflater inflater = ContextUtils.getLayoutInflater((Context)obj);
        View view = inflater.inflate(2131558933, this, false);
        this.addView(view);

        ConstraintLayout root = (ConstraintLayout) view;
        // errorId tracks the lookup in progress, so the exception after the block names the first
        // view that is missing.
        int errorId = 2131362719;
        String missingId;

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
                        // The root is passed twice, as the binding's root and as its container.
                        this.binding = new RedeemResource(root, root, icon1, icon2, icon3, valueText);

                        if (attrs != null) {
                            TypedArray typedArray = context.obtainStyledAttributes(attrs, ThemeAttrs.sheetAttrs);
                            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
                            TypedArray typedArr = typedArray;

                            int colorId;
                            // The background flag at index 0 also picks between two color-state
                            // lists, so a view without a background uses a different palette.
                            if (typedArr.getBoolean(0, false)) {
                                root.setBackground(null);
                                colorId = 2131101308;
                            } else {
                                colorId = 2131101307;
                            }

                            ColorStateList colors = context.getColorStateList(colorId);
                            Intrinsics.checkNotNullExpressionValue(colors, "getColorStateList(...)");

                            TextView valueTextView = valueText;
                            valueTextView.setTextColor(colors);

                            // The same ColorStateList tints the text and all three icons, so their
                            // enabled and disabled colors change together.
                            icon2.setImageTintList(colors);
                            icon1.setImageTintList(colors);
                            icon3.setImageTintList(colors);

                            // Index 1 is read as an ordinal of MinusStyle; 0, 1 and 2 map to
                            // SHOW_MINUS, SHOW_DELETE and ONLY_PLUS, and anything else throws
                            // ArrayIndexOutOfBoundsException.
                            int styleIndex = typedArr.getInt(1, 0);
                            this.style = MinusStyle.values()[styleIndex];

                            typedArr.recycle();
                        }

                        icon2.setOnClickListener(new ClickHandler(16, this));
                        icon3.setOnClickListener(new app.dialog3.own.ClickHandler(3, this));
                        icon1.setOnClickListener(new ClickListener(1, this));

                        // The cap is set before the start value. currentValue starts at the
                        // minimum for the chosen style, but the text is not set until the first
                        // setValue.
                        this.maxValue = 99;
                        this.currentValue = this.getMinValue();

                        this.onDeleteListener = new FragmentValueSupplier(4);
                        this.onMinusListener = new DefaultValueSupplier(3);
                        this.onMaxReachedListener = new ServiceProviderFactory(5);
                        this.onValueChangedListener = new MinusPlusViewReset();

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
     * Acts only while the value is above the minimum. From 2 with SHOW_MINUS, it asks changeValue
     * for 1, which is allowed.
     */
    public static void onMinusClick(MinusPlusView view) {
        Intrinsics.checkNotNullParameter(view, "this$0");

        if (view.currentValue > view.getMinValue()) {
            FragmentValueSupplier onDel = view.onDeleteListener;
            onDel.getClass();
            Unit unused = Unit.INSTANCE;
            view.changeValue(-1);
        }
    }

    /**
     * padStart pads to at least two characters: 5 becomes "05", while 12 and 123 stay unchanged.
     */
    private final void setValueText(int value) {
        TextView textView = this.binding.valueText;

        String stringValue = String.valueOf(value);
        CharSequence charSequence = StringsKt.padStart(stringValue, 2, '0');

        textView.setText(charSequence);
    }

    public final int getCurrentValue() {
        return this.currentValue;
    }

    /**
     * Skips any step that would leave the range. At 99 of 99, +1 is ignored; with ONLY_PLUS at 0,
     * -1 is ignored.
     */
    public final void changeValue(int delta) {
        int newValue = this.currentValue + delta;
        int minValue = this.getMinValue();

        if (newValue <= this.maxValue && minValue <= newValue) {
            this.setValue(newValue, true);
        }
    }

    /**
     * Leaves the delete button hidden and the minus button shown; the style branches in setValue
     * may then override the minus button.
     */
    public final void showAddButton() {
        RedeemResource redeemRes = this.binding;

        redeemRes.deleteButton.setVisibility(View.GONE);
        redeemRes.minusButton.setVisibility(View.VISIBLE);
    }

    /**
     * Stores value unchecked and refreshes the display. At or below the minimum, the style decides
     * which buttons show; above it, the number and minus show while delete is hidden.
     */
    public final void setValue(int value, boolean notifyListener) {
        int previousValue = this.currentValue;
        this.currentValue = value;

        this.setValueText(value);

        RedeemResource res = this.binding;
        // Plus is enabled only while below maxValue; at 99 of 99 it is disabled.
        res.plusButton.setEnabled(this.currentValue < this.maxValue);

        if (this.currentValue <= this.getMinValue()) {
            switch (this.style) {
                case SHOW_MINUS:
                    this.showAddButton();
                    res.valueText.setVisibility(View.VISIBLE);
                    res.minusButton.setVisibility(View.VISIBLE);
                    break;
                case SHOW_DELETE:
                    // INVISIBLE keeps the minus button's space in the layout, so the delete button
                    // appears without the row shifting.
                    res.minusButton.setVisibility(View.INVISIBLE);
                    res.deleteButton.setVisibility(View.VISIBLE);
                    res.valueText.setVisibility(View.VISIBLE);
                    break;
                // ONLY_PLUS hides both the minus button and the number at the minimum, leaving
                // only plus and keeping delete hidden through showAddButton.
                case ONLY_PLUS:
                    this.showAddButton();
                    res.minusButton.setVisibility(View.GONE);
                    res.valueText.setVisibility(View.GONE);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            res.minusButton.setVisibility(View.VISIBLE);
            res.valueText.setVisibility(View.VISIBLE);
            this.showAddButton();
        }

        // Called with the new value then the previous one, including when the two are equal.
        if (notifyListener) {
            this.onValueChangedListener.invoke(this.currentValue, previousValue);
        }
    }

    /**
     * The delete button is not toggled here, and the plus state set here can be overwritten by the
     * next setValue according to maxValue.
     */
    @Override
    public void setEnabled(boolean enabled) {
        RedeemResource res = this.binding;
        res.minusButton.setEnabled(enabled);
        res.plusButton.setEnabled(enabled);
        res.valueText.setEnabled(enabled);
        res.container.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    /**
     * Takes effect on the next changeValue or setValue; the current value and the plus button stay
     * as they are.
     */
    public final void setMaxValue(int value) {
        this.maxValue = value;
    }
}
