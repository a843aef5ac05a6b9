/*
 * Separates cart rows with a gap and a painted strip. Every row except the first gets a top offset
 * of spacing units, converted by ContextUtils.toPixels. onDraw paints a strip of that same height
 * under each laid-out child, inset on both sides by 16 converted units. The Paint comes from a
 * lazy value built through DeferredProvider on first use and reused on later draws.
 */
package app.checkout.payment;

import app.ui.callbacks.own.DeferredProvider;

import app.ui.ContextUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewGroupKt;

public final class CartItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Set to 1 by the constructor and used for both the offset and the height of the drawn strip.
     */
    public final int spacing;
    public final Context context;

    public final Lazy dividerPaint;

    public CartItemDecoration(Context context) {
        this.context = context;
        this.spacing = 1;
        this.dividerPaint = LazyKt.lazy(new DeferredProvider(17, this));
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The first adapter position gets no offset, so no gap appears above the list.
        if (((RecyclerView) view.getParent()).getChildAdapterPosition(view) == 0) {
            return;
        }
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        outRect.top = ContextUtils.toPixels(context, this.spacing);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        float heightPx = ContextUtils.toPixels(context, this.spacing);
        Context context2 = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        float paddingPx = ContextUtils.toPixels(context2, 16);
        // Only children currently laid out are visited, so strips are drawn under the visible
        // rows, including the last one.
        Iterator<View> children = ViewGroupKt.iterator(parent);
        while (children.hasNext()) {
            View view = children.next();
            float left = view.getLeft();
            Paint paint = (Paint) this.dividerPaint.getValue();
            // The strip runs from the child's bottom edge down by heightPx. Example: a child
            // spanning x 0 to 400 with paddingPx 32 gets a strip from x 32 to x 368.
            canvas.drawRect(left + paddingPx, view.getBottom(), view.getRight() - paddingPx, view.getBottom() + heightPx, paint);
        }
    }
}
