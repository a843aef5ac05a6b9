package paymentapi

import creditcard.BraspagAccessTokenResponse
import creditcard.RegisteredCreditCardResponse
import data.creditcard.remote.RegisterCreditCardRequest
import data.creditcard.remote.RegisterCreditCardRequestAldavo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The payment-security back end: gateway access tokens and card registration (add-card flow). */
interface PaymentSecurityApi {
    @GET("v1/credit-card/access-token")
    suspend fun getBraspagAccessToken(): BraspagAccessTokenResponse

    @POST("v1/credit-card")
    suspend fun registerCreditCard(@Body request: RegisterCreditCardRequest): RegisteredCreditCardResponse

    @POST("v1/credit-card/aldavo")
    suspend fun registerAldavoCreditCard(@Body request: RegisterCreditCardRequestAldavo): RegisteredCreditCardResponse
}
