/*
 * RecyclerView item decoration that draws a tinted divider next to each child, styled from
 * Material's MaterialDivider attributes. getItemOffsets reserves dividerSize pixels beside every
 * child that shouldDrawDivider accepts, and onDraw paints the divider into that space, so both
 * depend on the same check. With orientation set to 1 in the constructor, getItemOffsets takes the
 * bottom branch and onDraw calls drawDividersHorizontally. The bounds rect and divider drawable
 * are overwritten for each child during a draw.
 */
package app.ui.decoration;

import app.R;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.internal.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Scratch rect filled for each child by getDecoratedBoundsWithMargins.
     */
    public final Rect bounds = new Rect();
    public final ShapeDrawable divider;
    public final int dividerSize;

    public int insetStart;
    public int insetEnd;
    public final int orientation;
    /**
     * Changing this after construction does not retint the divider, because the tint is applied
     * once in the constructor.
     */
    public int color;
    public final boolean showLastDivider;

    public DividerItemDecoration(Context context) {
        TypedArray attributes =
                ThemeEnforcement.obtainStyledAttributes(
                        context, null, com.google.android.material.R.styleable.MaterialDivider, com.google.android.material.R.attr.materialDividerStyle, com.google.android.material.R.style.Widget_MaterialComponents_MaterialDivider);

        // Material's R.styleable.MaterialDivider: color, end inset, start inset,
        // thickness, show-last flag.
        this.color = MaterialResources.getColorStateList(context, attributes, com.google.android.material.R.styleable.MaterialDivider_dividerColor)
                .getDefaultColor();
        // Falls back to the material_divider_thickness dimension when the style sets no thickness.
        this.dividerSize =
                attributes.getDimensionPixelSize(
                        com.google.android.material.R.styleable.MaterialDivider_dividerThickness, context.getResources().getDimensionPixelSize(com.google.android.material.R.dimen.material_divider_thickness));
        this.insetStart = attributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialDivider_dividerInsetStart, 0);
        this.insetEnd = attributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialDivider_dividerInsetEnd, 0);
        // Defaults to true, so the last item gets a divider unless the style turns it off.
        this.showLastDivider = attributes.getBoolean(com.google.android.material.R.styleable.MaterialDivider_lastItemDecorated, true);

        // Every attribute must be read before this; reading a TypedArray after recycle throws.
        attributes.recycle();

        divider = new ShapeDrawable();
        DrawableCompat.setTint(divider, color);
        // Dividers are always laid out vertically (1).
        orientation = 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The Rect is reused by RecyclerView, so it is zeroed first; rejected children then get no
        // extra space.
        outRect.set(0, 0, 0, 0);
        if (shouldDrawDivider(parent, view)) {
            // With orientation 1 the space goes below the child; otherwise it goes on the end
            // side, which is the left in right-to-left layouts and the right otherwise.
            if (orientation == 1) {
                outRect.bottom = dividerSize;
            } else if (ViewUtils.isLayoutRtl(parent)) {
                outRect.left = dividerSize;
            } else {
                outRect.right = dividerSize;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager child bounds cannot be measured, so nothing is drawn.
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (orientation == 1) {
            drawDividersHorizontally(canvas, parent);
        } else {
            drawDividersVertically(canvas, parent);
        }
    }

    private void drawDividersHorizontally(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;

        // With clipToPadding the line spans the padded content width and drawing is clipped to the
        // padding box; otherwise it spans the full width unclipped.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        boolean isRtl = ViewUtils.isLayoutRtl(parent);
        // Insets are start and end relative; for example with width 400, no padding, insetStart 16
        // and insetEnd 8, the line spans 16 to 392 left-to-right and 8 to 384 right-to-left.
        int offsetStart = isRtl ? insetEnd : insetStart;
        int offsetEnd = isRtl ? insetStart : insetEnd;

        final int startX = left + offsetStart;
        final int endX = right - offsetEnd;

        for (int i = 0, c = parent.getChildCount(); i < c; i++) {
            final View child = parent.getChildAt(i);
            if (shouldDrawDivider(parent, child)) {
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                // The line follows the child's decorated bottom, which includes the space reserved
                // by getItemOffsets, shifted by translationY; with bottom 200, translationY 10.4
                // and size 2 it spans 208 to 210.
                final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - dividerSize;
                divider.setBounds(startX, top, endX, bottom);
                // Follows the child's fade: alpha 0.5 becomes Math.round(127.5) = 128.
                int alpha = Math.round(child.getAlpha() * 255);
                divider.setAlpha(alpha);
                divider.draw(canvas);
            }
        }
        canvas.restore();
    }

    private void drawDividersVertically(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        // In this mode the insets are applied to top and bottom the same way in either layout
        // direction.
        final int dividerTop = top + insetStart;
        final int dividerBottom = bottom - insetEnd;

        final boolean isRtl = ViewUtils.isLayoutRtl(parent);

        for (int i = 0, c = parent.getChildCount(); i < c; i++) {
            final View child = parent.getChildAt(i);
            if (shouldDrawDivider(parent, child)) {
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                final int right = bounds.right + Math.round(child.getTranslationX());
                final int left = right - dividerSize;
                final int dividerRight;
                final int dividerLeft;
                // In right-to-left layouts the line sits at the child's left edge, matching the
                // left offset getItemOffsets reserves there.
                if (isRtl) {
                    dividerLeft = bounds.left + Math.round(child.getTranslationX());
                    dividerRight = dividerLeft + dividerSize;
                } else {
                    dividerRight = right;
                    dividerLeft = left;
                }
                divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                int alpha = Math.round(child.getAlpha() * 255);
                divider.setAlpha(alpha);
                divider.draw(canvas);
            }
        }
        canvas.restore();
    }

    /** Determines whether a divider should be drawn underneath the provided view. */
    public boolean shouldDrawDivider(RecyclerView recyclerView, View view) {
        // If the divider is part of the last item in the list, and should not be drawn, skip it.
        int position = ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // With 5 items and showLastDivider false, position 4 is skipped and positions 0 to 3 get
        // dividers; a null adapter never skips.
        boolean skipLastItem =
                adapter != null && position == adapter.getItemCount() - 1 && !showLastDivider;
        return position != -1 && !skipLastItem;
    }
}
