package app.ui;

import android.app.PendingIntent;
import android.os.Build;

/**
 * PendingIntent flag helper.
 */
public final class PendingIntentUtilsKt {

    /** Returns FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT on API 31 and later, FLAG_UPDATE_CURRENT on earlier versions. */
    public static final int pendingIntentFlags() {
        // From API 31 on, a PendingIntent must declare its mutability. Both branches keep
        // FLAG_UPDATE_CURRENT, so a matching existing intent takes the new extras.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
    }
}
