package com.zaldetra.cart.food

import com.zaldetra.cart.BackendServices
import com.threatmetrix.TrustDefender.TMXProfiling
import com.threatmetrix.TrustDefender.TMXStatusCode
import com.zaldetra.cart.purchase.payment.CyberSourceService
import profiling.CybersourceWrapper
import profiling.ThreatMetrixProfiler
import app.order.CheckoutResult
import app.order.Order
import app.order.OrderItem
import app.order.OrderItemAttachment
import app.order.SubItem
import authorization.DeviceAuthorizer
import com.zaldetra.cart.food.foodcore.order.data.CheckinService
import com.zaldetra.cart.food.foodcore.order.data.OrderRepository
import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor
import com.zaldetra.cart.food.foodcore.order.domain.models.OrderStatus
import com.zaldetra.cart.food.foodcore.order.domain.models.ProductPrice
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import app.di.providers.OrderingsRepositoryProvider
import com.zaldetra.cart.mobile.data.repository.OrderingsRepository
import com.zaldetra.cart.mobile.ui.ordering.OrderingViewModel
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import restaurant.orders.RestaurantOrdersApi
import retrofit2.HttpException
import java.time.LocalDateTime

/**
 * Jobs 40 (checkout: the order paid with the saved card), 41 (tracking, check-in, cancel) and 22
 * (orders list) on the back-end stand-in, through OrderInteractor/OrderRepository joined
 * as cart.injection.CartComponent joins them, and the orders in progress as RestaurantOrdersApi
 * returns them to the orders tab (OrderResponseRemote.toDomain).
 */
@RunWith(RobolectricTestRunner::class)
class FoodOrdersTest {
    private val net = BackendServices().signIn("ana@example.com")
    private val backend = net.backend
    private val logService = net.logService

    /** The app's anti-fraud profiling (CyberSourceService over the ThreatMetrix stand-in, which a test tells how to answer). */
    private val authorizer: DeviceAuthorizer by lazy {
        CyberSourceService(RuntimeEnvironment.getApplication(),
            CybersourceWrapper(api(profiling.CyberSourceService::class.java, "https://card-checks.example/")), ThreatMetrixProfiler())
    }

    @Before
    fun start() {
        TMXProfiling.getInstance().answerWith(TMXStatusCode.THM_OK)
    }

    @After
    fun stop() = net.close()

    private fun <T> api(type: Class<T>, baseUrl: String): T = net.api(type, baseUrl)

    private val ordersApi by lazy { api(RestaurantOrdersApi::class.java, "https://api-one.example/") }
    private val interactor by lazy { OrderInteractor(logService, OrderRepository(ordersApi), authorizer) }

    /** Two Classic Burgers on brioche with one cheese each (3.00 a unit beyond the none included). */
    private fun burgers() = Order(arrayListOf(OrderItem("p-111", "x-p-111", "Classic Burger", 2, ProductPrice(59.8, 29.9, 0.0), arrayListOf(
        OrderItemAttachment("g-1111", "x-g-1111", "Bread", "CHOICE", arrayListOf(SubItem(1, ProductPrice(0.0, 0.0, 0.0), "o-11111", "x-o-11111", "Brioche"))),
        OrderItemAttachment("g-1112", "x-g-1112", "Extras", "CANADD", arrayListOf(SubItem(1, ProductPrice(3.0, 3.0, 0.0), "o-11121", "x-o-11121", "Cheese")))))))

    /** Job 40: with payments approved the order is created, charged 65.80 on the saved card and waits for preparation. */
    @Test
    fun job40_orderPaidWithSavedCard() = runBlocking {
        backend.db.paymentsApproved = true
        val order = interactor.createOrder("r-1", burgers()).first()
        assertEquals(OrderStatus.WAITING_PREPARATION, order.status)
        assertEquals(65.8, order.paymentAmount, 0.001)
        assertEquals("1111", order.creditCard.cardNumber)
        assertEquals("Burger Paulista", order.restaurant.name)
    }

    /** Job 40: the billing rule declines the payment and no order is stored. */
    @Test
    fun job40_declinedPaymentCreatesNoOrder() = runBlocking {
        val failure = runCatching { interactor.createOrder("r-1", burgers()).first() }.exceptionOrNull()
        assertEquals(402, (failure as HttpException).code())
        assertEquals(0, backend.db.all("orders").size)
    }

