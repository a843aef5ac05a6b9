/*
 * Sets up a radio button for menu option lists in code: full width and wrapped height,
 * right-to-left layout, vertical padding, line spacing, text size and the theme's primary text
 * colour. All of these are applied after the superclass reads the XML attributes, so they override
 * any values set there.
 */
package com.zaldetra.cart.food.foodcore.menu.details.mobile;

import android.util.TypedValue;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import app.ui2.ThemeResolverKt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class MenuRadioOption extends MaterialRadioButton {
    public MenuRadioOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // Used for both top and bottom padding. The cast to int drops any fractional pixel.
        int padding = (int)this.getResources().getDimension(2131166294);

        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // RTL mirrors the button and text regardless of locale.
        this.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        this.setPadding(0, padding, 0, padding);
        // The dimension is added as extra spacing with a multiplier of 1, so each line grows by a
        // fixed number of pixels.
        this.setLineSpacing(this.getResources().getDimension(2131166300), 1.0F);
        // Pixels, matching getDimension, which already returns pixels.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(2131165438));
        Context viewContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
        // Resolved from the view's own context, so the colour follows that context's theme.
        int textColor = ThemeResolverKt.resolveThemeColor(viewContext, android.R.attr.textColorPrimary);
        this.setTextColor(textColor);
    }
}
