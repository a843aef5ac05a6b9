package app.recorder

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The crash-report session of the process (MarketplaceApp's crashReportingService). reset() on
 * start drops the user id an earlier session left.
 */
class RecorderService(private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()) {
    fun reset() {
        crashlytics.setUserId("")
    }
}
