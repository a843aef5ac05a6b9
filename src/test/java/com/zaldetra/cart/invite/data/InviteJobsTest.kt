/*
 * Exercises the invite repository against BackendServices, building one repository per user with a
 * session and an ApplicationIdentity kept under that user's email. One user reads their code for
 * the BRAVOLIO campaign and another registers it. The first test checks that the code stays the
 * same across reads and that one accepted registration raises the owner's campaignCount from 0 to
 * 1. The second test checks that an unknown code and the owner's own code are both answered with
 * 400 and leave the count at 0.
 */
package com.zaldetra.cart.invite.data

import app.invitation.model.InvitationCode
import app.invitation.model.RegisteredInvitationCode
import app.invite.InviteApi
import com.zaldetra.cart.BackendServices
import com.zaldetra.cart.invite.InviteCodeCampaign
import identity.ApplicationIdentity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/**
 * Job 29 (invite friends: the user's code and how many used it) and job 16 (a friend's invite code
 * registered: a held code is accepted, an unknown or own one refused) through InviteFriendsRepositoryImpl
 * on the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class InviteJobsTest {
    /**
     * Shared by every repository the test builds, and closed after each test.
     */
    private val net = BackendServices()

    @After
    fun stop() = net.close()

    /**
     * Calls signIn before the API is made, so the repository returned acts for that email; each
     * email gets its own preferences file for its identity.
     */
    private fun repositoryOf(email: String): InviteFriendsRepositoryImpl {
        net.signIn(email)
        val identity = ApplicationIdentity(RuntimeEnvironment.getApplication().getSharedPreferences("device-$email", 0))
        return InviteFriendsRepositoryImpl(net.api(InviteApi::class.java, "https://mkt-prod-invite.commercial.platform.example/"), identity)
    }

    /**
     * Builds a new repository on each call, so a second read goes through a fresh sign-in and
     * request.
     */
    private suspend fun codeOf(email: String) =
        repositoryOf(email).getUserInvitationCode(InviteCodeCampaign.BRAVOLIO).first() as InvitationCode

    @Test
    fun job29_theUserSeesTheirCodeAndHowManyFriendsUsedIt() = runBlocking {
        val ana = codeOf("ana@example.com")
        assertEquals(0, ana.campaignCount)
        assertEquals("the same code on every visit", ana.code, codeOf("ana@example.com").code)

        // Only the flow's first value is taken, cast to a Retrofit Response; isSuccessful means a
        // 2xx status.
        val accepted = repositoryOf("bruno@example.com").registerInvitationCode(InviteCodeCampaign.BRAVOLIO, ana.code).first() as Response<*>
        assertTrue(accepted.isSuccessful)

        // One accepted registration: the count goes from 0 to 1.
        assertEquals(1, codeOf("ana@example.com").campaignCount)
        val registered = repositoryOf("bruno@example.com").getRegisteredInvitationCode(InviteCodeCampaign.BRAVOLIO).first() as RegisteredInvitationCode
        assertEquals(ana.code, registered.code)
    }

    @Test
    fun job16_anUnknownCodeOrTheUsersOwnIsRefusedAndCountsForNobody() = runBlocking {
        val ana = codeOf("ana@example.com")

        val unknown = repositoryOf("bruno@example.com").registerInvitationCode(InviteCodeCampaign.BRAVOLIO, "NOPE0000").first() as Response<*>
        assertEquals(400, unknown.code())
        // The owner registering their own code is refused the same way as a code nobody holds.
        val own = repositoryOf("ana@example.com").registerInvitationCode(InviteCodeCampaign.BRAVOLIO, ana.code).first() as Response<*>
        assertEquals(400, own.code())

        assertEquals(0, codeOf("ana@example.com").campaignCount)
    }
}
