/*
 * Runs LoginViewModel over the same repository graph as the interactor tests, plus a
 * MarketplaceUserRepository, and checks the LoginEmailPasswordState it sets for each kind of
 * address. nextScreenFor calls verifyUserAccountByEmail and reads event afterwards, so each state
 * test sees only what that one call set. The last test swaps in a proxy AnalyticsContract to
 * record what onUserStatus sends to trackAction when a user is authenticated.
 */
package com.zaldetra.cart.login.view

import app.analytics3.AnalyticsContract
import app.auth.AccountRecoveryApi
import app.auth.AuthService
import app.auth.PhoneCredentialApi
import app.auth.model.AuthState
import app.auth.model.User
import app.cart.http.CartInterceptor
import app.loyalty2.OwnedItemsApi
import app.toggle2.AppFlags
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.google.gson.Gson
import com.zaldetra.cart.BackendServices
import com.zaldetra.cart.auth.AuthRepository
import com.zaldetra.cart.auth.UserPoolAutoSignUp
import com.zaldetra.cart.auth.data.CredentialsRepository
import com.zaldetra.cart.login.data.UserRepository
import com.zaldetra.cart.login.domain.LoginInteractor
import com.zaldetra.cart.user.MarketplaceUserRepository
import identity.ApplicationIdentity
import inappmessaging.InAppMessagingMapper
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import login.api.InviteCampaignSource
import login.api.MarketplaceAuthApi
import login.api.UserAccountApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.profile.UserApi
import user.profile.UserInfoApi
import user.profile.UserValidationApi
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * Job 13 (e-mail login), the e-mail screen's step through LoginViewModel on the back-end stand-in:
 * LoginUserEmailFragment sends a confirmed account on to its password (InvalidCredentials), one
 * whose e-mail is unconfirmed to the code (EmailUnverified) and an unknown address to the sign-up
 * (TooManyAttempts).
 */
@RunWith(RobolectricTestRunner::class)
class LoginEmailScreenTest {
    private val net = BackendServices()

    @After
    fun stop() = net.close()

    /**
     * log defaults to net.logService, which the repositories also use; when another log is passed,
     * only the view model gets it.
     */
    private fun viewModel(log: AnalyticsContract = net.logService): LoginViewModel {
        val app = RuntimeEnvironment.getApplication()
        val identity = ApplicationIdentity(app.getSharedPreferences("device", 0))
        val pool = CognitoUserPool(app, "us-east-1_pool", "client", null)
        // This one base URL serves UserAccountApi and all four APIs that MarketplaceUserRepository
        // takes.
        val userService = "https://user-service.backend.example/"
        val interactor = LoginInteractor(
            AuthRepository(
                UserPoolAutoSignUp(pool),
                net.api(AccountRecoveryApi::class.java, "https://user-service.k8s.platform.example/"),
                net.api(PhoneCredentialApi::class.java, "https://user-service.k8s.platform.example/"),
                identity,
            ),
            CredentialsRepository(app.getSharedPreferences("credentials", 0), pool, AuthService(CartInterceptor(net.logService, AppFlags.instance)), identity, net.logService),
            UserRepository(net.api(UserAccountApi::class.java, userService), identity, net.api(MarketplaceAuthApi::class.java, "https://auth-service.k8s.backend.example/")),
            net.logService,
            InviteCampaignSource { _, _ -> emptyFlow<Any>() },
        )
        val users = MarketplaceUserRepository(
            net.api(UserApi::class.java, userService), net.api(UserInfoApi::class.java, userService), Gson(), net.logService,
            net.api(UserValidationApi::class.java, userService), InAppMessagingMapper(net.logService),
            net.api(OwnedItemsApi::class.java, userService), app.getSharedPreferences("user", 0),
        )
        // identity is the same object that the interactor's repositories hold.
        return LoginViewModel(interactor, log, identity, users)
    }

    /**
     * runBlocking waits for the suspend call to finish before event.value is read; a null result
     * means no state was set.
     */
    private fun nextScreenFor(email: String): LoginEmailPasswordState? = viewModel().run {
        runBlocking { verifyUserAccountByEmail(email) }
        event.value
    }

    @Test
    fun job13_aConfirmedAccountGoesOnToItsPassword() {
        assertSame(LoginEmailPasswordState.InvalidCredentials.INSTANCE, nextScreenFor("ana@example.com"))
    }

    @Test
    fun job13_anUnconfirmedEmailGoesToTheCode() {
        // Editing the stored record is the only setup; no code is sent, so the unconfirmed state
        // comes from the record alone.
        net.backend.db.find("users", "email", "bruno@example.com").addProperty("status", "UNCONFIRMED")
        assertSame(LoginEmailPasswordState.EmailUnverified.INSTANCE, nextScreenFor("bruno@example.com"))
    }

    @Test
    fun job13_anUnknownAddressGoesToTheSignUp() {
        assertSame(LoginEmailPasswordState.TooManyAttempts.INSTANCE, nextScreenFor("nobody@example.com"))
    }

    @Test
    fun job13_aSignInSetsTheUserIdForAnalytics() {
        val ids = mutableListOf<Any>()
        // The proxy implements AnalyticsContract at run time and keeps the first argument of every
        // trackAction call, in call order.
        val log = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsContract::class.java)) { p, m, a ->
            if (m.name == "trackAction") ids += a[0]
            // Default interface methods run their own bodies through invokeDefault; every other
            // method returns null without doing anything.
            if (m.isDefault) InvocationHandler.invokeDefault(p, m, *a) else null
        } as AnalyticsContract
        // The user's first field, u-1, is the value expected to reach trackAction.
        viewModel(log).onUserStatus(AuthState.Authenticated(User("u-1", "Ana", null, "ana@example.com", "11999990000", null)))
        // Comparing with a one-item list also requires trackAction to be called exactly once.
        assertEquals(listOf("u-1"), ids)
    }
}
