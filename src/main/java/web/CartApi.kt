package web

import app.aem.AemConfigContentResponse
import app.aem.AemRecallCampaignResponse
import app.aem.AemRecallContactContentResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Also named cartapi.CartApi and aem.api.CartApi; used by
 * its callers: RootAppComponent.cartApi() builds it on https://www.storefront.example/, AemRepository
 * reads the brand's AEM configuration and recall contact through it.
 */
interface CartApi {
    @GET("content/dam/cart/br/pt/{brand}/config/v1/jcr:content/data/master/content.infinity.json")
    suspend fun getAemConfig(@Path("brand") brand: String): AemConfigContentResponse

    @GET("content/dam/cart/br/pt/{brand}/recall/contact/v1/jcr:content/data/master/content.infinity.json")
    suspend fun getAemRecallContact(@Path("brand") brand: String): AemRecallContactContentResponse

    @GET("content/dam/cart/br/pt/{brand}/recall/campaign/{campaignId}/jcr:content.infinity.json")
    suspend fun fetchRecallCampaign(@Path("brand") brandName: String, @Path("campaignId") campaignId: String): AemRecallCampaignResponse
}
