/*
 * Tests the vehicle-debt path through DebitPendingRepositoryImpl over a Backend started fresh for
 * each test, with FineApi and ServiceApi made by ApiServiceFactory. FineApi is wrapped by
 * delegation so that each checkout request is recorded in sent before it is forwarded. Flows are
 * read with one(), which blocks for the first value. The tests cover the card sent at checkout, a
 * car deletion the server refuses, the debt list, instalment plans, a payment declined until
 * backend.db.paymentsApproved is set, settled payments and a resent receipt, and the analytics
 * slugs of a car registration.
 */
package com.zaldetra.cart.legal

import api.FineApi
import app.analytics4.AnalyticsService
import app.analytics6.EventProperty
import app.cart.analytics2.CartAnalyticsTracker
import cart.garage.CarApi
import com.zaldetra.cart.BackendServices
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.legal.aldavo.garage.data.repository.GarageCmdRepositoryImpl
import remote2.CheckoutRemote
import remote2.CheckoutRequest
import user3.UserRepository2
import app.cart.network.ApiClientConfig
import app.cart.network.ApiServiceFactory
import app.cart.network.AppContextHolder
import app.payment.debits.DebitsSettledProtocol
import app.payment.debits.DebitsSettledReceipt
import backend.Backend
import com.zaldetra.cart.legal.aldavo.garage.domain.service.CarEventType
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.legal.aldavo.debits.settled.domain.data.repository.RenneRenRepositoryImpl
import payment.api.ServiceApi
import com.zaldetra.cart.legal.aldavo.debits.pending.data.repository.DebitPendingRepositoryImpl
import com.zaldetra.cart.legal.aldavo.debits.pending.domain.model.DebitsPaymentStatus
import com.zaldetra.cart.wallet.addcard.address.mobile.models.AddressForm
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CreditCard
import device.DeviceTypeService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.InstallmentPlan
import payment.PaymentOption
import payment.debits.DebitPending
import payment.debits.DebitsPaymentResult
import payment.debits.DebitsPendingProtocol
import payment.debits.DebitsToPayProtocol
import payment.debits.Installment
import payment.debits.InstallmentsPlans
import retrofit2.HttpException

/**
 * Job 51 (vehicle debts) on the back-end stand-in, through the debt repository (as the debt
 * view models reach it, a CardRequestFactory) with FineApi made by the app's ApiServiceFactory.
 */
@RunWith(RobolectricTestRunner::class)
class LegalJobsTest {
    private lateinit var backend: Backend
    private lateinit var debts: DebitPendingRepositoryImpl
    /**
     * Filled only by the wrapped checkout, so it holds exactly the requests sent during the
     * current test.
     */
    private val sent = mutableListOf<CheckoutRequest>()
    private lateinit var serviceApi: ServiceApi

    @Before
    fun start() {
        backend = Backend.start(0)
        // Cleared in stop(), so no later test is left pointing at this test's closed Backend.
        System.setProperty("cart.backend", backend.url())
        // The interceptor passes each request on unchanged, and Authenticator.NONE answers no auth
        // challenge.
        val factory = ApiServiceFactory(ApiClientConfig(Authenticator.NONE, Interceptor { it.proceed(it.request()) },
            AppContextHolder(RuntimeEnvironment.getApplication()), null))
        val fineApi = ApiServiceFactory.createService(factory, FineApi::class.java, "https://mkt-prod-fine.example/", null, false, 8) as FineApi
        // Kotlin's by delegation forwards every FineApi call to fineApi except checkout, which
        // appends its request to sent first; the DeviceTypeService object overrides nothing.
        debts = DebitPendingRepositoryImpl(object : FineApi by fineApi {
            override suspend fun checkout(checkoutRequest: CheckoutRequest): CheckoutRemote = fineApi.checkout(checkoutRequest.also { sent += it })
        }, object : DeviceTypeService {})
        serviceApi = ApiServiceFactory.createService(factory, ServiceApi::class.java, "https://mkt-prod-fine.example/", null, false, 8) as ServiceApi
    }

    @After
    fun stop() {
        System.clearProperty("cart.backend")
        backend.close()
    }

    /**
     * T is erased, so the cast checks nothing here; a wrong T only fails where the caller uses the
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<*>.one(): T = runBlocking { first() as T }

    private val card = CreditCard("VISA", "CREDIT", "4111111111111111", "12/30", "Ana Souza", false, "Cartão", "fp", "123",
        AddressForm(1, "Avenida Paulista", "1000", "01310100", "SP", "São Paulo", "", "São Paulo", "3550308", "Bela Vista"))

    /**
     * The debts are copied into a new ArrayList before they go into DebitsToPayProtocol.
     */
    private fun pay(protocol: DebitsPendingProtocol, picked: List<DebitPending>, plan: Installment): DebitsPaymentResult {
        return debts.performDebitsPayment(protocol.protocol, PaymentOption("RTA1B23", DebitsToPayProtocol(protocol.protocol, ArrayList(picked))),
            InstallmentPlan(plan), card, "12345678909").one()
    }

    /** The required fine alone under a new protocol of the car, with its one-instalment plan. */
    private fun fine(): Pair<DebitsPendingProtocol, Installment> {
        val protocol = debts.createRequest("RTA1B23").one<DebitsPendingProtocol>()
        // Keeps only deb-4 under the same protocol number; the first plan priced for it is
        // returned with it.
        val fine = DebitsPendingProtocol(protocol.protocol, protocol.debits.filter { it.id == "deb-4" })
        return fine to debts.createRequestFromModel(fine).one<InstallmentsPlans>().installments[0] as Installment
    }

