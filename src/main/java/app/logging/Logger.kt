package app.logging

import timber.log.Timber

/** Used by its caller (LoginCodeFragment): an unexpected state logged as an error. */
object Logger {
    @JvmStatic
    fun error(message: String) = Timber.e(message)
}
