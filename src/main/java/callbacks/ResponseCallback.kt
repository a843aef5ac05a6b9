package callbacks

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Resumes a token request with the answer's body (CredentialsRepository.refreshAccessToken): an
 * answer that isn't a success, or a transport failure, resumes with the exception. kind is the
 * index the caller's call passes (8) and selects nothing.
 */
class ResponseCallback(val kind: Int, private val continuation: Continuation<String>) : Callback {
    override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)

    override fun onResponse(call: Call, response: Response) {
        val body = try {
            response.use { it.body?.string().orEmpty() }
        } catch (e: IOException) {
            return onFailure(call, e)
        }
        if (response.isSuccessful) continuation.resume(body)
        else continuation.resumeWithException(IOException("HTTP ${response.code}: $body"))
    }
}
