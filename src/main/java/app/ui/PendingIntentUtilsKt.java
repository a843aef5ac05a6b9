package app.ui;

import android.os.Build;

/**
 * PendingIntent flag helper.
 */
public final class PendingIntentUtilsKt {

    /** Returns FLAG_IMMUTABLE on API 31 and later, FLAG_UPDATE_CURRENT on earlier versions. */
    public static final int pendingIntentFlags() {
        // From API 31 on, a PendingIntent must declare its mutability. That branch omits
        // FLAG_UPDATE_CURRENT, so a matching existing intent keeps its old extras.
        return Build.VERSION.SDK_INT >= 31 ? 67108864 : 134217728;
    }
}
