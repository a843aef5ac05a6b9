/*
 * An on-screen numeric keypad with ten digit buttons and a submit button, all listening through
 * this view's onClick. Every key press works on one shared StringBuilder. A digit key appends
 * while the length stays below maxTextLength and reports the buffer to the registered listener
 * with hasChanged false. Submit reports the buffer unchanged with true. The listener is not
 * null-checked, so setOnNumberListener must be called before any key press or clearText.
 * formatText and dropLastTwoChars are separate helpers that turn digit strings into a two-decimal
 * price form.
 */
package com.zaldetra.cart.commonui.car;

import kotlin.jvm.internal.Intrinsics;

import binding.CarKeyboardBinding;

import car.ui.styleables.CardAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldetra.cart.commonui.R;
import androidx.viewbinding.ViewBindings;

public final class CarKeyboardView extends ConstraintLayout implements View.OnClickListener {

    /**
     * The single buffer shared by appendDigit, deleteLastDigit, clearText and currentValue; its
     * length never goes past maxTextLength through appendDigit.
     */
    @NonNull
    public final StringBuilder digits = new StringBuilder();

    /**
     * Starts at 0 and is replaced by the styled attribute in the constructor. If it stays 0,
     * appendDigit never appends anything.
     */
    public int maxTextLength;

    @NonNull
    public final CarKeyboardBinding binding;

    /**
     * Null until setOnNumberListener is called; onClick and clearText call it directly.
     */
    public OnNumberListener onNumberListener;

    public interface OnNumberListener {
        /**
         * hasChanged is false for digit keys and clearText, and true only when submit is pressed.
         */
        void onNumberChanged(String numberText, boolean hasChanged);
    }

