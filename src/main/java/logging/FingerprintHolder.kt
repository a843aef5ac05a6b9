package logging

/** Where the callers that hold no logger of their own reach the app's log. */
object FingerprintHolder {
    @JvmField
    val AppLogger = logging.AppLogger

    @JvmField
    val appLogger = logging.AppLogger

    /** Reports a failure the caller recovers from (logged as an error). */
    @JvmStatic
    fun report(throwable: Throwable?) = logging.AppLogger.e(throwable)
}
