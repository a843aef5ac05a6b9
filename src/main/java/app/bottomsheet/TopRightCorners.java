/*
 * Returns the window's rounded corner at position 1, or null when the insets report none.
 */
package app.bottomsheet;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class TopRightCorners {
    public static final RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }
}
