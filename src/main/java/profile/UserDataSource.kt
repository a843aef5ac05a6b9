package profile

import com.zaldetra.cart.deeplink.Deeplink
import user3.UserRepository2

/**
 * The signed-in user's session as the launcher sees it (AppComponent.getUserDataSource): whether
 * a user is logged in, and the deep link to follow once home opens, kept by the app's one user
 * repository (home reads it back with consumeDeepLink).
 */
class UserDataSource(private val users: UserRepository2) {
    fun storeDeeplink(deeplink: Deeplink) = users.setDeepLink(deeplink)

    suspend fun isLoggedIn(): Boolean = users.isUserLoggedIn()
}

/**
 * What SplashViewModel is handed for the deep link: the session above. kind is the index the
 * injector's call passes (8) and selects nothing.
 */
class UserSessionHolder(val kind: Int, val session: UserDataSource)
