/*
 * Adds 16dp gaps between the cells of a grid in a RecyclerView, taking the column count from an
 * integer resource. Each item's offsets depend only on its adapter position and that count.
 */
package app.dashboard.ui;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // A view not yet bound gives NO_POSITION (-1), so it gets no top gap, and because (-1 + 1)
        // % n is 0 it gets no right gap either. A count of 0 would make the modulo throw
        // ArithmeticException.
        int position = ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
        int spanCount = view.getResources().getInteger(2131427334);
        // Top spacing for every row after the first, right spacing for all but the last column.
        if (position > spanCount - 1) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            outRect.top = ContextUtils.dpToPx(context, 16.0f);
        }
        // With a count of 3, positions 2, 5 and 8 end a row and get no right gap, and positions 3
        // and up get a top gap.
        if ((position + 1) % spanCount != 0) {
            Context context2 = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            outRect.right = ContextUtils.dpToPx(context2, 16.0f);
        }
    }
}
