/*
 * Holds a Facebook SDK logging behaviour with the tag FacebookSDK.Request and a contents buffer,
 * plus a static helper. Apart from null checks on arguments, each logging method only queries
 * p2.j_2.h with the behaviour. removeAccessToken is the only method that records state, in the
 * static removedTokens map shared across instances.
 */
package app.facebook;

import com.facebook.LoggingBehavior;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class RequestLogger {
    public static final LoggingHelper helper = new LoggingHelper();
    // Access tokens registered for removal, each mapped to its replacement text.
    public static final HashMap<String, String> removedTokens = new HashMap<>();
    public final LoggingBehavior behavior;
    public final String tag;
    public StringBuilder contents;

    public RequestLogger(LoggingBehavior behavior) {
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        this.behavior = behavior;
        H_2.d("Request", "tag");
        this.tag = Intrinsics.stringPlus("FacebookSDK.", "Request");
        this.contents = new StringBuilder();
    }

    public final void addParameter(Object value, String key) {
        // Both key and value must be non-null, or Intrinsics throws before emitLog runs.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        emitLog();
    }

    public final void emitLog() {
        p2.j_2 sdk = p2.j_2.a;
        p2.j_2.h(behavior);
    }

    public static final class LoggingHelper {

        /**
         * Applies the same null checks as logString, then delegates to it.
         */
        public static void logMessage(LoggingBehavior behavior, String tag, String string) {
            Intrinsics.checkNotNullParameter(behavior, "behavior");
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(string, "string");
            logString(behavior, tag, string);
        }

        public static void logFormatted(LoggingBehavior behavior, String tag, String format, Object... args) {
            Intrinsics.checkNotNullParameter(behavior, "behavior");
            Intrinsics.checkNotNullParameter(tag, "tag");
            p2.j_2.h(behavior);
        }

        public static void logString(LoggingBehavior behavior, String tag, String string) {
            Intrinsics.checkNotNullParameter(behavior, "behavior");
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(string, "string");
            p2.j_2.h(behavior);
        }

        public final void removeAccessToken(String accessToken) {
            synchronized (this) {
                Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                p2.j_2 sdk = p2.j_2.a;
                // The token is recorded only when p2.j_2.h returns false for
                // INCLUDE_ACCESS_TOKENS. The inner synchronized block re-enters the monitor
                // already held, which Java allows, and a repeated token just overwrites its entry
                // with the same text.
                if (!p2.j_2.h(LoggingBehavior.INCLUDE_ACCESS_TOKENS))
                synchronized (this) {
                    RequestLogger.removedTokens.put(accessToken, "ACCESS_TOKEN_REMOVED");
                }
            }
        }
    }
}