    /** Job 40: when the device cannot be profiled the fraud check refuses the card payment, even one the bank would approve. */
    @Test
    fun job40_unprofiledDeviceIsRefused() = runBlocking {
        backend.db.paymentsApproved = true
        TMXProfiling.getInstance().answerWith(TMXStatusCode.THM_Connection_Error)
        val failure = runCatching { interactor.createOrder("r-1", burgers()).first() }.exceptionOrNull()
        assertEquals(402, (failure as HttpException).code())
        assertEquals(0, backend.db.all("orders").size)
    }

    /** Job 41: checking in starts the preparation; an order checked in can no longer be cancelled, a waiting one can. */
    @Test
    fun job41_checkInAndCancel() = runBlocking {
        backend.db.paymentsApproved = true
        val first = interactor.createOrder("r-1", burgers()).first()
        assertEquals(OrderStatus.AUTHORIZED_PREPARATION, interactor.startPrepareOrder("r-1", first.orderId).first().status)
        // The back end refuses to cancel an order being prepared; the order read back is unchanged.
        assertEquals(OrderStatus.AUTHORIZED_PREPARATION, interactor.cancelOrder("r-1", first.orderId).first().status)
        val second = interactor.createOrder("r-1", burgers()).first()
        assertEquals(OrderStatus.CANCELED_BY_USER, interactor.cancelOrder("r-1", second.orderId).first().status)
        assertEquals(OrderStatus.AUTHORIZED_PREPARATION, interactor.getOrder("r-1", first.orderId).first().status)
    }

    /** Job 22: the orders tab's view model lists each order with its code, restaurant, date, total and card, newest first. */
    @Test
    fun job22_ordersListed() {
        backend.db.paymentsApproved = true
        val first = runBlocking { interactor.createOrder("r-1", burgers()).first() }
        val second = runBlocking { interactor.createOrder("r-1", burgers()).first() }
        val viewModel = OrderingViewModel(OrderingsRepositoryProvider(OrderingsRepository(ordersApi)))
        viewModel.findOrderings()
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.state.value !is OrderingViewModel.OrderingState.Loaded && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val list = (viewModel.state.value as OrderingViewModel.OrderingState.Loaded).orderings
        assertEquals(listOf(second.orderId, first.orderId), list.map { it.orderingId })
        assertEquals(second.displayCode, list[0].displayCode)
        assertEquals("Burger Paulista", list[0].restaurantName)
        assertEquals("65,80", list[0].price.substringAfter("R$").trim())
        assertEquals("\u2022\u2022\u2022\u2022 1111", list[0].creditCardNumber)
        assertTrue(list[0].date.startsWith("Hoje"))
    }

    /** Job 41: the check-in screen's polling ends with the order the restaurant marked ready. */
    @Test
    fun job41_pollingEndsWhenTheOrderIsReady() = runBlocking {
        backend.db.paymentsApproved = true
        val order = interactor.createOrder("r-1", burgers()).first()
        backend.db.find("orders", "id", order.orderId).addProperty("status", "READY")
        val result = CompletableDeferred<CheckoutResult>()
        CheckinService(interactor).checkBringgId("r-1", order.orderId, LocalDateTime.now(), 15) { result.complete(it) }
        val ready = withTimeout(20_000) { result.await() } as CheckoutResult.Success
        assertEquals(OrderStatus.READY, ready.orderResume.status)
    }

    /** Job 41: the polling also ends, with the order, when the order is cancelled while it waits. */
    @Test
    fun job41_pollingEndsWhenTheOrderIsCancelled() = runBlocking {
        backend.db.paymentsApproved = true
        val order = interactor.createOrder("r-1", burgers()).first()
        backend.db.find("orders", "id", order.orderId).addProperty("status", "CANCELED_BY_SYSTEM")
        val result = CompletableDeferred<CheckoutResult>()
        CheckinService(interactor).checkBringgId("r-1", order.orderId, LocalDateTime.now(), 15) { result.complete(it) }
        val ended = withTimeout(20_000) { result.await() } as CheckoutResult.Success
        assertEquals(OrderStatus.CANCELED_BY_SYSTEM, ended.orderResume.status)
    }
}
