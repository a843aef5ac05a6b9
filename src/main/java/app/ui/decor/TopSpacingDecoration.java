/*
 * Adds top spacing from one dimension resource to every item whose adapter position is not 0.
 */
package app.ui.decor;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacingRes = 2131166300;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // A view the RecyclerView cannot place gets NO_POSITION (-1), which is not 0, so it still
        // receives the spacing.
        if (((RecyclerView) view.getParent()).getChildAdapterPosition(view) != 0) {
            outRect.top = parent.getContext().getResources().getDimensionPixelSize(this.spacingRes);
        }
    }
}
