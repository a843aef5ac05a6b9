/*
 * Drives UserRepository against BackendServices through two flows and checks each step by HTTP
 * status code and by the account state read back. Sign-up should go from NOT_FOUND to UNCONFIRMED,
 * then to CONFIRMED once the mailed code is accepted. Recovery mails a code, and that code must
 * come with the new password. Each test builds its own repository on the net of its own test
 * instance. The steps must run in the order written, because each assertion depends on the state
 * the step before it left.
 */
package com.zaldetra.cart.login.data

import app.auth.model.UserLoginInfo
import com.zaldetra.cart.BackendServices
import identity.ApplicationIdentity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import login.api.MarketplaceAuthApi
import login.api.UserAccountApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 14 (sign-up with e-mail code) and 15 (forgot password) through the login UserRepository on the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignUpAndRecoveryTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own net, and close
     * runs after each test whether it passed or failed.
     */
    private val net = BackendServices()

    @After
    fun stop() = net.close()

    /**
     * Both API proxies come from the same net but have different base URLs, and the identity is
     * kept in the app's "device" preferences, opened in mode 0.
     */
    private fun repository() = UserRepository(
        net.api(UserAccountApi::class.java, "https://user-service.backend.example/"),
        ApplicationIdentity(RuntimeEnvironment.getApplication().getSharedPreferences("device", 0)),
        net.api(MarketplaceAuthApi::class.java, "https://auth-service.k8s.backend.example/"),
    )

    @Test
    fun job14_aNewUserSignsUpAndConfirmsTheEmailCode() = runBlocking {
        val repository = repository()
        val form = UserLoginInfo("Carla Dias", "", "carla@example.com", "Senha-789", "Senha-789", null)
        // This is checked before signing up, so the later UNCONFIRMED and CONFIRMED results can
        // only come from the steps of this test.
        assertEquals("NOT_FOUND", repository.checkEmailUser("carla@example.com").status)

        // first() takes only the first value the flow emits, and code() gives the status that is
        // compared.
        assertEquals(200, repository.signUpMobile(form).first().code())
        assertEquals("UNCONFIRMED", repository.checkEmailUser("carla@example.com").status)

        assertEquals(422, repository.validateCode(form, "000000x").first().code())
        // The code is looked up by address and kind; "signup" picks the sign-up mail, as
        // "password" picks the recovery mail in the next test.
        assertEquals(200, repository.validateCode(form, net.mailedCode("carla@example.com", "signup")).first().code())
        assertEquals("CONFIRMED", repository.checkEmailUser("carla@example.com").status)
        // The same e-mail can't sign up twice.
        assertEquals(409, repository.signUpMobile(form).first().code())
    }

    @Test
    fun job15_forgotPasswordMailsACodeAndTheNewPasswordSignsIn() = runBlocking {
        val repository = repository()
        val ask = UserLoginInfo("", "", "bruno@example.com", "", "", null)
        assertEquals(200, repository.forgotPassword(ask).first().code())
        // The code is read only after forgotPassword has returned 200, so the request that mails
        // it has already run.
        val code = net.mailedCode("bruno@example.com", "password")

        val wrong = UserLoginInfo("", "", "bruno@example.com", "Nova-Senha-1", "Nova-Senha-1", "999999x")
        assertEquals(422, repository.updatePassword(wrong).first().code())
        val right = UserLoginInfo("", "", "bruno@example.com", "Nova-Senha-1", "Nova-Senha-1", code)
        assertEquals(200, repository.updatePassword(right).first().code())

        // Sign-in is checked directly on net's db, not through the repository, so both results
        // reflect the password that is now stored.
        assertNotNull(net.backend.db.signIn("bruno@example.com", "Nova-Senha-1"))
        assertNull(net.backend.db.signIn("bruno@example.com", "Secret-456"))
    }
}
