package logging

/** The log of the callers that name it Logger: the same sink as [AppLogger]. */
object Logger {
    @JvmStatic fun d(throwable: Throwable?) = AppLogger.d(throwable)

    @JvmStatic fun log(message: String) = AppLogger.log(message)
}