    public CarKeyboardView(@NonNull final Context context, @NonNull final AttributeSet attrs) {
        super(context, attrs);

        final View root = LayoutInflater.from(context).inflate(R.layout.car_keyboard, this, false);
        addView(root);
        // i tracks the id being looked up so the final exception names the first missing key.
        int i = R.id.submit_view;
        AppCompatImageView submitView = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.submit_view);
        if (submitView != null) {
            i = R.id.digit_0;
            AppCompatButton digit0 = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.digit_0);
            if (digit0 != null) {
                i = R.id.digit_1;
                AppCompatButton digit1 = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.digit_1);
                if (digit1 != null) {
                    i = R.id.digit_2;
                    AppCompatButton digit2 = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.digit_2);
                    if (digit2 != null) {
                        i = R.id.digit_3;
                        AppCompatButton digit3 = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.digit_3);
                        if (digit3 != null) {
                            i = R.id.digit_4;
                            AppCompatButton digit4 = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.digit_4);
                            if (digit4 != null) {
                                i = R.id.digit_5;
                                AppCompatButton digit5 = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.digit_5);
                                if (digit5 != null) {
                                    i = R.id.digit_6;
                                    AppCompatButton digit6 = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.digit_6);
                                    if (digit6 != null) {
                                        i = R.id.digit_7;
                                        AppCompatButton digit7 = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.digit_7);
                                        if (digit7 != null) {
                                            i = R.id.digit_8;
                                            AppCompatButton digit8 = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.digit_8);
                                            if (digit8 != null) {
                                                i = R.id.digit_9;
                                                AppCompatButton digit9 = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.digit_9);
                                                if (digit9 != null) {
                                                    // Reached only when all eleven keys were found;
                                                    // every other path ends at the throw below.
                                                    binding = new CarKeyboardBinding((ConstraintLayout) root, submitView, digit0, digit1,
                                                            digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9);

                                                    final TypedArray a = context.obtainStyledAttributes(attrs, CardAttrs.toolbarAttrs);
                                                    // Reads index 0 of the styled attributes, falling
                                                    // back to the field's current value of 0 when it is
                                                    // not set.
                                                    this.maxTextLength = a.getInt(0, maxTextLength);
                                                    // Recycled right after the single read, since the
                                                    // TypedArray is not used again.
                                                    a.recycle();
                                                    binding.digit0.setOnClickListener(this);
                                                    binding.digit1.setOnClickListener(this);
                                                    binding.digit2.setOnClickListener(this);
                                                    binding.digit3.setOnClickListener(this);
                                                    binding.digit4.setOnClickListener(this);
                                                    binding.digit5.setOnClickListener(this);
                                                    binding.digit6.setOnClickListener(this);
                                                    binding.digit7.setOnClickListener(this);
                                                    binding.digit8.setOnClickListener(this);
                                                    binding.digit9.setOnClickListener(this);
                                                    binding.submitView.setOnClickListener(this);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public final void setOnNumberListener(@NonNull final OnNumberListener onNumberListener) {
        this.onNumberListener = onNumberListener;
    }

    public final int getMaxTextLength() {
        return maxTextLength;
    }

    public final void setMaxTextLength(final int maxTextLength) {
        this.maxTextLength = maxTextLength;
    }

    /**
     * Empties the buffer and reports "" with hasChanged false.
     */
    public final void clearText() {
        digits.setLength(0);
        String numberText = digits.toString();
        onNumberListener.onNumberChanged(numberText, false);
    }

    /**
     * Matches the clicked view against each key in turn. A digit key reports appendDigit's result
     * even when the cap left the buffer unchanged: with maxTextLength 4 and "1234" typed, pressing
     * 5 reports "1234" again.
     */
    @Override
    public final void onClick(View v) {
        if (Intrinsics.areEqual(v, binding.digit0)) {
            onNumberListener.onNumberChanged(appendDigit("0"), false);
        } else if (Intrinsics.areEqual(v, binding.digit1)) {
            onNumberListener.onNumberChanged(appendDigit("1"), false);
        } else if (Intrinsics.areEqual(v, binding.digit2)) {
            onNumberListener.onNumberChanged(appendDigit("2"), false);
        } else if (Intrinsics.areEqual(v, binding.digit3)) {
            onNumberListener.onNumberChanged(appendDigit("3"), false);
        } else if (Intrinsics.areEqual(v, binding.digit4)) {
            onNumberListener.onNumberChanged(appendDigit("4"), false);
        } else if (Intrinsics.areEqual(v, binding.digit5)) {
            onNumberListener.onNumberChanged(appendDigit("5"), false);
        } else if (Intrinsics.areEqual(v, binding.digit6)) {
            onNumberListener.onNumberChanged(appendDigit("6"), false);
        } else if (Intrinsics.areEqual(v, binding.digit7)) {
            onNumberListener.onNumberChanged(appendDigit("7"), false);
        } else if (Intrinsics.areEqual(v, binding.digit8)) {
            onNumberListener.onNumberChanged(appendDigit("8"), false);
        } else if (Intrinsics.areEqual(v, binding.digit9)) {
            onNumberListener.onNumberChanged(appendDigit("9"), false);
        } else if (Intrinsics.areEqual(v, binding.submitView)) {
            // Submit does not change the buffer; it only reports it with hasChanged true.
            onNumberListener.onNumberChanged(digits.toString(), true);
        }
    }

    /**
     * The parent state is set first, then every key is set to match, so a disabled keyboard
     * ignores all key presses.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.digit0.setEnabled(enabled);
        binding.digit1.setEnabled(enabled);
        binding.digit2.setEnabled(enabled);
        binding.digit3.setEnabled(enabled);
        binding.digit4.setEnabled(enabled);
        binding.digit5.setEnabled(enabled);
        binding.digit6.setEnabled(enabled);
        binding.digit7.setEnabled(enabled);
        binding.digit8.setEnabled(enabled);
        binding.digit9.setEnabled(enabled);
        binding.submitView.setEnabled(enabled);
    }

    /**
     * The typed digits as a price with two decimals: "399" gives "3,99", "5" gives "0,05", "0034" gives "0,34".
     */
    public final String formatText(String text) {
        // Non-digits are removed first, then leading zeros, so "" and "000" both become an empty
        // builder.
        StringBuilder number = new StringBuilder(text.replaceAll("\\D", "").replaceFirst("^0+", ""));
        // Pads to at least three digits so the part before the comma has at least one digit: an
        // empty builder becomes "000" and then "0,00", while "12345" needs no padding and becomes
        // "123,45".
        while (number.length() < 3) {
            number.insert(0, '0');
        }
        return number.substring(0, number.length() - 2) + "," + number.substring(number.length() - 2);
    }

    /**
     * Drops the last two characters. Strings shorter than two give "", so "7" gives "" and "12345"
     * gives "123".
     */
    public static String dropLastTwoChars(String textNumber) {
        return textNumber.length() > 0 ? (textNumber.length() >= 2 ? textNumber.substring(0, textNumber.length() - 2) : "") : "";
    }

    /**
     * With maxTextLength 3, "12" plus "3" gives "123", then "4" is ignored and "123" is returned
     * again.
     */
    public final String appendDigit(String digit) {
        if (digits.length() < maxTextLength) {
            String digits2 = digits.append(digit).toString();
            return digits2;
        }
        String digits3 = digits.toString();
        return digits3;
    }

    /**
     * On an empty buffer nothing is removed and "" is returned. The listener is not notified here.
     */
    public final String deleteLastDigit() {
        StringBuilder keyHandleList = digits;
        if (keyHandleList.length() > 0) {
            digits.deleteCharAt(keyHandleList.length() - 1);
        }
        String digits4 = digits.toString();
        return digits4;
    }

    /** The digits typed so far, as the keyboard holds them. */
    public final String currentValue() {
        return digits.toString();
    }

}
