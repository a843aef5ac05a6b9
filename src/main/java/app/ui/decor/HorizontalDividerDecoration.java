/*
 * Draws a thin horizontal line of one themed color under each visible child except the last. Each
 * line spans the parent's width, inset by its padding when the parent clips to padding. The
 * drawable and the bounds Rect are created once and reused for every child on every draw pass.
 */
package app.ui.decor;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import app.util2.UtilsKt;

public final class HorizontalDividerDecoration extends RecyclerView.ItemDecoration {
    public final GradientDrawable divider;
    public final Rect bounds;

    public HorizontalDividerDecoration(Context context) {
        super();
        GradientDrawable divider = new GradientDrawable();
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        int drawable = 2131099764;
        // The color resource is resolved against the context's theme, and both sizes come from
        // UtilsKt.dpToPx(1).
        divider.setColor(ResourcesCompat.getColor(resources, drawable, theme));
        divider.setSize(UtilsKt.dpToPx(1), UtilsKt.dpToPx(1));
        this.divider = divider;
        this.bounds = new Rect();
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Saving the canvas and restoring it at the end keeps the padding clip from affecting
        // later drawing.
        canvas.save();

        int left;
        int right;
        // Without clipping to padding, the line runs the full width and no clip is applied.
        boolean clipToPadding = parent.getClipToPadding();
        if (clipToPadding) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(left, top, right, bottom);
        } else {
            left = 0;
            right = parent.getWidth();
        }

        // No divider is drawn below the last child.
        int size = parent.getChildCount() - 1;
        for (int index = 0; index < size; index++) {
            View child = parent.getChildAt(index);
            Rect bounds = this.bounds;
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int top = bounds.bottom;
            float translationY = child.getTranslationY();
            if (Float.isNaN(translationY)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            } else {
                // Adding the rounded translationY makes the line follow an item moved by
                // animation. Example: a decorated bottom of 200 and a translationY of 12.6 give
                // 213, so a 3px-high divider spans 210 to 213. With no children, size is -1 and
                // the loop does not run.
                int bottom = top + Math.round(translationY);
                GradientDrawable divider = this.divider;
                divider.setBounds(left, bottom - divider.getIntrinsicHeight(), right, bottom);
                divider.draw(canvas);
            }
        }

        canvas.restore();
    }
}
