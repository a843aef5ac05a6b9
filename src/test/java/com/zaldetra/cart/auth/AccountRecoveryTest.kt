package com.zaldetra.cart.auth

import app.auth.AccountRecoveryApi
import app.auth.PhoneCredentialApi
import app.countdown.CodeResendViewModel
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.google.gson.JsonArray
import auth.EmailAuthMethod
import com.zaldetra.cart.BackendServices
import com.zaldetra.cart.code.CodeView
import credentials.PhoneCredentialRequest
import identity.ApplicationIdentity
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Job 15 (account recovery by phone): the recovery e-mails of a number, a code to the chosen one, the account moved to the new phone. */
@RunWith(RobolectricTestRunner::class)
class AccountRecoveryTest {
    private val net = BackendServices()

    @After
    fun stop() = net.close()

    private fun repository(): AuthRepository {
        val app = RuntimeEnvironment.getApplication()
        return AuthRepository(
            UserPoolAutoSignUp(CognitoUserPool(app, "us-east-1_pool", "client", null)),
            net.api(AccountRecoveryApi::class.java, "https://user-service.k8s.platform.example/"),
            net.api(PhoneCredentialApi::class.java, "https://user-service.k8s.platform.example/"),
            ApplicationIdentity(app.getSharedPreferences("device", 0)),
        )
    }

    @Test
    fun job15_theRecoveryEmailPickerListsTheUsersEmailsAndTheCodeMovesThePhone() = runBlocking {
        net.backend.db.find("users", "email", "bruno@example.com").add("recoveryEmails", JsonArray().apply { add("b.lima@example.com") })
        val repository = repository()

        val emails = repository.getRecoveryEmails("+55 (21) 91234-5678").first()
        assertEquals(listOf("bruno@example.com", "b.lima@example.com"), emails.map { it.email })
        assertEquals(listOf(true, false), emails.map { it.preferred })

        // The user picks the second e-mail and asks for the number to move to a new phone.
        assertEquals(200, repository.sendDeviceChangeRequest(PhoneCredentialRequest(emails[1].id, "+55 21 99999-0000")).first().code())
        val code = net.mailedCode("b.lima@example.com", "phone")
        val answer = async { repository.stateChannel.receive() }
        repository.answerToEmailChallenge("b.lima@example.com", true, code)

        assertEquals(AuthResult.Success(true), answer.await())
        assertEquals("+5521999990000", net.backend.db.find("users", "email", "bruno@example.com")["phone"].asString)
    }

    // job 15: recovery by e-mail (LoginEmailFragment's EmailAuthMethod): the code is mailed and the login
    // gets its answer (Idle: go on to the code) from the channel it is handed
    @Test
    fun job15_recoveryByEmailMailsTheCodeAndAnswers() = runBlocking {
        val results = repository().authenticate(EmailAuthMethod("bruno@example.com", false))
        assertEquals(AuthResult.Idle.instance, withTimeout(5_000) { results.receive() })
        net.mailedCode("bruno@example.com", "recovery")
        Unit
    }

    // job 15: the e-mail code's resend waits 3 minutes, even on a countdown that ran for a phone code first
    @Test
    fun job15_theEmailCodeResendWaitsThreeMinutesAfterAPhoneCode() {
        val countdown = CodeResendViewModel()
        countdown.startCountdown(CodeView.PhoneCodeView("+5521912345678"))
        countdown.startCountdown(CodeView.EmailCodeView("bruno@example.com"))
        ShadowLooper.idleMainLooper()
        assertEquals("03:00", countdown.counter.value!!.remainingSeconds)
    }
}
