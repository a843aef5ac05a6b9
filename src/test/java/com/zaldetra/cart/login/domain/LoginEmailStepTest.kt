package com.zaldetra.cart.login.domain

import app.auth.AccountRecoveryApi
import app.auth.AuthService
import app.auth.PhoneCredentialApi
import app.auth.model.AuthState
import app.cart.http.CartInterceptor
import app.toggle2.AppFlags
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.zaldetra.cart.BackendServices
import com.zaldetra.cart.auth.AuthRepository
import com.zaldetra.cart.auth.UserPoolAutoSignUp
import com.zaldetra.cart.auth.data.CredentialsRepository
import com.zaldetra.cart.login.data.UserRepository
import identity.ApplicationIdentity
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import login.api.InviteCampaignSource
import login.api.MarketplaceAuthApi
import login.api.UserAccountApi
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 13 (e-mail login), its first step through LoginInteractor on the back-end stand-in: the typed
 * e-mail decides the next screen: a confirmed account goes on to its password, one whose e-mail code
 * is still open to the code, an unknown address ends the e-mail path.
 */
@RunWith(RobolectricTestRunner::class)
class LoginEmailStepTest {
    private val net = BackendServices()

    @After
    fun stop() = net.close()

    /**
     * AuthRepository and CredentialsRepository share one CognitoUserPool, built with a pool id, a
     * client id and no client secret. All three repositories share one ApplicationIdentity kept in
     * the "device" preferences.
     */
    private fun interactor(): LoginInteractor {
        val app = RuntimeEnvironment.getApplication()
        val identity = ApplicationIdentity(app.getSharedPreferences("device", 0))
        val pool = CognitoUserPool(app, "us-east-1_pool", "client", null)
        return LoginInteractor(
            AuthRepository(
                UserPoolAutoSignUp(pool),
                net.api(AccountRecoveryApi::class.java, "https://user-service.k8s.platform.example/"),
                net.api(PhoneCredentialApi::class.java, "https://user-service.k8s.platform.example/"),
                identity,
            ),
            CredentialsRepository(app.getSharedPreferences("credentials", 0), pool, AuthService(CartInterceptor(net.logService, AppFlags.instance)), identity, net.logService),
            UserRepository(
                net.api(UserAccountApi::class.java, "https://user-service.backend.example/"),
                identity,
                net.api(MarketplaceAuthApi::class.java, "https://auth-service.k8s.backend.example/"),
            ),
            net.logService,
            InviteCampaignSource { _, _ -> emptyFlow<Any>() },
        )
    }

    @Test
    fun job13_aConfirmedAccountGoesOnToItsPassword() = runBlocking {
        // No setup comes before this call, so the result depends on ana's record exactly as net
        // provides it.
        assertSame(AuthState.Skipped.INSTANCE, interactor().verifyAccountFound("ana@example.com"))
    }

    @Test
    fun job13_anAccountWithItsEmailCodeStillOpenGoesToTheCode() = runBlocking {
        // The status is set on the stored record itself, so the interactor reads UNCONFIRMED
        // through the API without any sign-up step.
        net.backend.db.find("users", "email", "bruno@example.com").addProperty("status", "UNCONFIRMED")
        assertSame(AuthState.Completed.INSTANCE, interactor().verifyAccountFound("bruno@example.com"))
    }

    @Test
    fun job13_anUnknownAddressEndsTheEmailPath() = runBlocking {
        assertSame(AuthState.Dismissed.INSTANCE, interactor().verifyAccountFound("nobody@example.com"))
    }
}
