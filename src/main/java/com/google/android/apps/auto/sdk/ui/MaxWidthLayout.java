/*
 * Measures children as a FrameLayout does, then re-measures each visible MATCH_PARENT child that
 * is wider than a maximum read from XML attributes, giving it that width less its horizontal
 * margins and keeping its measured height.
 */
package com.google.android.apps.auto.sdk.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import res.Styleables;

/**
 * A FrameLayout that constrains the width of 'fill_parent' children to a maximum width
 * read from its attributes.
 */
public class MaxWidthLayout extends FrameLayout {

  /**
   * Value of the first attribute in Styleables.MAX_WIDTH_LAYOUT, defaulting to 0, which turns the
   * limit off.
   */
  public final int maxWidth;

  /*
   * (non-Javadoc)
   * @see android.widget.FrameLayout#FrameLayout(android.content.Context, android.util.AttributeSet)
   */
  public MaxWidthLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a =
        context.obtainStyledAttributes(attrs, Styleables.MAX_WIDTH_LAYOUT);
    maxWidth = a.getDimensionPixelSize(0, 0);
    // The TypedArray must not be used after this call.
    a.recycle();
  }

  /*
   * (non-Javadoc)
   * @see android.widget.FrameLayout#onMeasure(int, int)
   */
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The parent pass runs first so each child has a measured width to compare, and this layout's
    // own size is left as the parent set it.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (maxWidth == 0) {
      return;
    }
    for (int i = getChildCount() - 1; i >= 0; --i) {
      View c = getChildAt(i);
      if (c.getVisibility() == View.GONE) {
        continue;
      }
      LayoutParams params = (LayoutParams) c.getLayoutParams();
      // Example: maxWidth 600, margins of 16 each, child measured 1000 wide, re-measured at
      // exactly 568, while a child measured 590 wide is kept as is.
      if (params.width == LayoutParams.MATCH_PARENT && c.getMeasuredWidth() > maxWidth) {
        c.measure(
            MeasureSpec.makeMeasureSpec(
                maxWidth - params.leftMargin - params.rightMargin, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(c.getMeasuredHeight(), MeasureSpec.EXACTLY));
      }
    }
  }
}
