/*
 * Checks on Robolectric that SocialLoginStartViewModel follows two Remote Config flags and that
 * UserRepository's e-mail check tells a known address from an unknown one. setUp creates the
 * default FirebaseApp at most once per JVM and resets the flag service. The remote helper writes
 * flag values into the shared preferences named by FirebaseRemoteConfig.LOCAL_SETTINGS and
 * fetches, and each view-model helper builds a fresh view model and returns its published value.
 * After each test, stop clears those settings, fetches and activates again.
 */
package com.zaldetra.cart.login.view.start

import android.content.Context
import app.auth.model.EmailStatus
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zaldetra.cart.BackendServices
import com.zaldetra.cart.flags.CartFlagsService
import com.zaldetra.cart.login.data.UserRepository
import identity.ApplicationIdentity
import kotlinx.coroutines.runBlocking
import login.api.MarketplaceAuthApi
import login.api.UserAccountApi
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 12 (social login hub): the hub offers the social buttons only with CART_SOCIAL_LOGIN_ENABLED on,
 * and the e-mail path asks the auth service whether the address already has an account.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLoginHubTest {
    /**
     * Makes the Retrofit services for the e-mail test through net.api; closed after each test.
     */
    private val net = BackendServices()
    /**
     * One flag service shared by both view-model helpers, reset before each test so no value
     * carries over.
     */
    private val flags = CartFlagsService()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // FirebaseApp.initializeApp throws if a default app already exists, so the guard makes
        // only the first test in the JVM create it.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("cart").build())
        }
        flags.reset()
    }

    /** Other tests in this JVM share the Remote Config singleton: leave it on its defaults. */
    @After
    fun stop() {
        net.close()
        // With no pairs this empties the local settings, so the following activate leaves no flag
        // set for the next test.
        remote()
        FirebaseRemoteConfig.getInstance().activate()
    }

    /** The flags a device has set (the Remote Config stand-in's local settings), read on the next fetch. */
    private fun remote(vararg values: Pair<String, String>) {
        val prefs = FirebaseApp.getInstance().applicationContext.getSharedPreferences(FirebaseRemoteConfig.LOCAL_SETTINGS, Context.MODE_PRIVATE)
        // clear() drops the pairs of the previous call, and commit() writes synchronously, so
        // fetch(0) sees only these values; interval 0 asks for a fetch without a cache wait.
        prefs.edit().clear().apply { values.forEach { putString(it.first, it.second) } }.commit()
        FirebaseRemoteConfig.getInstance().fetch(0)
    }

    /**
     * A new view model per call, so the second read in a test cannot reuse the result of the first
     * flag value.
     */
    private fun socialLoginShown(): Boolean? = runBlocking {
        val viewModel = SocialLoginStartViewModel(flags)
        viewModel.checkSocialLoginEnabled()
        viewModel.socialLoginEnabled.value
    }

    @Test
    fun job12_theSocialButtonsFollowTheSocialLoginFlag() {
        remote("CART_SOCIAL_LOGIN_ENABLED" to "true")
        assertEquals(true, socialLoginShown())
        remote("CART_SOCIAL_LOGIN_ENABLED" to "false")
        assertEquals(false, socialLoginShown())
    }

    /**
     * Same pattern as socialLoginShown, for the hub's two button texts published in content.
     */
    private fun hubContent(): Content? = runBlocking {
        val viewModel = SocialLoginStartViewModel(flags)
        viewModel.load()
        viewModel.content.value
    }

    @Test
    fun job12_theHubTextsFollowTheNewLoginHubFlag() {
        remote("CART_NEW_LOGIN_HUB" to "true")
        assertEquals(Content("Continuar com Google", "Usar e-mail e senha"), hubContent())
        remote("CART_NEW_LOGIN_HUB" to "false")
        assertEquals(Content("Entrar com Google", "Entrar com e-mail"), hubContent())
    }

    @Test
    fun job12_theEmailPathTellsAKnownAccountFromANewOne() = runBlocking {
        // Builds the repository on the user-service and auth-service base URLs, with the device
        // identity from a "device" preferences file.
        val repository = UserRepository(
            net.api(UserAccountApi::class.java, "https://user-service.backend.example/"),
            ApplicationIdentity(RuntimeEnvironment.getApplication().getSharedPreferences("device", 0)),
            net.api(MarketplaceAuthApi::class.java, "https://auth-service.k8s.backend.example/"),
        )
        // A registered address is expected to be reported CONFIRMED, and an unknown one NOT_FOUND.
        val known: EmailStatus = repository.checkEmailUser("ana@example.com")
        assertEquals("CONFIRMED", known.status)
        assertEquals("NOT_FOUND", repository.checkEmailUser("nobody@example.com").status)
    }
}
