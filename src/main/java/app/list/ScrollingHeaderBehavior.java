package app.list;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Declares no members; all behaviour comes from AppBarLayout.Behavior.DragCallback.
 */
public final class ScrollingHeaderBehavior extends AppBarLayout.Behavior.DragCallback {
    /** The header is not dragged by touches on itself; it only follows the list's scroll. */
    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }
}
