/*
 * A full-size overlay with a centred, indeterminate progress spinner whose visibility is reference
 * counted. Each setVisibility call that shows the view adds one reference, and each call that
 * hides it removes one; the count never drops below zero. The view is shown when the count reaches
 * one and hidden when it reaches zero, both posted to the view's message queue. The real
 * visibility change goes through super, which bypasses the counting.
 */
package com.zaldetra.cart.legal.legalcore.components;

import app.ui2.ThemeResolverKt;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.widget.ContentLoadingProgressBar;

public final class LegalContentLoadingProgressBar extends FrameLayout {
    public int progressReferences;

    public LegalContentLoadingProgressBar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        // Animates layout changes of the child spinner.
        setLayoutTransition(new LayoutTransition());
        setBackground(new ColorDrawable(0x66000000));
        // Being clickable and focusable, the overlay takes touches and focus instead of the views
        // beneath it.
        setClickable(true);
        setFocusable(true);

        // The bar is built on a context wrapped in the resolved progress bar style, so it picks up
        // the theme's spinner look.
        ContentLoadingProgressBar progressBar = new ContentLoadingProgressBar(getThemedContext(getContext()), null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(layoutParams);
        progressBar.setAlpha(1f);
        progressBar.setIndeterminate(true);
        // Tint taken from a color attribute of the current theme
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(ThemeResolverKt.resolveThemeColor(getContext(), com.zaldetra.cart.R.attr.cartColorPrimary)));
        addView(progressBar);
    }

    public static void showProgress(LegalContentLoadingProgressBar bar) {
        // Calls the super method directly, because going through the overridden setVisibility
        // would change the count instead.
        bar.superSetVisibility(View.VISIBLE);
    }

    public static void hideProgress(LegalContentLoadingProgressBar bar) {
        bar.superSetVisibility(View.GONE);
    }

    private void superSetVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    // Wraps the context with the theme's progress bar style, falling back to the platform default
    private Context getThemedContext(Context context) {
        TypedValue typedValue = new TypedValue();
        // resolveAttribute returns false when the theme lacks the attribute, which selects the
        // platform Widget_ProgressBar style.
        int themeResId = getContext().getTheme().resolveAttribute(android.R.attr.progressBarStyle, typedValue, true)
                ? typedValue.resourceId : android.R.style.Widget_ProgressBar;
        return new ContextThemeWrapper(context, themeResId);
    }

    @Override
    public void setVisibility(int visibility) {
        // VISIBLE adds one, and INVISIBLE or GONE removes one. For example, two shows followed by
        // one hide leave 1, and a second hide brings the count to 0 and hides the view.
        setProgressReferences(progressReferences + ((visibility == View.INVISIBLE || visibility == View.GONE) ? -1 : 1));
    }

    public final int getProgressReferences() {
        return progressReferences;
    }

    // Shown while at least one reference is held, hidden when none are left
    public final void setProgressReferences(int progressReferences) {
        // Negative counts clamp to 0, so an extra hide at 0 keeps the view hidden and does not
        // leave a debt for later shows.
        int progressReferencesCorrected = progressReferences < 0 ? 0 : progressReferences;
        this.progressReferences = progressReferencesCorrected;
        if (progressReferencesCorrected == 0) {
            post(() -> hideProgress(this));
        } else if (progressReferencesCorrected == 1) {
            post(() -> showProgress(this));
        }
    }
}
