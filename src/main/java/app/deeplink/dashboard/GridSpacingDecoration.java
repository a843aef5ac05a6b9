/*
 * Sets item offsets in a RecyclerView from each item's adapter position, converting dp values
 * through ContextUtils.dpToPx. Items after position 2 get an 8dp top gap, and every item ends with
 * 4dp on its left and right.
 */
package app.deeplink.dashboard;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ContextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // The position is read through the view's own parent. A view no longer bound to the
        // adapter yields NO_POSITION (-1), which gets no top gap and, since -1 % 3 is -1, still
        // gets both side gaps.
        int position = ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
        if (position > 2) {
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            rect.top = ContextUtils.dpToPx(context, 8.0f);
        }
        // This condition holds for every position and sets both sides. The two checks on position
        // % 3 below then rewrite one side with the same 4dp value.
        if (position % 1 == 0) {
            Context context2 = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            rect.left = ContextUtils.dpToPx(context2, 4.0f);
            Context context3 = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            rect.right = ContextUtils.dpToPx(context3, 4.0f);
        }
        // For example, position 4 gives top 8dp, left 4dp and right 4dp, while position 0 gets no
        // top gap and the same sides.
        int i = position % 3;
        if (i == 0) {
            Context context4 = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
            rect.right = ContextUtils.dpToPx(context4, 4.0f);
        }
        if (i != 0) {
            Context context5 = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
            rect.left = ContextUtils.dpToPx(context5, 4.0f);
        }
    }
}
