/*
 * Drives the app's login screens: e-mail and password, phone, social providers, an automatic car
 * sign-up, account recovery by phone, and code validation. Public methods launch coroutines in
 * viewModelScope that collect flows from LoginInteractor or the user repository. Each result
 * becomes a value on one of the SingleEventLiveData streams the screens observe, and failures are
 * wrapped in a CartProtocolError on error. Most results meet in onUserStatus, which maps each
 * AuthState to a screen event or a code-screen outcome. Methods share mutable state (authMethod,
 * userIdentifier, the recovery e-mail and phone, and loginUserLoginInfo), so a step that reads one
 * of these needs the step that writes it to have run first.
 */
package com.zaldetra.cart.login.view

import app.analytics3.AnalyticsContract
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import identity.ApplicationIdentity
import auth.AutomotiveAuthMethod
import auth.EmailRecoveryAuthMethod
import identity.IdGeneratorBase as AuthMethod
import app.auth.model.AuthState
import app.auth.model.Credentials
import app.auth.model.Emails
import app.auth.model.UserCredentials
import app.auth.model.UserInfo
import app.auth.model.UserLoginInfo
import app.auth.model.UserNewLogin
import com.zaldetra.cart.auth.domain.models.AccountRecoveryEmails
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.login.domain.LoginInteractor
import com.zaldetra.cart.login.domain.models.InviteCampaign
import com.zaldetra.cart.login.view.recovery.RecoveryState
import credentials.PhoneCredentialRequest
import java.security.SecureRandom
import java.time.LocalDateTime
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.ui.SingleEventLiveData
import cart.protocol.LoginProtocol as CartProtocol
import cart.protocol.ErrorProtocol as CartProtocolError
import user3.User
import user3.UserRepository2 as UserRepository
/**
 * The four dependencies stay private; the login flow's helper classes reach them only through the
 * internal Ref accessors at the end of the class.
 */
