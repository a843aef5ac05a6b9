package app.tags.network

import billing.remote.BillingRemote
import billing.remote.ExportStatementsRemote
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The toll statements (`https://highway-fees.example/`): pages of the user's statements, and mailing them. */
interface TollService {
    /** One page (from 0) of the user's statements, those matching [query] when it is given. */
    @GET("v1/statements")
    suspend fun getStatements(@Query("query") query: String? = null, @Query("page") page: Int): BillingRemote

    /** Sends the user's statements to [email]; the reply names the address they went to. */
    @POST("v1/statements/export")
    suspend fun requestExportStatements(@Query("userId") userId: String, @Query("email") email: String): ExportStatementsRemote
}
