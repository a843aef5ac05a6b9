package garagecmd

/**
 * What a garage command repository call ends in: the value it produced, or the failure with a
 * message for the log and the exception behind it.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val message: String, val exception: Throwable? = null) : Result<Nothing>()
}
