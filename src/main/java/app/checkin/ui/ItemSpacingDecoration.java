/*
 * Adds a gap above every list row except the first, and paints a filled strip of the same height
 * under each visible row. Both use the single spacing value converted to pixels by
 * ContextUtils.toPixels. As a result, the strip under one row lies in the gap reserved above the
 * next row, and the strip under the last row has no gap reserved for it.
 */
package app.checkin.ui;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Iterator;
import androidx.core.view.ViewGroupKt;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    /**
     * The Paint is created on the first onDraw and then reused for every strip, so no Paint is
     * allocated per frame.
     */
    public final Lazy dividerPaint$delegate;
    public final int spacing;

    public ItemSpacingDecoration(Context context) {
        this.context = context;
        this.spacing = 1;
        this.dividerPaint$delegate = LazyKt.lazy(() -> dividerPaint_delegate$lambda$0(this));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Every item except the first gets spacing above it
        if (((RecyclerView) view.getParent()).getChildAdapterPosition(view) != 0) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            outRect.top = ContextUtils.toPixels(context, this.spacing);
        }
    }

    // Draws a divider line below each child
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        float pixels = ContextUtils.toPixels(context, this.spacing);
        // Walks only the children currently attached to parent, not every adapter item.
        Iterator p2 = ViewGroupKt.iterator(parent);
        while (p2.hasNext()) {
            View view = (View) p2.next();
            c.drawRect(view.getLeft(), view.getBottom(), view.getRight(), view.getBottom() + pixels, (Paint) this.dividerPaint$delegate.getValue());
        }
    }

    private static final Paint dividerPaint_delegate$lambda$0(ItemSpacingDecoration itemSpacingDecoration) {
        return new Paint();
    }
}
