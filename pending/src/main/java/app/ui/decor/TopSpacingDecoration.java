package app.ui.decor;

import runtime.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacingRes = 2131166300;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.f(outRect, "outRect");
        Intrinsics.f(view, "view");
        Intrinsics.f(parent, "parent");
        Intrinsics.f(state, "state");
        // Skipped when J returns 0. Every other item gets the spacing resource as its top offset.
        if (RecyclerView.J(view) != 0) {
            outRect.top = parent.getContext().getResources().getDimensionPixelSize(this.spacingRes);
        }
    }
}
