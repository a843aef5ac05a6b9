/*
 * Checks the chat configuration built from a user, then starts a chat from a fragment attached to
 * a real FragmentActivity. A Timber tree planted during the start records every log message, and
 * the tests read the session state from those messages. ChatCore's agents-available switch decides
 * whether a session connects. tearDown uproots the tree and switches agents off so neither leaks
 * into the next test.
 */
package app.chat.session2

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.salesforce.android.chat.core.ChatCore
import com.zaldetra.cart.chat.extension.ChatOptionsStateHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import user3.User

/** Job 31 (live chat): the chat opens prefilled with the user's data through the Salesforce chat stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveChatJobTest {
    /**
     * Gives ChatOptionsStateHandler an attached fragment whose view is only an empty FrameLayout.
     */
    class Screen : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    private val logs = mutableListOf<String>()
    /**
     * Keeps every message whatever its priority or tag, so a test can search for one state line.
     */
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logs += message
        }
    }
    /**
     * CPF 12345678901 must come out as 123.456.789-01 in the configuration.
     */
    private val user = User("u1", "Ana Souza", "Ana", "Souza", "12345678901", "ana@example.com", "11999990000",
        "", "", null, null, emptyList(), emptyList(), true)

    @After
    fun tearDown() {
        Timber.uproot(tree)
        // This must be reset because one test switches agents on before starting.
        ChatCore.setAgentsAvailable(false)
    }

    private fun startChatFromScreen() {
        Timber.plant(tree)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Screen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val launcher = ChatLauncher()
        launcher.startChat(user, ChatOptionsStateHandler(screen, launcher, user))
        // Runs the work posted to the main looper before the logs are checked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theChatCarriesTheUsersDataAndConnectsWhenAgentsAreOnline() {
        val configuration = ChatLauncher.buildConfiguration(user)
        assertEquals("Ana Souza", configuration.visitorName)
        // The order is CPF (formatted 3-3-3-2), a fixed country, first name, last name, email and
        // phone.
        assertEquals(
            listOf("123.456.789-01", "Brazil", "Ana", "Souza", "ana@example.com", "11999990000"),
            configuration.chatUserData.map { it.value },
        )
        // Only the CPF entry's transcript field is checked.
        assertEquals("CC_LT_CPF__c", configuration.chatUserData[0].transcriptFields.single())

        // Agents must be on before the chat starts for the session to reach Connected.
        ChatCore.setAgentsAvailable(true)
        startChatFromScreen()
        assertTrue(logs.toString(), "Chat session state: Connected" in logs)
    }

    @Test
    fun noChatSessionStartsWhileNoAgentIsOnline() {
        startChatFromScreen()
        // Matching on the prefix catches any session state, not only Connected.
        assertFalse(logs.toString(), logs.any { it.startsWith("Chat session state") })
    }
}
