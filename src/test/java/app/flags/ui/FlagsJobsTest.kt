package app.flags.ui

import android.content.Context
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zaldetra.cart.flags.CartFlag
import com.zaldetra.cart.flags.CartFlagsService
import flags.FlagItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 33 (flag viewer) and 3 (mandatory update) through CartFlagsService on the Remote Config
 * stand-in: the bundled defaults (CartFlagsService.reset) and the local setting a device or test fills.
 */
@RunWith(RobolectricTestRunner::class)
class FlagsJobsTest {
    private val service = CartFlagsService()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("cart").build())
        }
        service.reset()
    }

    /** Other tests in this JVM share the Remote Config singleton: leave it on its defaults. */
    @After
    fun tearDown() {
        remote()
        FirebaseRemoteConfig.getInstance().activate()
    }

    /** What a developer sets on the device; read on the next fetch. */
    private fun remote(vararg values: Pair<String, String>) {
        val prefs = FirebaseApp.getInstance().applicationContext.getSharedPreferences(FirebaseRemoteConfig.LOCAL_SETTINGS, Context.MODE_PRIVATE)
        prefs.edit().clear().apply { values.forEach { putString(it.first, it.second) } }.commit()
        FirebaseRemoteConfig.getInstance().fetch(0)
    }

    @Test
    fun job33_flagViewerListsEveryFlagWithItsCurrentValue() {
        remote("CART_FOOD_ACTIVE" to "false")
        val viewModel = FlagsViewModel(service)
        viewModel.loadFlags()
        shadowOf(Looper.getMainLooper()).idle()
        val flags: List<FlagItem> = viewModel.flags.value!!
        assertEquals("false", flags.single { it.title == "CART_FOOD_ACTIVE" }.value)
        assertEquals("true", flags.single { it.title == "CART_FUEL_ACTIVE" }.value)
        assertTrue(CartFlag.entries.all { flag -> flags.any { it.title == flag.name } })
    }

    @Test
    fun job3_updateIsMandatoryOnlyBelowTheConfiguredVersion() = runBlocking {
        remote()
        assertFalse(service.hasMandatoryUpdate("3.07.0"))
        remote("CART_VERSION_ANDROID" to "3.10.0")
        assertTrue(service.hasMandatoryUpdate("3.07.0"))
        assertTrue(service.hasMandatoryUpdate("3.9.9"))
        assertFalse(service.hasMandatoryUpdate("3.10.0"))
        assertFalse(service.hasMandatoryUpdate("4.0.0"))
    }

    @Test
    fun eachHeadUnitReadsItsOwnKeyAndAFlagWithoutOneReadsItsName() = runBlocking {
        remote("CART_ANDROID_FOOD_HEADUNIT_ACTIVE" to "false", "CART_ALCOHOL_ACTIVE" to "false")
        assertTrue(service.checkFlag(CartFlag.CART_FOOD_ACTIVE, false, false))
        assertFalse(service.checkFlag(CartFlag.CART_FOOD_ACTIVE, true, false))
        assertFalse(service.checkFlag(CartFlag.CART_FOOD_ACTIVE, true, true)) // Android Auto wins over Automotive
        assertTrue(service.checkFlag(CartFlag.CART_FOOD_ACTIVE, false, true))
        // the ethanol calculator has no Automotive key: Automotive reads CART_ALCOHOL_ACTIVE itself
        assertTrue(service.checkFlag(CartFlag.CART_ALCOHOL_ACTIVE, false, false))
        assertFalse(service.checkFlag(CartFlag.CART_ALCOHOL_ACTIVE, false, true))
    }
}
