package app.cart.network

import app.analytics3.AnalyticsContract
import app.cart.http.CartInterceptor
import app.toggle2.AppFlags
import backend.Backend
import com.google.gson.Gson
import com.zaldetra.cart.aem.data.AemRepository
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartNotFoundRequestError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import providers.InstanceProvider
import web.CartApi
import java.lang.reflect.Proxy

/**
 * The app's Retrofit services as ApiServiceFactory.createService builds them (its interceptors,
 * CartInterceptor's error mapping) reach the back-end stand-in through the cart.backend setting.
 */
@RunWith(RobolectricTestRunner::class)
class ApiServiceFactoryTest {
    private lateinit var backend: Backend
    private val logged = mutableListOf<Throwable>()
    private val logService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsContract::class.java)) { _, m, args ->
        if (m.name == "logError") logged += args[0] as Throwable
        null
    } as AnalyticsContract

    private fun cartApi(): CartApi {
        val config = ApiClientConfig(
            Authenticator.NONE,
            Interceptor { it.proceed(it.request()) },
            AppContextHolder(RuntimeEnvironment.getApplication()),
            InstanceProvider<Any> { CartInterceptor(logService, AppFlags.instance) },
        )
        // 28, as RootAppComponent.cartApi() asks: cart interceptor, no device type, no nulls.
        return ApiServiceFactory.createService(ApiServiceFactory(config), CartApi::class.java, "https://www.storefront.example/", null, false, 28) as CartApi
    }

    @Before
    fun start() {
        backend = Backend.start(0)
        System.setProperty("cart.backend", backend.url())
    }

    @After
    fun stop() {
        System.clearProperty("cart.backend")
        backend.close()
    }

    /** Job 2: the launch reads the brand's AEM configuration from the back end. */
    @Test
    fun job2_aemConfigurationComesFromTheBackend() = runBlocking {
        val config = AemRepository(cartApi(), Gson()).getAemConfiguration().first()
        assertEquals("https://www.app.example/privacy", config.privacyPolicyUrl)
        assertEquals("cart_merchant", config.cybersourceMerchantId)
    }

    /** A 404 comes out of the service as the app's CartNotFoundRequestError and is not sent to analytics. */
    @Test
    fun notFoundIsMappedByTheCartInterceptor() = runBlocking {
        try {
            cartApi().getAemConfig("no-such-brand")
            fail("expected CartNotFoundRequestError")
        } catch (e: CartNotFoundRequestError) {
            assertTrue(logged.isEmpty())
        }
    }
}
