/*
 * Adds a top gap above every RecyclerView item except the first, so the first item sits flush with
 * the list's top.
 */
package app.decoration;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Passed to ContextUtils.toPixels for each offset, so the gap is whatever that returns for 1.
     */
    public final int spacing = 1;

    @Override // RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The position is read through the view's own parent. A view with no adapter position
        // (NO_POSITION, -1) is not 0, so it still gets the gap.
        if (((RecyclerView) view.getParent()).getChildAdapterPosition(view) != 0) {
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            rect.top = ContextUtils.toPixels(context, this.spacing);
        }
    }
}
