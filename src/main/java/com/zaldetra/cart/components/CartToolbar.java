/*
 * Toolbar that shows its title in an added MaterialTextView styled from XML attributes, separate
 * from the toolbar's own title. The constructor reads every attribute first and recycles the
 * array, then sets the text view's text, gravity, text appearance, size and start drawable before
 * adding it as a child. The getters and setters forward to that view.
 */
package com.zaldetra.cart.components;

import android.view.Gravity;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.config.StyleableIds;

public final class CartToolbar extends MaterialToolbar {
    public final MaterialTextView titleView;

    public CartToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attributes are read with a default style attribute, so theme values apply where the
        // layout sets none.
        TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.ANDROID_ATTRS, 2130968841, 0);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
        String string = typedArrayObtainStyledAttributes.getString(3);
        Drawable drawable = typedArrayObtainStyledAttributes.getDrawable(5);
        int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(4, -1);
        // -1 means the padding attribute is absent and maps to null, so the padding call below is
        // skipped.
        Integer numValueOf = dimensionPixelSize == -1 ? null : Integer.valueOf(dimensionPixelSize);
        TypedValue typedValue = new TypedValue();
        // The resolved theme attribute supplies the fallback text appearance used when index 0 is
        // not set.
        getContext().getTheme().resolveAttribute(2130970063, typedValue, true);
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, typedValue.resourceId);
        // Gravity defaults to CENTER and is used twice below: as layout gravity placing the view
        // within the toolbar, and as text gravity inside the view.
        int i = typedArrayObtainStyledAttributes.getInt(2, Gravity.CENTER);
        int dimensionPixelSize2 = typedArrayObtainStyledAttributes.getDimensionPixelSize(1, -1);
        typedArrayObtainStyledAttributes.recycle();
        Integer numValueOf2 = dimensionPixelSize2 == -1 ? null : Integer.valueOf(dimensionPixelSize2);
        MaterialTextView materialTextView = new MaterialTextView(context, null);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = i;
        materialTextView.setLayoutParams(layoutParams);
        materialTextView.setText(string);
        materialTextView.setGravity(i);
        // Font padding is dropped so the text sits tightly within the view's height.
        materialTextView.setIncludeFontPadding(false);
        if (resourceId != -1) {
            materialTextView.setTextAppearance(resourceId);
        }
        // Set after the text appearance, so an explicit size overrides the appearance's size. The
        // unit is pixels, matching getDimensionPixelSize.
        if (numValueOf2 != null) {
            materialTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numValueOf2.intValue());
        }
        if (drawable != null) {
            materialTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
        }
        if (numValueOf != null) {
            // Padding is applied even without a drawable; it only shows once a start drawable is
            // present.
            materialTextView.setCompoundDrawablePadding(numValueOf.intValue());
        }
        this.titleView = materialTextView;
        addView(materialTextView);
    }

    public final Drawable getDrawableStart() {
        // Index 0 of the relative array is the start drawable.
        return this.titleView.getCompoundDrawablesRelative()[0];
    }

    public final CharSequence getText() {
        return this.titleView.getText();
    }

    public final void setDrawableStart(Drawable value) {
        // Replaces all four compound drawables, so any top, end or bottom drawable is cleared.
        this.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(value, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    public final void setText(CharSequence value) {
        this.titleView.setText(value);
    }
}
