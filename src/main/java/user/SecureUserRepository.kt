package user

import com.zaldetra.cart.deeplink.Deeplink
import user3.UserRepository2

/** The signed-in user's repository as the dashboard reads it, with the deep link left for it to follow. */
interface SecureUserRepository : UserRepository2 {
    /** The deep link stored to be followed once the home opens (taken, so it is followed once). */
    suspend fun getPendingDeeplink(): Deeplink? = consumeDeepLink()
}
