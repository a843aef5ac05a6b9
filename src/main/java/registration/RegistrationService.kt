package registration

import app.remote2.AddressesRemote
import app.remote2.RegisterAddressRequest
import retrofit2.http.Body
import retrofit2.http.POST

/** The user's account (`https://accounts.example/`): registers a new address and answers it with its id. */
interface RegistrationService {
    @POST("v2/user/self/marketplace_user/address")
    suspend fun registerAddress(@Body address: RegisterAddressRequest): AddressesRemote
}
