/*
 * Declares Retrofit suspend calls for the campaigns, one campaign's detail, the balance and the
 * paged benefit history.
 */
package wallet.api

import app.commonui.remote.CommonUiResponseContent
import com.zaldetra.cart.wallet.main.data.models.FiatBenefitsHistoryRemote
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import ui.support.PagedListRemote
import wallet.account.FiatBenefitsRemote
import wallet.models.CampaignResponse

/** The brand wallet back end: campaigns and the benefit balance with its history. */
interface CacheStore {
    @GET("v1/wallet/campaigns")
    suspend fun getCampaigns(): List<CampaignResponse>

    @GET
    suspend fun getCampaignDetail(@Url url: String): CommonUiResponseContent

    @GET("v1/wallet/balance")
    suspend fun getFiatWalletBalance(): FiatBenefitsRemote

    /**
     * For example, page 2 with 20 items sends ?page=2&itemsPerPage=20.
     */
    @GET("v1/wallet/history")
    suspend fun getFiatWalletHistory(
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int,
    ): PagedListRemote<FiatBenefitsHistoryRemote>
}
