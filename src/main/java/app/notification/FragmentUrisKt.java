/*
 * Kotlin-style extension helpers that pull optional URIs out of a fragment's arguments bundle,
 * returning null whenever the argument is absent or unusable.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import logging.AppLogger;

public final class FragmentUrisKt {
    public static final Uri getDeepLink(Fragment $this$deepLink) {
        Intrinsics.checkNotNullParameter($this$deepLink, "<this>");
        Uri uri = null;
        // Any failure while reading or parsing the deepLink string is logged at debug level and
        // swallowed, so callers get null instead of an exception.
        try {
            BaseBundle arguments = $this$deepLink.getArguments();
            if (arguments != null && arguments.containsKey("deepLink")) {
                BaseBundle currentArguments = $this$deepLink.getArguments();
                if (currentArguments != null) {
                    String string = currentArguments.getString("deepLink");
                    if (string != null) {
                        uri = Uri.parse(string);
                    }
                }
            }
        } catch (Throwable th) {
            AppLogger.instance.d(th);
        }
        return uri;
    }

    public static final Uri getNotificationUri(Fragment $this$notificationUri) {
        Intrinsics.checkNotNullParameter($this$notificationUri, "<this>");
        BaseBundle arguments = $this$notificationUri.getArguments();
        Object obj = null;
        if (arguments != null) {
            obj = arguments.get("notification_uri");
        }
        // Null when there are no arguments, no notification_uri entry, or an entry of another type
        // such as a String.
        return obj instanceof Uri ? (Uri) obj : null;
    }
}
