package app.logging

import logging.AppLogger

/** Missing from the first commit; written from its caller (LoginCodeFragment): an unexpected state logged as an error. */
object Logger {
    @JvmStatic
    fun error(message: String) = AppLogger.warn(message)
}
