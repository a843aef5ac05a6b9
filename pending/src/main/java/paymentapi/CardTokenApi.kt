package paymentapi

import creditcard.CieloCreditCardResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The card gateway's silent order post (transaction.pagador.com.br): tokenises a typed card. */
interface CardTokenApi {
    @FormUrlEncoded
    @POST("post/api/public/v1/card")
    suspend fun sendCreditCardData(
        @Field("HolderName") holderName: String,
        @Field("RawNumber") cardNumber: String,
        @Field("Expiration") expirationDate: String,
        @Field("EnableBinQuery") enableBinQuery: Boolean,
        @Field("EnableVerifyCard") enableVerifyCard: Boolean,
        @Field("EnableTokenize") enableTokenize: Boolean,
        @Field("AccessToken") accessToken: String,
    ): CieloCreditCardResponse
}
