/*
 * Declares the saved-card calls as Retrofit suspend functions. Each path is relative, so it
 * resolves against the base URL of the Retrofit instance that creates this interface. Each call
 * suspends until the response is converted into its declared return type. The card id in a path is
 * substituted into the URL.
 */
package wallet

import com.zaldetra.cart.wallet.main.data.models.CreditCardRemote
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import wallet.account.UpdateFavoriteCardRequest
import wallet.account.UserSubscriptionsResponse
import wallet.models.FavoriteCreditCardResponse

/** The wallet back end's saved-card endpoints, as CartWalletRepository calls them. */
interface CartRepository {
    @GET("v1/wallet/credit-cards")
    suspend fun getCreditCards(): List<CreditCardRemote>

    @GET("v1/wallet/credit-cards/favorite")
    suspend fun getFavoriteCreditCard(): FavoriteCreditCardResponse

    /**
     * The id goes in the path, and the request goes in the body; the updated card comes back.
     */
    @PUT("v1/wallet/credit-cards/{id}/favorite")
    suspend fun updateFavoriteCard(@Path("id") id: String, @Body request: UpdateFavoriteCardRequest): CreditCardRemote

    /**
     * Declares no return value, so no response body is read.
     */
    @DELETE("v1/wallet/credit-cards/{id}")
    suspend fun deactivateCard(@Path("id") id: String)

    @GET("v1/wallet/credit-cards/{cardId}/subscriptions")
    suspend fun getCardSubscriptions(@Path("cardId") cardId: String): UserSubscriptionsResponse
}
