/*
 * Lays out grid offsets: top spacing for rows after the first, inner spacing between columns and
 * an optional edge spacing on the outer side. Positions in ignoredPositions get nothing and shift
 * the others back. Positions in nonGridPositions get edge spacing on both sides when an edge
 * resource is given.
 */
package app.ui.decor;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.EmptyList;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacingRes;
    public final Integer edgeSpacing;
    public List<Integer> ignoredPositions;
    public List<Integer> nonGridPositions;

    public GridSpacingDecoration(int spanCount, int mask, Integer edgeSpacing, List ignoredPositions) {
        super();
        // Mask bit 4 replaces edgeSpacing with null, and bit 8 replaces ignoredPositions with an
        // empty list. nonGridPositions always starts empty but is a public, reassignable field.
        if ((mask & 4) != 0) {
            edgeSpacing = null;
        }
        if ((mask & 8) != 0) {
            ignoredPositions = EmptyList.INSTANCE;
        }
        List nonGridPositions = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(ignoredPositions, "ignoredPositions");
        Intrinsics.checkNotNullParameter(nonGridPositions, "nonGridPositions");
        this.spanCount = spanCount;
        this.spacingRes = 2131166295;
        this.edgeSpacing = edgeSpacing;
        this.ignoredPositions = ignoredPositions;
        this.nonGridPositions = nonGridPositions;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = ((RecyclerView) view.getParent()).getChildAdapterPosition(view);

        Number edgeRes = this.edgeSpacing;
        Integer spacingEnd;
        if (edgeRes != null) {
            int edgeResId = edgeRes.intValue();
            spacingEnd = parent.getContext().getResources().getDimensionPixelSize(edgeResId);
        } else {
            spacingEnd = null;
        }

        // Without an edge resource, a non-grid position falls through to the grid rules below.
        if (nonGridPositions.contains(position) && spacingEnd != null) {
            outRect.left = spacingEnd;
            outRect.right = spacingEnd;
        } else {
            if (ignoredPositions.contains(position)) {
                return;
            }
            // The position is reduced by the number of ignored entries, whichever positions they
            // hold. Example with spanCount 3 and ignored [0]: adapter position 5 becomes 4, so it
            // gets top spacing and, since 5 % 3 != 0, right spacing. A spanCount of 0 makes the
            // modulo throw ArithmeticException.
            position -= ignoredPositions.size();
            int dimensionPixelSize = parent.getContext().getResources().getDimensionPixelSize(this.spacingRes);
            int spanCount = this.spanCount;
            if (position >= spanCount) {
                outRect.top = dimensionPixelSize;
            }
            // A non-last column gets the spacing on its right and the edge on its left, while the
            // last column gets the spacing on its left and the edge on its right.
            if ((position + 1) % spanCount != 0) {
                outRect.right = dimensionPixelSize;
                if (spacingEnd != null) {
                    outRect.left = spacingEnd;
                }
            } else {
                outRect.left = dimensionPixelSize;
                if (spacingEnd != null) {
                    outRect.right = spacingEnd;
                }
            }
        }
    }

    // Always throws; only the constructor with arguments is usable.
    public GridSpacingDecoration() {
        super();
        // `throw null` raises a NullPointerException.
        throw null;
    }
}
