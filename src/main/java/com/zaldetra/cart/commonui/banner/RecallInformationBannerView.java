/*
 * A clickable, focusable text banner that sets up its whole look in the constructor and has no
 * other methods. It layers a themed touch-feedback foreground over a fixed background drawable,
 * applies a body text style, a fixed string and a themed text colour, adds equal padding on all
 * four sides, and places an arrow icon beside the text.
 */
package com.zaldetra.cart.commonui.banner;

import app.ui2.ThemeResolverKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaldetra.cart.commonui.R;

public final class RecallInformationBannerView extends AppCompatTextView {

    public RecallInformationBannerView(final Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setClickable(true);
        setFocusable(true);
        // The foreground is drawn above the background set on the next line, so touch feedback
        // stays visible over the banner drawable.
        setForeground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, ThemeResolverKt.resolveAttribute(context, android.R.attr.selectableItemBackground)));
        setBackgroundResource(R.drawable.selectable_banner_background);
        // The text appearance is applied before setTextColor, so the themed colour set afterwards
        // replaces any colour the appearance carries.
        setTextAppearance(ThemeResolverKt.resolveAttribute(context, R.attr.textAppearanceBody3));
        setText(R.string.across_banner_sos_recall_information);
        setTextColor(ThemeResolverKt.resolveColor(context, R.attr.cartColorOnPrimary));

        final int padding = context.getResources().getDimensionPixelSize(R.dimen.spacingMedium);
        setPadding(padding, padding, padding, padding);

        final Drawable arrowRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_arrow_right_24);
        final int iconTextSpacing = context.getResources().getDimensionPixelSize(R.dimen.spacingTinyMedium);
        setCompoundDrawablePadding(iconTextSpacing);
        // The arrow goes in the left compound slot, so it sits before the text with
        // iconTextSpacing between them.
        setCompoundDrawablesWithIntrinsicBounds(arrowRight, null, null, null);
    }

}
