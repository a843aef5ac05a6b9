package app.logging

import timber.log.Timber

/** Missing from the first commit; written from its caller (LoginCodeFragment): an unexpected state logged as an error. */
object Logger {
    @JvmStatic
    fun error(message: String) = Timber.e(message)
}
