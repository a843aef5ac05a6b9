package com.zaldetra.cart.login.view.start

import androidx.lifecycle.ViewModel
import com.zaldetra.cart.flags.CartFlag
import flags.CartFlagHandler
import app.ui.SingleEventLiveData

class SocialLoginStartViewModel internal constructor (private val featureFlagService: CartFlagHandler) : ViewModel() {

    private val socialLoginEnabledEvent: SingleEventLiveData<Boolean> =
        SingleEventLiveData()
    val socialLoginEnabled: SingleEventLiveData<Boolean> = socialLoginEnabledEvent

    /**
     * Suspends for the flag lookup, so the caller supplies the scope; observers only see a value
     * after the check completes.
     */
    suspend fun checkSocialLoginEnabled() {
        val isEnabled: Boolean =
            featureFlagService.checkFlag(CartFlag.CART_SOCIAL_LOGIN_ENABLED, false, false)
        socialLoginEnabledEvent.value = isEnabled
    }

    private val contentData: SingleEventLiveData<Content> = SingleEventLiveData()

    /** The hub's button texts, posted by [load]. */
    val content: SingleEventLiveData<Content> = contentData

    /**
     * The social start screen's first state: the social flag is checked (see [socialLoginEnabled]),
     * and the button texts follow CART_NEW_LOGIN_HUB: the new hub offers e-mail and password as the
     * alternative to Google, the old one keeps the layout's "Entrar com ..." labels.
     */
    suspend fun load() {
        checkSocialLoginEnabled()
        val newHub = featureFlagService.checkFlag(CartFlag.CART_NEW_LOGIN_HUB, false, false)
        contentData.value = if (newHub) {
            Content("Continuar com Google", "Usar e-mail e senha")
        } else {
            Content("Entrar com Google", "Entrar com e-mail")
        }
    }

}

/** The social start screen's texts: the Google button and the e-mail/password way out. */
data class Content(val signinWithGoogle: String, val useEmailPasswordInstead: String)
