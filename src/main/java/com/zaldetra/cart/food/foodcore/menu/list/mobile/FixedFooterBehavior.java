/*
 * Scrolling-view behavior that, besides the base offset below an AppBarLayout, sets the child's
 * bottom padding to the app bar's top plus its total scroll range. The padding is recomputed on
 * every dependency change.
 */
package com.zaldetra.cart.food.foodcore.menu.list.mobile;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class FixedFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    public AppBarLayout appBarLayout;

    public FixedFooterBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View view, View view2) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
        Intrinsics.checkNotNullParameter(view2, "dependency");

        if (this.appBarLayout == null) {
            // The first dependency is cached and cast. A dependency that is not an AppBarLayout
            // throws ClassCastException here.
            this.appBarLayout = (AppBarLayout) view2;
        }
        super.onDependentViewChanged(coordinatorLayout, view, view2);
        AppBarLayout appBarLayout = this.appBarLayout;
        int top = appBarLayout != null ? appBarLayout.getTop() : 0;
        // Example: top 0 with a scroll range of 300 gives padding 300; fully collapsed, top -300
        // gives 0.
        int totalScrollRange = top + (appBarLayout != null ? appBarLayout.getTotalScrollRange() : 0);
        boolean paddingChanged = totalScrollRange != view.getPaddingBottom();

        // Keep the bottom padding in step with the app bar's visible offset.
        if (paddingChanged) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), totalScrollRange);
            view.requestLayout();
        }
        // Returning true only when the padding actually changed tells CoordinatorLayout that the
        // child's layout changed.
        return paddingChanged;
    }
}
