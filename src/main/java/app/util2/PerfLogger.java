/*
 * Provides a process-wide logger that writes to Android's Log under the tag FirebasePerformance.
 * getInstance lazily creates one shared PerfLogger, and its constructor in turn lazily creates the
 * shared UtilsKt held as helper. Each method does nothing until enabled is set true; the Format
 * variants first build the message with String.format in Locale.ENGLISH, then log at debug, info,
 * warning or error level.
 */
package app.util2;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    public static volatile PerfLogger instance = null;
    public final UtilsKt helper;
    /**
     * Starts false, so nothing is logged until a caller switches it on.
     */
    public boolean enabled = false;

    public PerfLogger() {
        UtilsKt utilsKt;
        // Locking on UtilsKt.class makes concurrent constructors agree on one UtilsKt instance.
        synchronized (UtilsKt.class) {
            if (UtilsKt.instance == null) {
                UtilsKt.instance = new UtilsKt();
            }
            utilsKt = UtilsKt.instance;
        }
        this.helper = utilsKt;
    }

    public static PerfLogger getInstance() {
        // Double-checked locking: the volatile field lets this unlocked check see a fully built
        // instance, and the second check inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void debug(String str) {
        if (this.enabled) {
            UtilsKt utilsKt = this.helper;
            utilsKt.getClass();
            Log.d("FirebasePerformance", str);
        }
    }

    public final void debugFormat(String str, Object... args) {
        if (this.enabled) {
            // Formatting runs only when enabled, so a disabled logger skips it; a pattern that
            // does not match args makes String.format throw.
            String format = String.format(Locale.ENGLISH, str, args);
            UtilsKt utilsKt = this.helper;
            utilsKt.getClass();
            Log.d("FirebasePerformance", format);
        }
    }

    public final void errorFormat(String str, Object... args) {
        if (this.enabled) {
            String format = String.format(Locale.ENGLISH, str, args);
            UtilsKt utilsKt = this.helper;
            utilsKt.getClass();
            Log.e("FirebasePerformance", format);
        }
    }

    public final void infoFormat(String str, Object... args) {
        if (this.enabled) {
            String format = String.format(Locale.ENGLISH, str, args);
            UtilsKt utilsKt = this.helper;
            utilsKt.getClass();
            Log.i("FirebasePerformance", format);
        }
    }

    public final void warn(String str) {
        if (this.enabled) {
            UtilsKt utilsKt = this.helper;
            utilsKt.getClass();
            Log.w("FirebasePerformance", str);
        }
    }

    public final void warnFormat(String str, Object... args) {
        if (this.enabled) {
            String format = String.format(Locale.ENGLISH, str, args);
            UtilsKt utilsKt = this.helper;
            utilsKt.getClass();
            Log.w("FirebasePerformance", format);
        }
    }
}
