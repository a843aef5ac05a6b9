/*
 * Retrofit suspend calls for registering, updating and listing push tokens.
 */
package api

import push.TokenRemote
import push.request.RegisterTokenRequest
import push.request.UpdateTokenRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The push-token registry (RootAppComponent: https://notification-service.k8s.platform.example/). */
interface NotificationApi {
    /**
     * The application id travels as a header and the token data as the body.
     */
    @POST("v1/tokens")
    suspend fun registerToken(@Body request: RegisterTokenRequest, @Header("application-id") applicationId: String): TokenRemote

    /**
     * The subscription id goes into the path and the brand into a header.
     */
    @PUT("v1/tokens/{subscriptionId}")
    suspend fun updateToken(@Path("subscriptionId") subscriptionId: String, @Body request: UpdateTokenRequest, @Header("brand") brand: String): TokenRemote

    /**
     * The platform is sent as a query parameter.
     */
    @GET("v1/tokens")
    suspend fun getTokens(@Header("application-id") applicationId: String, @Query("platform") platform: String): List<TokenRemote>
}