    @Test
    fun job51_cardTypedInFullIsSentWithNoCardId() {
        val (fine, plan) = fine()
        // The payment's result is ignored; single() also requires that exactly one checkout was
        // sent.
        pay(fine, fine.debits, plan)
        // the payer's document is no card id
        assertTrue(sent.single().toString(), sent.single().toString().endsWith("paymentInstrumentId=null)"))
    }

    @Test
    fun job51_registeredCardThatIsNotTheFavouritePaysTheDebts() {
        val (fine, plan) = fine()
        // Set before paying; without it the checkout is declined, as the pending-debts test shows.
        backend.db.paymentsApproved = true
        // the processing's checkout of a card picked from the wallet: the card in full, no favourite's id
        val paid = debts.createCardRequest("RTA1B23", DebitsToPayProtocol(fine.protocol, ArrayList(fine.debits)), plan, card, null).one<DebitsPaymentResult>()
        assertTrue(paid.success)
    }

    /**
     * Uses its own signed-in BackendServices, closed by use; the UserRepository2 proxy answers
     * null to every call.
     */
    @Test
    fun job51_carDeletionTheServerRefusesFails() = BackendServices().signIn("ana@example.com").use { net ->
        val garage = GarageCmdRepositoryImpl(net.api(CarApi::class.java, "https://car-api.example/"), serviceApi,
            RuntimeEnvironment.getApplication().getSharedPreferences("garage", 0),
            java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository2::class.java)) { _, _, _ -> null } as UserRepository2)
        val car = Car("car-9", null, null, null, null, null, null, null, null, null, null, null, null, 64638)
        // runCatching turns the thrown error into a value; if nothing is thrown, the cast on the
        // next line fails instead.
        val refused = runCatching { runBlocking { garage.deleteCar(car).first() } }.exceptionOrNull()
        assertEquals(404, (refused as HttpException).code())
    }

    @Test
    fun job51_pendingDebtsAPlanAndAPaymentDeclinedUntilApprovedThenSettled() {
        // By RENAVAM as by plate; a malformed one is refused
        val protocol = debts.createRequest("01234567890").one<DebitsPendingProtocol>()
        // The lookup by RENAVAM returns the same four debts, in this order, as the plate does.
        assertEquals(listOf("deb-1", "deb-2", "deb-3", "deb-4"), protocol.debits.map { it.id })
        val refused = runCatching { debts.createRequest("12-34").one<DebitsPendingProtocol>() }.exceptionOrNull()
        // The refusal reaches the caller as an HttpException carrying the 400 status.
        assertEquals(400, (refused as HttpException).code())

        // The licensing depends on the fine: alone it is refused, with it priced in 1..12 instalments
        val licensing = protocol.debits.filter { it.id == "deb-3" }
        // deb-3 alone is refused, because it needs deb-4 priced with it.
        assertTrue(runCatching { debts.createRequestFromModel(DebitsPendingProtocol(protocol.protocol, licensing)).one<InstallmentsPlans>() }.isFailure)
        val picked = protocol.debits.filter { it.id == "deb-3" || it.id == "deb-4" }
        val plans = debts.createRequestFromModel(DebitsPendingProtocol(protocol.protocol, picked)).one<InstallmentsPlans>()
            .installments.map { it as Installment }
        // 1 to 12 instalments give 12 plans, and index 0 (the one-instalment plan) costs 355.65;
        // index 2 costs more.
        assertEquals(12, plans.size)
        assertEquals(355.65, plans[0].total, 0.001)
        assertTrue(plans[2].total > plans[0].total)

        // Billing rule: declined until payments are approved
        val declined = pay(protocol, picked, plans[2])
        assertFalse(declined.success)
        // A declined checkout comes back as a failed result with status Fail; it is not thrown.
        assertEquals(DebitsPaymentStatus.Fail, declined.status)
        backend.db.paymentsApproved = true
        // Pays again under the same protocol with the same picked debts and plan.
        val paid = pay(protocol, picked, plans[2])
        assertTrue(paid.success)
        assertEquals(DebitsPaymentStatus.Success, paid.status)
        // The dashed plate finds the same car, and only deb-1 and deb-2 are still pending.
        assertEquals(listOf("deb-1", "deb-2"), debts.createRequest("RTA-1B23").one<DebitsPendingProtocol>().debits.map { it.id })

        // Settled: the earlier payment and this one, each with its debts; a receipt is resent
        val settled = RenneRenRepositoryImpl(serviceApi).fetchPrimary("RTA1B23").one<List<DebitsSettledProtocol>>()
        // An earlier payment with one debt, then this one with its two.
        assertEquals(listOf(1, 2), settled.map { it.debits.size })
        assertEquals("ana@example.com", RenneRenRepositoryImpl(serviceApi).fetchByName("pay-2").one<DebitsSettledReceipt>().email)
    }

    @Test
    fun job51_aCarRegistrationStartIsTrackedAsIntentAndItsFailureAsError() {
        val slugs = mutableListOf<String>()
        // Records the slug of each track call; the proxy returns null for every method.
        val log = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsService::class.java)) { _, m, a ->
            if (m.name == "track") slugs += (a[0] as AnalyticsEvent).properties.filterIsInstance<EventProperty.SlugType>().single().value
            null
        } as AnalyticsService
        CartAnalyticsTracker(RuntimeEnvironment.getApplication(), log).run {
            logCarEventStarted(CarEventType.Adding)
            logCarEventFailed(CarEventType.Adding)
        }
        // The order matters: the start is tracked first as intent, then the failure as error.
        assertEquals(listOf("submit-intent", "submit-error"), slugs)
    }
}
