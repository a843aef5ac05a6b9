/*
 * A Material toolbar that adds its own MaterialTextView as the title. The constructor configures
 * that view from styled attributes: title text, start drawable and its padding, text appearance,
 * gravity and text size. A missing size or padding is detected through a -1 sentinel and left at
 * the text view's default. Afterwards, the accessors read and change the title text and start
 * drawable on that same text view.
 */
package com.zaldetra.cart.legal.legalcore.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.alert.TextStyleAttrs;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class LegalToolbar extends MaterialToolbar {

    public final MaterialTextView titleView;

    public LegalToolbar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, TextStyleAttrs.textAttrs, 2130969510, 0);

        // These indices refer to TextStyleAttrs.textAttrs: 3 is the title, 5 the start drawable
        // and 4 its padding.
        String title = a.getString(3);
        Drawable titleDrawable = a.getDrawable(5);

        Integer titleDrawablePadding = null;
        int drawablePadding = a.getDimensionPixelSize(4, -1);
        if (drawablePadding != -1) {
            titleDrawablePadding = drawablePadding;
        }

        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(2130970063, typedValue, true);

        // Without an explicit text appearance, the resource id resolved from the theme attribute
        // above is used.
        int titleTextAppearance = a.getResourceId(0, typedValue.resourceId);

        // One gravity, defaulting to CENTER, positions both the text view inside the toolbar and
        // the text inside the view.
        int gravity = a.getInt(2, Gravity.CENTER);

        Integer titleTextSize = null;
        int textSize = a.getDimensionPixelSize(1, -1);
        // Every read from the array happens before recycle, which returns the array for reuse, so
        // it must not be read afterwards.
        a.recycle();
        if (textSize != -1) {
            titleTextSize = textSize;
        }

        MaterialTextView titleTextView = new MaterialTextView(context, null);

        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = gravity;
        titleTextView.setLayoutParams(layoutParams);

        titleTextView.setText(title);
        titleTextView.setGravity(gravity);
        titleTextView.setIncludeFontPadding(false);

        if (titleTextAppearance != -1) {
            titleTextView.setTextAppearance(titleTextAppearance);
        }

        if (titleTextSize != null) {
            // The size was read in pixels, so it is applied in pixel units to avoid scaling it a
            // second time.
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.intValue());
        }

        if (titleDrawable != null) {
            titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(titleDrawable, null, null, null);
        }

        if (titleDrawablePadding != null) {
            titleTextView.setCompoundDrawablePadding(titleDrawablePadding.intValue());
        }

        this.titleView = titleTextView;
        addView(titleView);
    }

    public final Drawable getDrawableStart() {
        // Index 0 of the relative drawables is the start drawable.
        return titleView.getCompoundDrawablesRelative()[0];
    }

    /**
     * Sets the drawable for start of the text.
     *
     * @param drawable Start drawable
     */
    public final void setDrawableStart(Drawable drawable) {
        // Top, end and bottom are passed as null, so any drawables there are cleared.
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    public final CharSequence getText() {
        return titleView.getText();
    }

    public final void setText(CharSequence text) {
        titleView.setText(text);
    }
}
