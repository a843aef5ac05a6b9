/*
 * Returns the window's rounded corner at position 0, or null when the insets report none.
 */
package app.bottomsheet;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class TopLeftCorners {
    public static final RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }
}
