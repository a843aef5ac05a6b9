package plate

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import tag.availability.BravoLioTagAvailabilityRemote

/** The toll account's plate and tag checks (`https://tag-account.example/`). */
interface BravoLioPlateApi {
    /** Whether the tag number is free to activate, and the plate free to take a tag. */
    @GET("v1/tags/availability")
    suspend fun checkTagAvailability(@Query("tag") tag: String?, @Query("plate") plate: String?): BravoLioTagAvailabilityRemote

    /** Moves the user's tag from one plate to another. */
    @PUT("v1/tags/plate")
    suspend fun execute(@Body body: LicensePlateChangeRequestBody): Response<Unit>
}
