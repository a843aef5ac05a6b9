/*
 * Profile tests run the user repository and the code-confirmation view model over the HTTP APIs
 * that `net` builds for one signed-in email. Results are checked two ways: through a freshly built
 * repository, which fetches again from the server, and straight from the rows in `net.backend.db`.
 * `net` is closed after each test by `stop`.
 */
package com.zaldetra.cart.user

import android.os.Looper
import app.auth.AccountRecoveryApi
import app.auth.PhoneCredentialApi
import app.loyalty2.OwnedItemsApi
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.zaldetra.cart.auth.AuthRepository
import com.zaldetra.cart.auth.UserPoolAutoSignUp
import com.zaldetra.cart.code.CodeView
import com.zaldetra.cart.mobile.ui.profile.code.ProfileCodeConfirmationViewModel
import com.zaldetra.cart.mobile.ui.profile.code.ProfileCodeConfirmationViewModel.ProfileCodeConfirmationState
import identity.ApplicationIdentity
import org.robolectric.Shadows.shadowOf
import com.google.gson.Gson
import com.zaldetra.cart.BackendServices
import inappmessaging.InAppMessagingMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import user.profile.UserApi
import user.profile.UserInfoApi
import user.profile.UserValidationApi
import user3.User

/** Job 26 (profile and account data) through MarketplaceUserRepository on the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own `net` and
     * signed-in session, closed in `stop`.
     */
    private val net = BackendServices().signIn("ana@example.com")

    @After
    fun stop() = net.close()

    /**
     * Each call builds a new repository, so calling it again after a change reads the server's
     * data rather than anything the first instance holds. All four user APIs share one base URL.
     */
    private fun repository() = MarketplaceUserRepository(
        net.api(UserApi::class.java, "https://user-service.backend.example/"),
        net.api(UserInfoApi::class.java, "https://user-service.backend.example/"),
        Gson(), net.logService,
        net.api(UserValidationApi::class.java, "https://user-service.backend.example/"),
        InAppMessagingMapper(net.logService),
        net.api(OwnedItemsApi::class.java, "https://user-service.backend.example/"),
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0),
    )

    @Test
    fun job26_editedNameAndPhoneAreSavedAndShownAgain() = runBlocking {
        val repository = repository()
        val user = repository.getLoggedUserFromRemote()!!
        assertEquals("Ana Souza", user.fullName)

        // `User.copy` takes its fields by position. Only the full name, which has a doubled space,
        // and the phone differ from the fetched user.
        val edited = User.copy(user, "Ana Maria  Souza Lima", user.firstName, user.cpf, "+5511911112222", user.rg, user.motherName, user.gender, user.birthday, 0)
        val saved = repository.updateUser(edited).first()!!

        // The saved full name comes back split: first word as first name, the rest as last name,
        // with the doubled space collapsed to one.
        assertEquals("Ana", saved.firstName)
        assertEquals("Maria Souza Lima", saved.lastName)
        assertEquals("+5511911112222", saved.phone)
        // A second repository fetches again, so the phone shown here came from the server.
        assertEquals("+5511911112222", repository().getLoggedUserFromRemote()!!.phone)
    }

    @Test
    fun job26_anInvalidCpfIsRefusedAndNotStored() = runBlocking {
        val repository = repository()
        val user = repository.getLoggedUserFromRemote()!!
        // Only the CPF changes, to a value the server refuses.
        val edited = User.copy(user, user.fullName, user.firstName, "123.456.789-00", user.phone, user.rg, user.motherName, user.gender, user.birthday, 0)

        // Captures the error thrown while collecting the flow's first value. If the update
        // succeeds this is null and the check below fails.
        val refused = runCatching { repository.updateUser(edited).first() }.exceptionOrNull()

        assertTrue(refused is HttpException && refused.code() == 400)
        // Reads the stored row directly to show the previous CPF is untouched.
        assertEquals("52998224725", net.backend.db.find("users", "email", "ana@example.com")["cpf"].asString)
    }

    @Test
    fun job26_anEmailChangeIsConfirmedWithTheCodeSentToTheNewAddress() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The auth APIs use a different base URL from the user APIs. The device identity keeps its
        // data in its own preferences file.
        val auth = AuthRepository(
            UserPoolAutoSignUp(CognitoUserPool(app, "us-east-1_pool", "client", null)),
            net.api(AccountRecoveryApi::class.java, "https://user-service.k8s.platform.example/"),
            net.api(PhoneCredentialApi::class.java, "https://user-service.k8s.platform.example/"),
            ApplicationIdentity(app.getSharedPreferences("device", 0)),
        )
        val viewModel = ProfileCodeConfirmationViewModel(repository(), net.logService, auth)
        val newEmail = CodeView.EmailCodeView("ana.souza@example.com")

        // The request completes asynchronously. The loop idles the main looper in 10 ms steps
        // until a code row for the new address exists or 10 s pass, so `mailedCode` is not read
        // too early.
        viewModel.requestNewEmailChallengeCode(newEmail)
        val deadline = System.currentTimeMillis() + 10_000
        while (net.backend.db.all("codes").none { it["email"].asString == newEmail.value } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Answers with the code sent to the new address for the email-change purpose.
        viewModel.respondToCodeChallenge(newEmail, net.mailedCode(newEmail.value, "email-change"))

        assertEquals(ProfileCodeConfirmationState.Success, viewModel.state.value)
        // A fresh repository confirms the server now holds the new address.
        assertEquals("ana.souza@example.com", repository().getLoggedUserFromRemote()!!.email)
    }
}
