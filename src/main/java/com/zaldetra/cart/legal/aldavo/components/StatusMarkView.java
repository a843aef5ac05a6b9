/*
 * Shows one line of status text, cut with an ellipsis at the end, and can put a coloured dot in
 * front of it, depending on an integer mode. The constructor fills per-mode arrays of dot colours
 * and text colours. It then adds the text view, pinned to the parent's start, top and bottom, and
 * reads two text appearance ids and the starting mode from styled attributes. Only after all of
 * that does it call setMode, which reads each of those values. setMode is the one place that
 * changes the dot, the appearance and the text colour, while setText and setEnabled just pass
 * through to the text view.
 */
package com.zaldetra.cart.legal.aldavo.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.ThemeResolverKt;
import app.util2.UtilsKt;
import legal.LegalStyleableIds;

import com.google.android.material.textview.MaterialTextView;

public final class StatusMarkView extends ConstraintLayout {

    /**
     * This id is generated once when the class loads, so every instance gives its text view the
     * same id.
     */
    public static final int markViewId = View.generateViewId();

    public final int defaultTextAppearance;

    public final int markTextAppearance;

    public final MaterialTextView textView;

    /**
     * Indexed by mode, with one entry per element of DebitCardView.MODES. Red fills every index
     * outside 3 to 6.
     */
    public final ColorStateList[] markColors;

    /**
     * Indexed by mode and applied as the last step of setMode, whatever the mode is.
     */
    public final ColorStateList[] textColors;

    public int mode;

    public StatusMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context);

        ColorStateList[] colorStateListArray = new ColorStateList[DebitCardView.MODES.size()];

        // Marker colour per mode; only modes from 3 on show a marker.
        for (int index = 0; index < colorStateListArray.length; index++) {
            int color;

            switch (index) {
                default:
                    color = Color.RED;
                    break;
                case 3:
                    color = getMarkColorAwaitingPayment();
                    break;
                case 4:
                    color = getMarkColorSettled();
                    break;
                // Modes 5 and 6 share the in-analysis theme colour.
                case 5:
                    color = getMarkColorInAnalysis();
                    break;
                case 6:
                    color = getMarkColorInAnalysis();
                    break;
            }

            colorStateListArray[index] = ColorStateList.valueOf(color);
        }

        markColors = colorStateListArray;

        ColorStateList[] colorStateList2Array = new ColorStateList[DebitCardView.MODES.size()];

        for (int index = 0; index < colorStateList2Array.length; index++) {
            // The text colour for each mode comes from DebitCardView's palette, using the mode as
            // the colour index.
            colorStateList2Array[index] = DebitCardView.DebitCardColors.getColors(context, index);
        }

        textColors = colorStateList2Array;
        textView = new MaterialTextView(getContext(), null);

        MaterialTextView textView2 = textView;

        textView2.setId(markViewId);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        layoutParams.startToStart = LayoutParams.PARENT_ID;
        layoutParams.topToTop = LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = LayoutParams.PARENT_ID;
        textView2.setLayoutParams(layoutParams);

        textView2.setLines(1);
        textView2.setEllipsize(TextUtils.TruncateAt.END);

        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, LegalStyleableIds.STATUS_MARK_VIEW, defStyleAttr, 0);

        // -1 is returned when the attribute is unset. In that case setMode leaves the text view's
        // current appearance alone.
        defaultTextAppearance = typedArray.getResourceId(12, -1);
        markTextAppearance = typedArray.getResourceId(13, -1);

        typedArray.recycle();
        addView(textView2);

        TypedArray typedArray2 = getContext().getTheme()
                .obtainStyledAttributes(attrs, LegalStyleableIds.STATUS_MARK_VIEW, defStyleAttr, 0);

        // This call must come last, because setMode reads markColors, textColors, the text view
        // and both appearance ids.
        setMode(typedArray2.getInt(10, 0));
        typedArray2.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Keeps the inner text view's enabled state in step with the container, so any
        // state-dependent colours follow it.
        textView.setEnabled(enabled);
    }

    private int getMarkColorAwaitingPayment() {
        return ThemeResolverKt.resolveThemeColor(getContext(), com.zaldetra.cart.R.attr.legalStatusAwaitingPaymentColor);
    }

    private int getMarkColorInAnalysis() {
        return ThemeResolverKt.resolveThemeColor(getContext(), com.zaldetra.cart.R.attr.legalStatusInAnalysisColor);
    }

    private int getMarkColorSettled() {
        return ThemeResolverKt.resolveThemeColor(getContext(), com.zaldetra.cart.R.attr.legalStatusSettledColor);
    }

    private int getMarkSize() {
        // Used for both the width and the height of the dot.
        return UtilsKt.dpToPx(21);
    }

    private float getSpacingXTiny() {
        // The gap between the dot and the text. setMode truncates this value to whole pixels.
        return getContext().getResources().getDimension(2131166300);
    }

    public final int getMode() {
        return mode;
    }

    public final CharSequence getText() {
        CharSequence text = textView.getText();

        return text;
    }

    public final void setMode(int mode) {
        // Clamps instead of throwing, so the array lookups below stay in range. For example, mode
        // -1 becomes 0, which shows no dot and uses textColors[0].
        if (mode < 0 || mode >= DebitCardView.MODES.size()) {
            mode = 0;
        }

        this.mode = mode;

        MaterialTextView textView = this.textView;
        int defaultTextAppearance = this.defaultTextAppearance;

        if (mode < 3) {
            // Clears any dot left over from an earlier marked mode.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            textView.setCompoundDrawablePadding(0);

            if (defaultTextAppearance != -1) {
                textView.setTextAppearance(defaultTextAppearance);
            }
        } else {
            // A new oval is built on every call. For example, mode 4 gives a dot filled with the
            // theme's settled colour, sized by getMarkSize.
            GradientDrawable gradientDrawable = new GradientDrawable();

            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setSize(getMarkSize(), getMarkSize());
            gradientDrawable.setColor(markColors[mode]);

            textView.setCompoundDrawablesWithIntrinsicBounds(gradientDrawable, null, null, null);
            textView.setCompoundDrawablePadding((int) getSpacingXTiny());

            if (markTextAppearance != -1) {
                textView.setTextAppearance(markTextAppearance);
            }
        }

        // Set after setTextAppearance, because a style can replace the text colour, so the
        // per-mode colour wins.
        textView.setTextColor(textColors[mode]);
    }

    public final void setText(CharSequence value) {
        textView.setText(value);
    }
}
