/*
 * Works out which screen the splash step leads to and publishes it once through destination.
 * findDestination starts a coroutine in viewModelScope that first reports the AEM configuration,
 * then stores any parsed deeplink and checks for a mandatory update. If no update is required,
 * routing falls through stored credentials, then the session's login state, then a login flag. Any
 * exception in that chain logs the error and sends the user to SOCIAL_LOGIN.
 */
package com.zaldetra.cart.splash

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsContract
import app.analytics7.FirebaseEventParam
import profile.UserSessionHolder
import app.ui.SingleEventLiveData
import com.zaldetra.cart.aem.data.AemRepository
import com.zaldetra.cart.auth.data.CredentialsRepository
import com.zaldetra.cart.deeplink.Deeplink
import com.zaldetra.cart.error.UnableToCheckUpdateException
import com.zaldetra.cart.flags.CartFlag
import com.zaldetra.cart.flags.CartFlagsService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class SplashViewModel(
    private val deepLinkHandler: UserSessionHolder,
    private val cartFlags: CartFlagsService,
    private val logger: AnalyticsContract,
    private val authStorage: CredentialsRepository,
    private val aemRepository: AemRepository,
) :
    ViewModel() {

    enum class SplashDestination {
        SOCIAL_LOGIN,
        LOGIN,
        HOME,
        UPDATE
    }

    /**
     * Every route through findDestination ends by setting a value here, read outside as
     * destination.
     */
    private val mutableDestination = SingleEventLiveData<SplashDestination>()
    val destination: SingleEventLiveData<SplashDestination> = mutableDestination

    /**
     * True only when the uri parses into a deeplink stored in the session; each findDestination
     * call resets it first.
     */
    var deepLinkHandled = false

    fun findDestination(uri: Uri?, flagKey: String) {
        viewModelScope.launch {
            // Sits outside the try block, so flow errors here are only logged, and the result is
            // reported through trackScreen without affecting routing.
            setupAemConfiguration()
            try {
                deepLinkHandled = false
                if (uri != null) {
                    Deeplink.DeeplinkParser.parse(uri)?.let { deeplink ->
                        deepLinkHandler.session.storeDeeplink(deeplink)
                        deepLinkHandled = true
                    }
                }
                // A mandatory update outranks login state; a deeplink stored above is still kept.
                if (cartFlags.hasMandatoryUpdate(flagKey)) {
                    mutableDestination.setValue(SplashDestination.UPDATE)
                } else {
                    findLoggedUser()
                }
            } catch (exception: Exception) {
                logger.logError(exception)
                logger.logFailure(UnableToCheckUpdateException.instance)
                mutableDestination.setValue(SplashDestination.SOCIAL_LOGIN)
            }
        }
    }

    private suspend fun setupAemConfiguration() {
        val aemConfig = aemRepository.getAemConfiguration()
            .catch {
                logger.logError(it)
            }
            .firstOrNull()
        logger.trackScreen("Aem configs: $aemConfig")
    }

    private suspend fun findLoggedUser() {
        val auth = authStorage.sharedPreferences.getString("credentialsKey", null)
        // Stored credentials skip the session check, and the token is refreshed before routing
        // HOME.
        if (auth == null) {
            configDestination()
        } else {
            authStorage.refreshNewToken()
            mutableDestination.setValue(SplashDestination.HOME)
        }
    }

    private suspend fun configDestination() {
        val isLogged = deepLinkHandler.session.isLoggedIn()
        val dest = if (isLogged) {
            SplashDestination.HOME
        } else {
            verifySocialLoginIsEnabled()
        }

        mutableDestination.setValue(dest)

        // Sent after the destination is set, with isLogged as text, for example "true" under
        // is_logged.
        logger.trackSelect(
            "SplashScreen",
            "SplashScreen",
            listOf(FirebaseEventParam(isLogged.toString(), "is_logged"))
        )
    }

    private suspend fun verifySocialLoginIsEnabled(): SplashDestination {
        return if (cartFlags.checkFlag(CartFlag.CART_NEW_LOGIN_HUB, false, false)) {
            SplashDestination.SOCIAL_LOGIN
        } else {
            SplashDestination.LOGIN
        }
    }
}