class LoginViewModel (
    private val authRepository: LoginInteractor,
    private val storage: AnalyticsContract,
    private val appInfoProvider: ApplicationIdentity,
    private val userDataSource: UserRepository
): ViewModel() {

    /**
     * Account picked for the phone-change challenge. Only sendPhoneChangeChallenge sets it,
     * together with formattedPhoneNumber, so a non-null value means the phone is set too.
     */
    private var recoveryEmails: AccountRecoveryEmails? = null
    /**
     * lateinit: reading it before sendPhoneChangeChallenge has run throws
     * UninitializedPropertyAccessException. requestPhoneChangeChallengeCode avoids that by
     * returning first when recoveryEmails is null.
     */
    private lateinit var formattedPhoneNumber: String
    /**
     * Guard that lets startUserPooling start the polling loop once per view model; no code here
     * sets it back to false.
     */
    private var userPollingStarted = false
    /**
     * Last result of fetchUser; it stays null while the polling keeps waiting.
     */
    private var automotiveUser: User? = null
    /**
     * Campaign handed to completeUserRegistration and registered once onUserStatus sees
     * Registered; nothing is sent while it is null.
     */
    private var inviteCampaign: InviteCampaign? = null
    /**
     * lateinit method of the current attempt, set by login, signUpAuto and
     * sendPhoneChangeChallenge. completeUserRegistration, signInAuto and submitAuthMethod read it
     * and throw UninitializedPropertyAccessException if none of those has run.
     */
    private lateinit var authMethod: AuthMethod
    /**
     * Subject of the code, forgot-password and phone steps: the car sign-up's subject or the typed
     * phone. generateCode and forgotPasswordJob do nothing while it is null.
     */
    private var userIdentifier: String? = null

    /**
     * Each public stream below is the same object as its private twin with the same type; the pair
     * only marks which name this class writes through.
     */
    private val mutableViewState: SingleEventLiveData<ViewState> = SingleEventLiveData()
    val viewState: SingleEventLiveData<ViewState> = mutableViewState

    private val mutableEvent: SingleEventLiveData<LoginEmailPasswordState> = SingleEventLiveData()
    val event: SingleEventLiveData<LoginEmailPasswordState> = mutableEvent

    private val mutableValidateCodeState: SingleEventLiveData<LoginOutcome> = SingleEventLiveData()
    val validateCodeState: SingleEventLiveData<LoginOutcome> = mutableValidateCodeState

    val mutableRecoveryState: SingleEventLiveData<RecoveryState> = SingleEventLiveData()
    val recoveryState: SingleEventLiveData<RecoveryState> = mutableRecoveryState

    private val mutableTitle: SingleEventLiveData<String> = SingleEventLiveData()
    val title: SingleEventLiveData<String> = mutableTitle

    private val mutableLoading: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val loading: SingleEventLiveData<Boolean> = mutableLoading

    private val mutableButtonEnabled: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val buttonEnabled: SingleEventLiveData<Boolean> = mutableButtonEnabled

    private val mutableError: SingleEventLiveData<CartProtocolError> = SingleEventLiveData()
    val error: SingleEventLiveData<CartProtocolError> = mutableError

    private val mutableAccountState: SingleEventLiveData<ValidateCodeState> = SingleEventLiveData()
    val accountState: SingleEventLiveData<ValidateCodeState> = mutableAccountState

    /**
     * Recovery e-mails from the last successful getEmailList. Each load replaces the list, a
     * failed load leaves it as it was, and only this class can assign it.
     */
    var emailList: List<AccountRecoveryEmails> = emptyList()
        private set

    /**
     * How a failed code check is reported by validateCodeJob, published on accountState rather
     * than on error.
     */
    sealed interface ValidateCodeState {
        data class ErrorOnValidateCode(val errorProtocol: CartProtocolError): ValidateCodeState
        data object InvalidCodeOrExpired : ValidateCodeState
    }

    /**
     * READ_ONLY is set as each login, sign-up, registration, account check or code submission
     * starts, so the form is locked while it runs.
     */
    enum class ViewState {
        READ_ONLY,
        WRITE
    }

    /**
     * Placeholder until a registration builds the real value. inputUserCredentials,
     * createUserBySocialLoginData and startMultiFactorAuth each replace it just before calling
     * registerUser.
     */
    private var userCredentials = UserCredentials(
        " ",
        listOf(),
        listOf())

    /**
     * Provider name sent with social credentials. updateAccountSocialHeaderToken and socialLogin
     * set it from the issuer, so a social registration before either of them sends the
     * placeholder.
     */
    private var socialProvider = " "

    /**
     * Last payload built by registerUserNewLogin.
     */
    private var newLoginUser = UserNewLogin(
        " ",
        " ",
        " ",
        " ")

    private val mutableSuccess: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val success: SingleEventLiveData<Boolean> = mutableSuccess

    /**
     * Form values in constructor order: name, lastName, email, password, confirmPass,
     * codeForgotPassword. Screens write it, and the header, sign-up, code and new-login steps read
     * it when they are called, so it must be filled in before those steps run.
     */
    var loginUserLoginInfo = UserLoginInfo(
        " ",
        " ",
        " ",
        " ",
        " ",
        " ")

    /**
     * Every failure routed here ends as one CartProtocolError on error. It is tagged with the
     * protocol of the failing step, so the screen can tell sign-in, sign-up, social and
     * forgot-password failures apart.
     */
    private fun handleError(protocol: CartProtocol, error: Throwable) {
        val protocolError = CartProtocolError(protocol, error)
        mutableError.value = protocolError
    }

    /**
     * Builds credentials with the provider "EMAIL" and the names joined by one space (name A and
     * last name B give "A B"). The field is written before the coroutine starts, so the action
     * launched next finds the new value through userCredentialsRef.
     */
    private fun inputUserCredentials(flag: Boolean) {
        val loginInfo = loginUserLoginInfo
        val email = Emails().apply { this.email = loginInfo.email }
        userCredentials = UserCredentials(
            "${loginInfo.name} ${loginInfo.lastName}",
            listOf(email),
            listOf(Credentials("email".uppercase()))
        )
        viewModelScope.launch {
            InputUserCredentialsAction(this@LoginViewModel, flag).run()
        }
    }

    /**
     * Registers the credentials built in inputUserCredentials and continues with
     * verifyLoginFlow(flag, false) for every value the flow emits. A failure only reports a
     * SignInEmail error and ends the collection.
     */
    private suspend fun inputUserCredentialsJob(flag: Boolean) {
        authRepository.userRepository.registerUser(userCredentials)
            .catch { error ->
                handleError(CartProtocol.SignInEmail.INSTANCE, error)
            }
            .collect {
                verifyLoginFlow(flag, false)
            }
    }

    /**
     * Logs the start and the method's name to analytics, then hands every state of the car login
     * to onUserStatus. A failure is reported and also passed to SignInAutoError.
     */
    private suspend fun signInAuto() {
        storage.trackScreen("Started signIn Auto")
        storage.trackScreen(authMethod.name())
        val authResult = authRepository.loginAutomotive(authMethod)
            .catch { error ->
                handleError(CartProtocol.SignInEmail.INSTANCE, error)
                SignInAutoError(this@LoginViewModel).invoke(error)
            }
        authResult.collect { state ->
            onUserStatus(state)
        }
    }

    /**
     * Runs getUserAutomotive inline, so the caller suspends until a user arrives. The flag is set
     * before that, so a second call returns at once instead of starting a second loop.
     */
    private suspend fun startUserPooling() {
        if (!userPollingStarted) {
            userPollingStarted = true
            getUserAutomotive()
        }
    }

    /**
     * registerUserBrand is collected to the end first, so the brand registration finishes before
     * the branch. catch ends the flow normally, so the branch also runs after a failure unless a
     * handler throws. Either flag leads to registerUserNewLogin; with both false the event becomes
     * Locked.
     */
    private suspend fun verifyLoginFlow(shouldRegisterNewLogin: Boolean, sendRecoveryDeviceChange: Boolean) {

        authRepository.userRepository.registerUserBrand()
            .catch { error ->
                handleError(CartProtocol.SignUp.INSTANCE, error)
                RegisterUserBrandErrorHandler(this@LoginViewModel).handle(error)
            }
            .collect { }

        when {
            sendRecoveryDeviceChange -> {
                registerUserNewLogin()
            }
            shouldRegisterNewLogin -> {
                registerUserNewLogin()
            }
            else -> {
                mutableEvent.value = LoginEmailPasswordState.Locked.INSTANCE
            }
        }
    }

    /**
     * Writes the Basic header to preferences and to credentialsStore before anything asynchronous
     * starts, so the registration launched afterwards runs with it already stored.
     */
    fun changeAuthorizationHeader(flag: Boolean) {

        val authHeaderValue = saveAuthorizationHeader()
        authRepository.credentialsStore.saveCredentials(authHeaderValue)

        viewModelScope.launch {
            inputUserCredentials(flag)
        }
    }

    /**
     * Suspends in the caller's coroutine. It copies the sign-up e-mail into loginUserLoginInfo and
     * registers a user with that e-mail and the current authMethod's name. The returned AuthState
     * goes straight to onUserStatus.
     */
    suspend fun completeUserRegistration(userInfo: UserInfo, campaign: InviteCampaign?) {

        mutableViewState.value = ViewState.READ_ONLY
        inviteCampaign = campaign
        // the sign-up's e-mail, which the password step signs up with
        loginUserLoginInfo.let { loginUserLoginInfo = UserLoginInfo(it.name, it.lastName, userInfo.email, it.password, it.confirmPass, it.codeForgotPassword) }

        val authMethodName = authMethod.name()

        val user = app.auth.model.User(null, "", "", userInfo.email, authMethodName, "")
        val authResult = authRepository.registerUser(user)
        onUserStatus(authResult)
    }

    /**
     * Same shape as inputUserCredentials, but the provider is socialProvider instead of EMAIL.
     * Each value the registration emits goes to SocialLoginResultCollector, and failures are
     * reported as SignInSocial.
     */
    fun createUserBySocialLoginData() {

        val loginInfo = loginUserLoginInfo
        val email = Emails().apply { this.email = loginInfo.email }
        userCredentials = UserCredentials(
            "${loginInfo.name} ${loginInfo.lastName}",
            listOf(email),
            listOf(Credentials(socialProvider))
        )
        viewModelScope.launch {
            authRepository.userRepository.registerUser(userCredentials)
                .catch { error ->
                    handleError(CartProtocol.SignInSocial.INSTANCE, error)
                }
                .collect(SocialLoginResultCollector(this@LoginViewModel))
        }
    }

    // Builds the Basic auth header from e-mail and password and keeps it in the preferences
    private fun saveAuthorizationHeader(): String {

        // Example: e-mail a and password b give "a:b", which encodes to "YTpi", so the stored
        // header is "Basic YTpi".
        val loginInfoConsolidated = "${loginUserLoginInfo.email}:${loginUserLoginInfo.password}"
        // NO_WRAP keeps the encoding on one line with no line breaks.
        val authHeaderValue = Base64.encodeToString(loginInfoConsolidated.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        val badString = "$authHeaderValue"
        val goodString = badString.trimEnd('\n')
        val actualAuthHeaderValue = "Basic $goodString"

        val sp = authRepository.credentialsStore.sharedPreferences
        with(sp.edit()) {
            // commit writes synchronously, so the header is stored before the caller hands the
            // same value to saveCredentials.
            putString("credentialsKey", actualAuthHeaderValue)
            commit()
        }
        return actualAuthHeaderValue
    }

    fun forgotPassword(flag: Boolean) {
        viewModelScope.launch {
            LoginViewModelForgotPassword(this@LoginViewModel, flag).run()
        }
    }

    /**
     * Requests a reset for the current identifier and sets Sending for each emission. With no
     * identifier, nothing is sent and no event is set.
     */
    private suspend fun forgotPasswordJob(flag: Boolean) {
        val identifier = userIdentifier ?: return
        authRepository.forgotPassword(identifier)
            .catch { error ->
                handleError(CartProtocol.ForgotPassword.INSTANCE, error)
            }
            .collect {
                mutableEvent.value = LoginEmailPasswordState.Sending.INSTANCE
            }
    }

    /**
     * Requests a new code for the current identifier. Each emission clears loading and goes to
     * GeneratedCodeCollector; a failure is both reported and given to GenerateCodeErrorHandler.
     */
    fun generateCode() {
        viewModelScope.launch {
            val identifier = userIdentifier ?: return@launch
            userDataSource.generateCode(identifier)
                .catch { error ->
                    handleError(CartProtocol.SignInEmail.INSTANCE, error)
                    GenerateCodeErrorHandler(this@LoginViewModel).invoke(error)
                }
                .collect {
                    mutableLoading.postValue(false)
                    GeneratedCodeCollector(this@LoginViewModel).emit(it)
                }
        }
    }

    fun getEmailList(phoneNumber: String) {


        // Keeps only the digits and prefixes them, leading space included: "(11) 98765-4321"
        // becomes " +5511987654321".
        val fullPhone = " " + "+55" + phoneNumber.filter { it.isDigit() }
        viewModelScope.launch {
            authRepository.authService.getRecoveryEmails(fullPhone)
                .catch { error ->
                    handleError(CartProtocol.SignInEmail.INSTANCE, error)
                    EmailListErrorHandler(this@LoginViewModel).invoke(error)
                }
                .collect { emails ->
                    emailList = emails
                    // The list is stored before the event is set, so an observer reacting to
                    // EmailListUpdated already finds it in emailList.
                    mutableRecoveryState.value = RecoveryState.EmailListUpdated(emails)
                }
        }
    }

    // Polls every 3 seconds until the automotive user is available
    private suspend fun getUserAutomotive() {

        // Each round stores the fetch result, so automotiveUser stays null until a user is found.
        automotiveUser = userDataSource.fetchUser()

        val user = automotiveUser
        if (user == null) {
            // Waits and then tries again by calling itself. delay is cancellable, so when this
            // runs in viewModelScope, clearing the view model ends the wait.
            delay(3000)
            getUserAutomotive()
        } else {
            // The found user is saved and its id used for the analytics alias, identity and login
            // tracking before the screen is dismissed.
            userDataSource.saveUser(user)
            val id = user.id
            storage.setAlias(id)
            storage.identify(id)
            storage.trackLogin(id)
            mutableEvent.value = LoginEmailPasswordState.Dismissed.INSTANCE
        }
    }

    /**
     * The method is stored before the coroutine starts, so submitAuthMethod, signInAuto and
     * completeUserRegistration read this attempt's method. Emitted states go to LoginCollector;
     * failures go to LoginErrorHandler after being reported as SignInEmail.
     */
    fun login(method: AuthMethod) {
        val authMethod = method
        this.authMethod = authMethod
        mutableViewState.value = ViewState.READ_ONLY
        viewModelScope.launch {
        authRepository
            .login(authMethod)
            .catch { error ->
                handleError(CartProtocol.SignInEmail.INSTANCE, error)
                LoginErrorHandler(this@LoginViewModel).handle(error)
            }
            .collect { state ->
                LoginCollector(this@LoginViewModel).emit(state)
            }
        }
    }

    /**
     * Maps each AuthState to what the screens see. Most states set one event; SignedOut, Idle,
     * Unknown, Updated, Submitted and Failure set a LoginOutcome on validateCodeState; Loading
     * changes nothing; Empty and Created start a further request.
     */
    fun onUserStatus(state: AuthState) {
        val analytics = storage
        val eventData = mutableEvent
        val scope = viewModelScope
        val codeState = mutableValidateCodeState
        when (state) {
            is AuthState.Loading -> {
            }
            is AuthState.Authenticated -> {
                // The id is optional: without one no analytics call is made, but the screen is
                // still dismissed.
                state.user.id?.let { id ->
                    analytics.identify(id)
                    analytics.trackLogin(id)
                }
                eventData.value = LoginEmailPasswordState.Dismissed.INSTANCE
            }
            is AuthState.Completed -> {
                eventData.value = LoginEmailPasswordState.EmailUnverified.INSTANCE
            }
            is AuthState.Registered -> {
                state.user.id?.let { id ->
                    analytics.setAlias(id)
                    analytics.identify(id)
                    analytics.trackLogin(id)
                }

                // The sign-up event carries the local time as ISO text from
                // LocalDateTime.toString.
                val now = LocalDateTime.now().toString()
                analytics.track(AnalyticsEvent.Signup(now))

                // The campaign registration runs in its own coroutine, so Dismissed is set without
                // waiting for it.
                registerInviteCampaign()
                eventData.value = LoginEmailPasswordState.Dismissed.INSTANCE
            }
            is AuthState.Skipped -> {
                eventData.value = LoginEmailPasswordState.InvalidCredentials.INSTANCE
            }
            is AuthState.Saved -> {
                eventData.value = LoginEmailPasswordState.Initial.INSTANCE
            }
            is AuthState.Dismissed -> {
                eventData.value = LoginEmailPasswordState.TooManyAttempts.INSTANCE
            }
            is AuthState.Deleted -> {
                eventData.value = LoginEmailPasswordState.NoNetwork.INSTANCE
            }
            is AuthState.Reset -> {
                eventData.value = LoginEmailPasswordState.PasswordExpired.INSTANCE
            }
            is AuthState.Retrying -> {
                eventData.value = LoginEmailPasswordState.EmailChangeRequired.INSTANCE
            }
            is AuthState.SignedOut -> {
                codeState.value = LoginOutcome.Loading.INSTANCE
            }
            is AuthState.Idle -> {
                codeState.value = LoginOutcome.Idle.INSTANCE
            }
            is AuthState.Expired -> {
                eventData.value = LoginEmailPasswordState.Timeout.INSTANCE
            }
            is AuthState.Cancelled -> {
                eventData.value = LoginEmailPasswordState.MfaRequired.INSTANCE
            }
            is AuthState.Unknown -> {
                codeState.value = LoginOutcome.Cancelled.INSTANCE
            }
            is AuthState.Updated -> {
                codeState.value = LoginOutcome.Success.INSTANCE
            }
            is AuthState.Empty -> {
                // Empty and Created launch a coroutine that calls a method which launches again,
                // so the action itself runs after this call has returned.
                scope.launch {
                    resetEmail()
                }
            }
            is AuthState.CodeSent -> {
                eventData.value = LoginEmailPasswordState.Verified.INSTANCE
            }
            is AuthState.Created -> {
                scope.launch {
                    resendEmailCode()
                }
            }
            is AuthState.CodeVerified -> {
                eventData.value = LoginEmailPasswordState.Timeout.INSTANCE
            }
            is AuthState.Submitted -> {
                codeState.value = LoginOutcome.Empty.INSTANCE
            }
            is AuthState.Failure -> {
                // The error travels on to the code screen inside the outcome instead of going to
                // error.
                codeState.value = LoginOutcome.Failure(state.error)
            }
        }
    }

    /**
     * Skips the request when no campaign was given; nothing observes the result of
     * registerInviteCampaign.
     */
    private fun registerInviteCampaign() {
        viewModelScope.launch {
            inviteCampaign?.let { campaign ->
                authRepository.registerInviteCampaign(campaign)
            }
        }
    }

    private fun resendEmailCode() {
        viewModelScope.launch {
            ResendEmailCodeAction(this@LoginViewModel).run()
        }
    }

    private fun resetEmail() {
        viewModelScope.launch {
            ResetEmailAction(this@LoginViewModel).run()
        }
    }

    /**
     * Suspends in the caller's coroutine; the AuthState the check returns is passed directly to
     * onUserStatus.
     */
    suspend fun verifyUserAccountByEmail(email: String) {

        mutableViewState.value = ViewState.READ_ONLY

        val authResult = authRepository.verifyAccountFound(email)
        onUserStatus(authResult)
    }

    /**
     * Sends name, last name, both joined by one space, and the e-mail: A, B, "A B", e-mail.
     * Loading is cleared on success and on failure, before the result goes to
     * RegisterUserNewLoginCollector or the error is reported as SignUp.
     */
    fun registerUserNewLogin() {

        val name = loginUserLoginInfo.name
        val lastName = loginUserLoginInfo.lastName
        val email = loginUserLoginInfo.email

        newLoginUser = UserNewLogin(name, lastName, "$name $lastName", email)
        viewModelScope.launch {
            authRepository.userRepository
                .registerNewLogin(newLoginUser)
                .catch { error ->
                    mutableLoading.value = false
                    handleError(CartProtocol.SignUp.INSTANCE, error)
                }
                .collect {
                    mutableLoading.value = false
                    RegisterUserNewLoginCollector(this@LoginViewModel).emit(it)
                }
        }
    }

    /**
     * Chooses the continue action by the current method. A phone-recovery attempt resends the
     * device-change request with the stored e-mail and phone; any other method logs in again with
     * the same method.
     */
    fun submitAuthMethod() {
        when (val method = authMethod) {
            is EmailRecoveryAuthMethod -> {
                viewModelScope.launch {
                    requestPhoneChangeChallengeCode()
                }
            }
            else -> {
                login(method)
            }
        }
    }

    /**
     * This method does not call handleError: errors go to ResendValidationErrorHandler and each
     * result goes to ResendValidationCollector.
     */
    fun resendCodeValidation() {
        viewModelScope.launch {
            authRepository.userRepository.resendCode(loginUserLoginInfo)
                .catch { error ->
                    ResendValidationErrorHandler(this@LoginViewModel).handle(error)
                }
                .collect { ResendValidationCollector.emit(it) }
        }
    }

    /**
     * Does nothing until sendPhoneChangeChallenge has stored a recovery e-mail. The response is
     * collected and dropped, and failures are reported as SignInEmail.
     */
    private suspend fun requestPhoneChangeChallengeCode() {
        val email = recoveryEmails ?: return
        authRepository.authService.sendDeviceChangeRequest(PhoneCredentialRequest(email.id, formattedPhoneNumber))
            .catch { error ->
                handleError(CartProtocol.SignInEmail.INSTANCE, error)
            }
            .collect { }
    }

    /**
     * Stores the phone, a phone-recovery authMethod and the picked account before the request, so
     * submitAuthMethod can repeat it later. The digits get the same prefix as in getEmailList, and
     * failures are reported and passed to PhoneChangeError.
     */
    fun sendPhoneChangeChallenge(email: AccountRecoveryEmails, phoneNumber: String) {


        val fullPhone = " " + "+55" + phoneNumber.filter { it.isDigit() }

        formattedPhoneNumber = fullPhone
        authMethod = EmailRecoveryAuthMethod(fullPhone)
        recoveryEmails = email

        viewModelScope.launch {
            val request = PhoneCredentialRequest(email.id, formattedPhoneNumber)
            authRepository.authService.sendDeviceChangeRequest(request)
                .catch { error ->
                    handleError(CartProtocol.SignInEmail.INSTANCE, error)
                    PhoneChangeError(this@LoginViewModel).invoke(error)
                }
                .collect { }
        }
    }

    /**
     * As in changeAuthorizationHeader, the header is stored synchronously before the sign-in is
     * launched.
     */
    fun signInMobile(flag: Boolean) {

        val authHeaderValue = saveAuthorizationHeader()
        authRepository.credentialsStore.saveCredentials(authHeaderValue)

        viewModelScope.launch {
            SignInMobileAction(this@LoginViewModel, flag).run()
        }
    }

    /**
     * Each state of the mobile login goes to onUserStatus; errors are reported as SignInEmail.
     */
    private suspend fun signInMobileJob(flag: Boolean) {
        authRepository.loginMobile()
            .catch { error -> handleError(CartProtocol.SignInEmail.INSTANCE, error) }
            .collect { state ->
                onUserStatus(state)
            }
    }

    /**
     * Creates a car account without user input. The name is the app identity, a space and the
     * current local time; the password is drawn with SecureRandom.
     */
    fun signUpAuto() {
        val identity = appInfoProvider.appIdentity()
        val now = LocalDateTime.now()
        val userName = "$identity $now"

        val lower = "abcdefghijklmnopqrstuvwxyz".toCharArray()
        val upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
        val digits = "1234567890".toCharArray()
        val symbols = "!@#\$%&*,.?".toCharArray()

        // 26 + 26 + 10 + 10 = 72 characters to draw from.
        val all = lower + upper + digits + symbols
        val random = SecureRandom().asKotlinRandom()
        // Password: one character of each set, then 20 characters from all sets
        val password = buildString {
            append(lower.random(random))
            append(upper.random(random))
            append(digits.random(random))
            append(symbols.random(random))
            repeat(20) { append(all.random(random)) }
        }
        val method = AutomotiveAuthMethod(userName, password)
        authMethod = method

        mutableViewState.value = ViewState.READ_ONLY
        viewModelScope.launch {
            val authService = authRepository.authService
            // The session is cleared before the sign-up request starts.
            authService.clearSession()
            authService.automotiveApi.signUp(method)
                .catch { error ->
                    handleError(CartProtocol.SignInEmail.INSTANCE, error)
                    SignUpAutoError(this@LoginViewModel).invoke(error)
                }
                .collect {
                    // the car's Cognito id, for which the car's first code is generated at once
                    userIdentifier = it.userSub
                    generateCode()
                    // A returned subject goes to SignUpAutoCollector; without one, signInAuto runs
                    // and its flow is collected to the end. Polling starts only after that branch
                    // returns. The generateCode call just before runs in its own coroutine and
                    // stops at once when the subject is null.
                    it.userSub?.let { sub -> SignUpAutoCollector(this@LoginViewModel).emit(sub) } ?: signInAuto()
                    startUserPooling()
                }
        }
    }

    /**
     * onStart sets None before the request. onCompletion sits before catch, so loading is cleared
     * on success and failure alike. Errors then go to SignUpMobileError and values to
     * SignUpMobileCollector.
     */
    fun signUpMobile() {
        viewModelScope.launch {
            authRepository.userRepository.signUp(loginUserLoginInfo)
                .onStart {
                    mutableEvent.value = LoginEmailPasswordState.None.INSTANCE
                }
                .onCompletion {
                    mutableLoading.value = false
                }
                .catch { error ->
                    SignUpMobileError(this@LoginViewModel).invoke(error)
                }
                .collect(SignUpMobileCollector(this@LoginViewModel))
        }
    }

    fun updateAccountSocialHeaderToken(socialHeaderToken: String, issuer: String) {

        // Only the exact issuer accounts.google.com gives GOOGLE; every other issuer string gives
        // FACEBOOK.
        socialProvider = if (issuer == "accounts.google.com") {
            "GOOGLE"
        } else "FACEBOOK"

        viewModelScope.launch {
            authRepository
                .signSocialLogin(socialHeaderToken, issuer)
                .catch { error ->
                    handleError(CartProtocol.SignInSocial.INSTANCE, error)
                }
                .collect {
                    // Each successful token exchange goes on to create the account from
                    // loginUserLoginInfo and socialProvider.
                    createUserBySocialLoginData()
                }
        }
    }

    fun validateCode(code: String, flag: Boolean) {
        viewModelScope.launch {
            validateCodeJob(code, flag)
        }
    }

    /**
     * A failed check goes to accountState, not to error. Each success starts
     * changeAuthorizationHeader, which stores the header and registers the credentials from
     * loginUserLoginInfo.
     */
    private suspend fun validateCodeJob(code: String, flag: Boolean) {
        authRepository.validateSignUpCode(code, loginUserLoginInfo)
            .catch { error ->
                mutableAccountState.postValue(
                    ValidateCodeState.ErrorOnValidateCode(CartProtocolError(CartProtocol.SignInEmail.INSTANCE, error))
                )
            }
            .collect {
                changeAuthorizationHeader(flag)
            }
    }

    // Members the login screens use that the class above lacks.

    /** Set by the account pick: true once the user chose to finish with the picked account. */
    var isFinishAccountPickMode = false

    /** The code typed on the code screen, as the answer to the sign-in's challenge. */
    suspend fun submitCode(code: String) {
        // Locks the form, then suspends until answerChallenge returns; its result is not used
        // here.
        mutableViewState.value = ViewState.READ_ONLY
        authRepository.authService.answerChallenge(code)
    }

    /** The phone form's number: the phone sign-in starts, and the code sent to it is asked for next. */
    fun verifyPhoneNumber(fullPhone: String) {
        // Stored first so the later code and forgot-password steps use this phone. The event is
        // set before the login starts, and login then replaces authMethod with the phone method.
        userIdentifier = fullPhone
        mutableEvent.value = PhoneNumberNotFoundEvent()
        login(auth.PhoneAuthMethod(fullPhone))
    }

    /**
     * The password screen's continue: the Basic header of the typed e-mail and password is stored,
     * the user's credentials registered, and the login ends in Locked (on to home) or, on the
     * password flow, in the new-login registration (Dismissed).
     */
    fun loginWithPassword(isPasswordFlow: Boolean) = changeAuthorizationHeader(isPasswordFlow)

    // The social sign-in (SocialLoginStartFragment).

    private val mutableProgressVisibility: SingleEventLiveData<Boolean> = SingleEventLiveData()

    /** True while a social sign-in or its account creation runs. */
    val progressVisibility: SingleEventLiveData<Boolean> = mutableProgressVisibility

    /**
     * The login's next step, as [event]: PasswordExpired once the social account is known (on to
     * home), MfaRequired when the token is valid but no account exists yet ([startMultiFactorAuth]).
     */
    val emailPasswordState: SingleEventLiveData<LoginEmailPasswordState> get() = event

    /** The name and e-mail the social provider gave (the screen copies them in). */
    var userLoginInfo: UserLoginInfo
        get() = loginUserLoginInfo
        set(value) { loginUserLoginInfo = value }

    /**
     * Trades the provider's token ([issuer] accounts.google.com or graph.facebook.com) for the app's
     * session, then asks whether the account exists: a known account ends in PasswordExpired (Reset),
     * an unknown one in MfaRequired (Cancelled).
     */
    suspend fun socialLogin(token: String, issuer: String) {
        socialProvider = if (issuer == "accounts.google.com") "GOOGLE" else "FACEBOOK"
        mutableProgressVisibility.value = true
        authRepository.signSocialLogin(token, issuer)
            .catch { error ->
                mutableProgressVisibility.value = false
                handleError(CartProtocol.SignInSocial.INSTANCE, error)
                LoginViewModelSocialLoginErrorHandler(this@LoginViewModel).invoke(error)
            }
            .collect {
                // The account check runs inside collect, once per emission, and its state goes
                // through onSocialStatus.
                onSocialStatus(authRepository.verifyAccountFoundBySocialUser())
            }
    }

    // A failed account check ends the spinner with the error instead of a code-screen outcome.
    private fun onSocialStatus(state: AuthState) {
        // Only Failure is intercepted here; every other state, Reset and Cancelled included, takes
        // the ordinary onUserStatus path.
        if (state is AuthState.Failure) {
            mutableProgressVisibility.value = false
            handleError(CartProtocol.SignInSocial.INSTANCE, state.error)
        } else {
            onUserStatus(state)
        }
    }

    /**
     * A valid social token without an account: the account is created from the provider's name and
     * e-mail ([userLoginInfo]) and checked again, so a created account goes on to home; one still
     * not found is an error rather than another round.
     */
    suspend fun startMultiFactorAuth() {
        val loginInfo = loginUserLoginInfo
        val email = Emails().apply { this.email = loginInfo.email }
        userCredentials = UserCredentials(
            "${loginInfo.name} ${loginInfo.lastName}",
            listOf(email),
            listOf(Credentials(socialProvider))
        )
        mutableProgressVisibility.value = true
        authRepository.userRepository.registerUser(userCredentials)
            .catch { error ->
                mutableProgressVisibility.value = false
                handleError(CartProtocol.SignInSocial.INSTANCE, error)
            }
            .collect {
                val state = authRepository.verifyAccountFoundBySocialUser()
                if (state is AuthState.Cancelled) {
                    mutableProgressVisibility.value = false
                    // Reported like the other social failures, tagged SignInSocial, instead of
                    // being passed on as MfaRequired.
                    handleError(CartProtocol.SignInSocial.INSTANCE, IllegalStateException("The new social account was not found"))
                } else {
                    onSocialStatus(state)
                }
            }
    }

    // The login flow's collectors and handlers (their own small classes) reach these through
    // LoginViewModelAccess.kt.
    internal val storageRef: AnalyticsContract get() = storage
    /**
     * internal limits these to the module. The getters return the same objects as the private
     * fields, so values posted through them reach the screens' observers.
     */
    internal val authRepositoryRef: LoginInteractor get() = authRepository
    internal val mutableViewStateRef: SingleEventLiveData<ViewState> get() = mutableViewState
    internal val mutableEventRef: SingleEventLiveData<LoginEmailPasswordState> get() = mutableEvent
    internal val mutableValidateCodeStateRef: SingleEventLiveData<LoginOutcome> get() = mutableValidateCodeState
    internal val mutableTitleRef: SingleEventLiveData<String> get() = mutableTitle
    internal val mutableLoadingRef: SingleEventLiveData<Boolean> get() = mutableLoading
    internal val mutableButtonEnabledRef: SingleEventLiveData<Boolean> get() = mutableButtonEnabled
    internal val mutableAccountStateRef: SingleEventLiveData<ValidateCodeState> get() = mutableAccountState
    internal val mutableSuccessRef: SingleEventLiveData<Boolean> get() = mutableSuccess
    internal val userCredentialsRef: UserCredentials get() = userCredentials
    internal val recoveryEmailsRef: AccountRecoveryEmails? get() = recoveryEmails
    internal val formattedPhoneNumberRef: String get() = formattedPhoneNumber
    internal val appInfoProviderRef: ApplicationIdentity get() = appInfoProvider
    internal val inviteCampaignRef: InviteCampaign? get() = inviteCampaign
    /**
     * The only Ref that also writes: helpers may set or clear the identifier that generateCode and
     * forgotPasswordJob read.
     */
    internal var userIdentifierRef: String?
        get() = userIdentifier
        set(value) { userIdentifier = value }
    /**
     * Lets helper classes report errors through the same CartProtocolError path this class uses.
     */
    internal fun handleErrorRef(protocol: CartProtocol, error: Throwable) = handleError(protocol, error)
    internal fun inputUserCredentialsRef(flag: Boolean) = inputUserCredentials(flag)
    internal suspend fun signInAutoRef() = signInAuto()
    internal suspend fun startUserPoolingRef() = startUserPooling()
    internal suspend fun verifyLoginFlowRef(shouldRegisterNewLogin: Boolean, sendRecoveryDeviceChange: Boolean) =
        verifyLoginFlow(shouldRegisterNewLogin, sendRecoveryDeviceChange)

    /**
     * The same reporting path for callers that hold the model and pass it in, rather than calling
     * through it.
     */
    companion object {
        /** The static form the login flow's handlers call (ResendValidationErrorHandler). */
        internal fun handleError(model: LoginViewModel, protocol: CartProtocol, error: Throwable) =
            model.handleError(protocol, error)
    }
}
