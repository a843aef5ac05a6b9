package com.zaldetra.cart.login.view

import kotlinx.coroutines.launch
import tracking.CampaignTracker

class SignInMobileAction(val viewModel: LoginViewModel, private val hasCredentials: Boolean) {

    suspend fun run() {
        if (hasCredentials)
            viewModel.inputUserCredentials(hasCredentials)
        else
            CampaignTracker.scopeOf(viewModel)
                    .launch {
                        UpdateHeaderToken(viewModel, status = false, hasCredentials).invoke()
                    }
    }
}
