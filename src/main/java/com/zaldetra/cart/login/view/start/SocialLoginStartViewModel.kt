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

}
