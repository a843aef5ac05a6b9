/*
 * Forwards each call straight to Timber, grouped by level: d, debug and log go to debug; info and
 * logInfo go to info; warn and warning go to warn; all the rest go to error.
 */
package logging

import timber.log.Timber

/** The app's log, written through Timber (which drops it when no tree is planted). */
object AppLogger {
    @JvmField
    val instance = this

    @JvmField
    val tree = this

    @JvmStatic fun d(throwable: Throwable?) = Timber.d(throwable)

    /**
     * args are passed to Timber as format arguments for message, so a literal percent sign in
     * message has to be doubled when args are given.
     */
    @JvmStatic fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic fun log(message: String) = Timber.d(message)

    @JvmStatic fun log(throwable: Throwable?) = Timber.d(throwable)

    @JvmStatic fun info(message: String) = Timber.i(message)

    @JvmStatic fun logInfo(message: String) = Timber.i(message)

    @JvmStatic fun warn(message: String) = Timber.w(message)

    @JvmStatic fun warn(throwable: Throwable?) = Timber.w(throwable)

    @JvmStatic fun warning(throwable: Throwable?) = Timber.w(throwable)

    @JvmStatic fun e(throwable: Throwable?) = Timber.e(throwable)

    @JvmStatic fun e(throwable: Throwable?, message: String) = Timber.e(throwable, message)

    @JvmStatic fun error(failure: Throwable?) = Timber.e(failure)

    @JvmStatic fun error(message: String) = Timber.e(message)

    @JvmStatic fun errorWithMessage(throwable: Throwable?, message: String) = Timber.e(throwable, message)

    @JvmStatic fun logError(throwable: Throwable?) = Timber.e(throwable)

    @JvmStatic fun logFailure(message: String) = Timber.e(message)
}
