/*
 * Each short name maps onto the LoginViewModel member of the same name ending in Ref. The
 * properties only read through, except userIdentifier, which also writes. The functions pass their
 * arguments along unchanged and return whatever the Ref member returns.
 */
package com.zaldetra.cart.login.view

import app.analytics3.AnalyticsContract
import app.ui.SingleEventLiveData
import cart.protocol.LoginProtocol as CartProtocol
import com.zaldetra.cart.login.domain.LoginInteractor

// The login flow's collectors and handlers read LoginViewModel's state under its own names; outside
// the class these resolve here, to the view model's internal accessors.

internal val LoginViewModel.storage: AnalyticsContract get() = storageRef
internal val LoginViewModel.authRepository: LoginInteractor get() = authRepositoryRef
internal val LoginViewModel.mutableViewState: SingleEventLiveData<LoginViewModel.ViewState> get() = mutableViewStateRef
internal val LoginViewModel.mutableEvent: SingleEventLiveData<LoginEmailPasswordState> get() = mutableEventRef
internal val LoginViewModel.mutableValidateCodeState: SingleEventLiveData<LoginOutcome> get() = mutableValidateCodeStateRef
internal val LoginViewModel.mutableTitle: SingleEventLiveData<String> get() = mutableTitleRef
internal val LoginViewModel.mutableLoading: SingleEventLiveData<Boolean> get() = mutableLoadingRef
internal val LoginViewModel.mutableButtonEnabled: SingleEventLiveData<Boolean> get() = mutableButtonEnabledRef
internal val LoginViewModel.mutableAccountState: SingleEventLiveData<LoginViewModel.ValidateCodeState> get() = mutableAccountStateRef
internal val LoginViewModel.mutableSuccess: SingleEventLiveData<Boolean> get() = mutableSuccessRef
/**
 * This is the one writable accessor. Assigning it sets userIdentifierRef on the view model itself,
 * so later readers through either name see the new value.
 */
internal var LoginViewModel.userIdentifier: String?
    get() = userIdentifierRef
    set(value) { userIdentifierRef = value }

/**
 * The protocol and the error are handed to handleErrorRef in the same order.
 */
internal fun LoginViewModel.handleError(protocol: CartProtocol, error: Throwable) = handleErrorRef(protocol, error)
internal fun LoginViewModel.inputUserCredentials(flag: Boolean) = inputUserCredentialsRef(flag)
/**
 * signInAuto, startUserPooling and verifyLoginFlow are suspend functions, so callers must be
 * inside a coroutine to use them.
 */
internal suspend fun LoginViewModel.signInAuto() = signInAutoRef()
internal suspend fun LoginViewModel.startUserPooling() = startUserPoolingRef()
/**
 * Both flags go through positionally. Nothing here checks or combines them.
 */
internal suspend fun LoginViewModel.verifyLoginFlow(shouldRegisterNewLogin: Boolean, sendRecoveryDeviceChange: Boolean) =
    verifyLoginFlowRef(shouldRegisterNewLogin, sendRecoveryDeviceChange)
internal val LoginViewModel.userCredentials: app.auth.model.UserCredentials get() = userCredentialsRef
/**
 * recoveryEmails and inviteCampaign are nullable, so callers must handle an absent value.
 */
internal val LoginViewModel.recoveryEmails: com.zaldetra.cart.auth.domain.models.AccountRecoveryEmails? get() = recoveryEmailsRef
internal val LoginViewModel.formattedPhoneNumber: String get() = formattedPhoneNumberRef
internal val LoginViewModel.appInfoProvider: identity.ApplicationIdentity get() = appInfoProviderRef
internal val LoginViewModel.inviteCampaign: com.zaldetra.cart.login.domain.models.InviteCampaign? get() = inviteCampaignRef
