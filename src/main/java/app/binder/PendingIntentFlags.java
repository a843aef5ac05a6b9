/*
 * Holds FLAG_MUTABLE on API S and later, and 0 on earlier versions.
 */
package app.binder;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int mutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
