package registration

import app.remote2.AddressesRemote
import app.remote2.RegisterAddressRequest
import user.remote.UserRemote
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The user's account (`https://accounts.example/`): registers a new address and answers it with its id. */
interface RegistrationService {
    @POST("v2/user/self/marketplace_user/address")
    suspend fun registerAddress(@Body address: RegisterAddressRequest): AddressesRemote

    /** The signed-in marketplace user, as the toll sign-up pre-fills it. */
    @GET("v2/user/self/marketplace_user")
    suspend fun fetchUser(): UserRemote?
}
