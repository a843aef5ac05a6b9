package app.ui.list;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds a top gap between consecutive items while leaving the first item flush with the list's top
 * edge.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingItemDecoration() {
        // Always 1, converted by ContextUtils.toPixels on every offset query, so the pixel gap
        // follows the parent's context.
        spacing = 1;
    }

    /**
     * Insets every item except the first one from the top by {@code spacing}.
     *
     * @param outRect Rect to receive the output.
     * @param view The child view to decorate
     * @param parent RecyclerView this ItemDecoration is decorating
     * @param state The current state of RecyclerView.
     */
    @Override
    public final void getItemOffsets( Rect outRect , View view , RecyclerView parent , RecyclerView.State state ) {
        Intrinsics.checkNotNullParameter( outRect , "outRect" );
        Intrinsics.checkNotNullParameter( view , "view" );
        Intrinsics.checkNotNullParameter( parent , "parent" );
        Intrinsics.checkNotNullParameter( state , "state" );
        // Only when J(view) is non-zero is the top inset set; otherwise outRect is left as
        // RecyclerView passed it.
        if ( ( ((RecyclerView) view.getParent()).getChildAdapterPosition(view) == 0 ) == false ) {
            Context c = parent.getContext();
            Intrinsics.checkNotNullExpressionValue( c, "getContext(...)" );
            outRect.top = ContextUtils.toPixels( c , spacing );
        }
    }

}
