/*
 * Sends a POST with the given token as the Authorization header and turns OkHttp's asynchronous
 * callback into a suspend function that returns a Result. The HTTP client is built once and then
 * reused for every call. A network or body-read error comes back as Result.failure. Otherwise the
 * response body text is the success value.
 */
package app.auth

import app.cart.http.CartInterceptor
import app.cart.network.ApiServiceFactory
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AuthService(val requestHandlerInterceptor: CartInterceptor) {

    /**
     * This is a Lazy, so the client is built the first time client.value is read. It is built from
     * the interceptor's own client with one extra interceptor added.
     */
    val client = lazy {
        requestHandlerInterceptor.newClient().newBuilder().addInterceptor(ApiServiceFactory.BACKEND).build()
    }

    suspend fun authenticate(token: String): Result<String> =
        suspendCoroutine { continuation ->
            val requestBody = byteArrayOf().toRequestBody(null, 0)

            val request = Request.Builder()
                .url("https://auth-service.example/v3/auth/authentication")
                .post(requestBody)
                .header("Authorization", token)
                .build()

            // Resumes the suspended call with the outcome of the request
            FirebasePerfOkHttpClient.enqueue(client.value.newCall(request), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resume(Result.failure(e))
                }

                override fun onResponse(call: Call, response: Response) {
                    val body = try {
                        // A missing body becomes an empty string rather than a failure.
                        response.body?.string().orEmpty()
                    } catch (e: IOException) {
                        continuation.resume(Result.failure(e))
                        // The return stops the continuation from being resumed a second time,
                        // which suspendCoroutine does not allow.
                        return
                    }
                    continuation.resume(Result.success(body))
                }
            })
        }

}
