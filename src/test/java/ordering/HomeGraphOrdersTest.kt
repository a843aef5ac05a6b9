/*
 * Places a food order through the repository built by the graph factories, then lists it through
 * OrderingViewModel, both against one Backend per test. Setup starts the backend and puts its URL
 * in the cart.backend system property. It tells TMXProfiling to answer THM_OK, takes an access
 * token for a user found by e-mail, gives that user a default VISA card and approves payments.
 * Teardown clears the property and closes the backend. Every request made through the shared
 * ApiServiceFactory carries the token as its Authorization header.
 */
package ordering

import android.os.Looper
import app.analytics3.AnalyticsContract
import app.cart.http.CartInterceptor
import app.cart.network.ApiClientConfig
import app.cart.network.ApiServiceFactory
import app.cart.network.AppContextHolder
import app.di.providers.OrderingsRepositoryProvider
import app.order.Order
import app.order.OrderItem
import app.order.OrderItemAttachment
import app.order.SubItem
import app.toggle2.AppFlags
import backend.Backend
import com.google.gson.JsonObject
import com.threatmetrix.TrustDefender.TMXProfiling
import com.threatmetrix.TrustDefender.TMXStatusCode
import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor
import com.zaldetra.cart.food.foodcore.order.domain.models.ProductPrice
import com.zaldetra.cart.mobile.data.repository.OrderingsRepository
import com.zaldetra.cart.mobile.ui.ordering.OrderingViewModel
import com.zaldetra.cart.purchase.payment.CyberSourceService
import foodmodule.FoodModule
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profiling.CybersourceWrapper
import profiling.ThreatMetrixProfiler
import providers.InstanceProvider
import walletfactories.WalletFactories
import java.lang.reflect.Proxy

/**
 * Job 22 (orders list) through the home graph's own bindings (app.di.modules.CartComponent): the
 * food orders API binding (OrderingApiFactories 6) under the order repository binding
 * (WalletFactories 3) places the orders, and the orders tab reads them through the API
 * injectOrdering builds (OrderingApiFactories.provideFoodApi), all on the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeGraphOrdersTest {
    private lateinit var backend: Backend
    private lateinit var token: String
    /**
     * An AnalyticsContract proxy whose every call returns null; it serves as the log service for
     * both the interceptor and the interactor.
     */
    private val logService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsContract::class.java)) { _, _, _ -> null } as AnalyticsContract

    /** The app's ApiServiceFactory, signed in as Ana, as the home graph's ApiFactory provider yields it. */
    private val apiFactory by lazy {
        // Built on first use, which comes after start() has set token. The interceptor reads token
        // at each request and sends it as is, with no Bearer prefix.
        ApiServiceFactory(ApiClientConfig(Authenticator.NONE,
            Interceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) },
            AppContextHolder(RuntimeEnvironment.getApplication()),
            InstanceProvider<Any> { CartInterceptor(logService, AppFlags.instance) }))
    }

    @Before
    fun start() {
        backend = Backend.start(0)
        // Set before any service is built. As a JVM-wide property it must be cleared in stop(), or
        // it would reach later tests.
        System.setProperty("cart.backend", backend.url())
        TMXProfiling.getInstance().answerWith(TMXStatusCode.THM_OK)
        val ana = backend.db.find("users", "email", "ana@example.com")
        token = backend.db.issueAccess(ana)
        backend.db.insert("cards", JsonObject().apply {
            addProperty("userId", ana.get("id").asString); addProperty("cardBrand", "VISA"); addProperty("lastFourDigits", "4242"); addProperty("default", true)
        })
        // Payments are approved before the order is placed; the VISA card inserted above is marked
        // default for this user.
        backend.db.paymentsApproved = true
    }

    @After
    fun stop() {
        System.clearProperty("cart.backend")
        backend.close()
    }

    @Test
    fun job22_ordersPlacedThroughTheHomeGraphAreListed() {
        val apiFactoryProvider = Provider<Any> { apiFactory }
        val foodApiProvider = OrderingApiFactories(FoodModule(), apiFactoryProvider, 6)
        // The repository comes back loosely typed and is cast to OrderRepository when the
        // interactor is built.
        val orderRepository = WalletFactories(3, foodApiProvider).get()
        // The card check service comes from the same factory, so its requests carry the token as
        // well.
        val authorizer = CyberSourceService(RuntimeEnvironment.getApplication(), CybersourceWrapper(
            ApiServiceFactory.createService(apiFactory, profiling.CyberSourceService::class.java, "https://card-checks.example/", null, false, 28)
                as profiling.CyberSourceService), ThreatMetrixProfiler())
        val interactor = OrderInteractor(logService, orderRepository as com.zaldetra.cart.food.foodcore.order.data.OrderRepository, authorizer)
        val burger = Order(arrayListOf(OrderItem("p-111", "x-p-111", "Classic Burger", 1, ProductPrice(29.9, 29.9, 0.0), arrayListOf(
            OrderItemAttachment("g-1111", "x-g-1111", "Bread", "CHOICE", arrayListOf(SubItem(1, ProductPrice(0.0, 0.0, 0.0), "o-11111", "x-o-11111", "Brioche")))))))
        // first() takes the createOrder flow's first emission, and runBlocking waits for it; its
        // orderId is what the list must later hold.
        val placed = runBlocking { interactor.createOrder("r-1", burger).first() }

        // The reading side builds its food API directly from FoodModule and the same factory, not
        // through the provider chain used for placing.
        val viewModel = OrderingViewModel(OrderingsRepositoryProvider(OrderingsRepository(
            OrderingApiFactories.provideFoodApi(FoodModule(), apiFactory))))
        viewModel.findOrderings()
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds until the state is Loaded. Any other final state runs to the
        // deadline and then fails the cast below.
        while (viewModel.state.value !is OrderingViewModel.OrderingState.Loaded && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val list = (viewModel.state.value as OrderingViewModel.OrderingState.Loaded).orderings
        // Exactly one order is listed, the one placed above, with the restaurant name the list
        // reports for restaurant r-1.
        assertEquals(listOf(placed.orderId), list.map { it.orderingId })
        assertEquals("Burger Paulista", list[0].restaurantName)
    }
}
