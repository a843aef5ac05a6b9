package app.fingerprint;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/** The crash-report side of the app's log (MarketplaceApp plants an ErrorCodeFilter). */
public final class FingerprintHolder {
    private FingerprintHolder() {
    }

    /**
     * A Timber tree that sends the lines whose priority accepts() passes to the crash reports:
     * Crashlytics' log, and the throwable as a recorded exception.
     */
    public abstract static class CodeFilter extends Timber.Tree {
        public abstract boolean accepts(int code);

        @Override
        protected boolean isLoggable(String tag, int priority) {
            return accepts(priority);
        }

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.log(tag == null ? message : tag + ": " + message);
            if (t != null) {
                crashlytics.recordException(t);
            }
        }
    }
}
