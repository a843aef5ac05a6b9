/*
 * Sets only the left and right offsets of each item from one dimension resource. The pair's first
 * value becomes left and its second becomes right. When includeEdge is set, the outer edges of the
 * first and last items get no spacing.
 */
package app.ui.decor;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * spacingRes is a dimension resource id, resolved to pixels on every getItemOffsets call.
     */
    public final int spacingRes = 2131166300; public final boolean includeEdge = false;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Pair spacing;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int dimensionPixelSize = parent.getContext().getResources().getDimensionPixelSize(this.spacingRes);
        if (this.includeEdge) {
            // Example with 8px spacing and 5 items: position 0 gets (0, 8), position 4 gets (8, 0)
            // and position 2 gets (8, 8). With no adapter the count is 0, so the last-item test
            // compares against -1.
            if (((RecyclerView) view.getParent()).getChildAdapterPosition(view) == 0) {
                spacing = new Pair(0, dimensionPixelSize);
            } else {
                int position = ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                int defaultSpacing = adapter != null ? adapter.getItemCount() : 0;
                if (position == defaultSpacing - 1) {
                    spacing = new Pair(dimensionPixelSize, 0);
                } else {
                    spacing = new Pair(dimensionPixelSize, dimensionPixelSize);
                }
            }
        } else {
            spacing = new Pair(dimensionPixelSize, dimensionPixelSize);
        }

        outRect.left = ((Number) spacing.getFirst()).intValue();
        outRect.right = ((Number) spacing.getSecond()).intValue();
    }
}
