package tokens

import callbacks.ResponseCallback
import kotlin.coroutines.Continuation
import okhttp3.Callback

/** The social-login token request's callback: the same as ResponseCallback. */
class TokenCallback(continuation: Continuation<String>) : Callback by ResponseCallback(0, continuation)
