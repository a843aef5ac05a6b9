/*
 * Runs the add-card flow end to end under Robolectric. Before each test it starts a Backend and
 * the wallet services on it. Each attempt then builds a CreditCardViewModel over services from
 * that one factory, submits an address and a card, and pumps the main looper until a result other
 * than Loading arrives. The first test shows a card refused while the backend's paymentsApproved
 * flag is off, then registered once the test turns it on, and reads the wallet back. The second
 * shows bad number, expiry and holder refused with payments on. Statuses reported through the
 * insert listener pile up in a list that both tests check.
 */
package com.zaldetra.cart.wallet.addcard.creditcard

import android.os.Looper
import app.cardinsert.CardInsertListener
import app.cart.network.ApiServiceFactory
import backend.Backend
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.purchase.payment.CyberSourceService
import com.zaldetra.cart.wallet.WalletServices
import com.zaldetra.cart.wallet.addcard.address.mobile.models.AddressForm
import com.zaldetra.cart.wallet.addcard.creditcard.data.repository.AddCreditCardRepositoryImpl
import com.zaldetra.cart.wallet.addcard.creditcard.data.repository.CieloRepositoryImpl
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CieloCreditCard
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paymentapi.CardTokenApi
import paymentapi.PaymentSecurityApi
import profiling.CybersourceWrapper
import profiling.ThreatMetrixProfiler
import user3.UserRepository2
import wallet.CartRepository
import com.zaldetra.cart.wallet.addcard.creditcard.CreditCardResult
import java.lang.reflect.Proxy

/**
 * Job 24 (add a credit card) on the back-end stand-in: CreditCardViewModel with its own
 * repositories on the services ApiServiceFactory builds, the CyberSource device check (ThreatMetrix
 * stand-in: unauthorised, so the flow goes on without a fingerprint), the gateway's token and the
 * card registration. The gateway declines every card until the test itself approves payments.
 */
@RunWith(RobolectricTestRunner::class)
class AddCreditCardJobTest {
    private lateinit var backend: Backend
    private lateinit var services: ApiServiceFactory
    /**
     * Every CardInsertStatus the view model reports, in order; JUnit builds a new instance for
     * each test, so the list starts empty in each one.
     */
    private val inserts = mutableListOf<AnalyticsEvent.InsertCard.CardInsertStatus>()

    @Before
    fun start() {
        // Started before each test; the services built on it serve viewModel() and wallet(), and
        // stop() hands the same backend to WalletServices.stop.
        backend = Backend.start(0)
        services = WalletServices.start(backend)
    }

    @After
    fun stop() = WalletServices.stop(backend)

    /**
     * A new view model on each call. Each repository gets a service for its own base URL from the
     * shared factory, the user repository is a dynamic proxy whose every method returns null, and
     * preferences come from the Robolectric application.
     */
    private fun viewModel(): CreditCardViewModel {
        val app = RuntimeEnvironment.getApplication()
        return CreditCardViewModel(
            AddCreditCardRepositoryImpl(WalletServices.service(services, PaymentSecurityApi::class.java, "https://mkt-prod-payment-security.commercial.backend.example/")),
            CieloRepositoryImpl(WalletServices.service(services, CardTokenApi::class.java, "https://transaction.pagador.com.br")),
            CyberSourceService(app, CybersourceWrapper(WalletServices.service(services, profiling.CyberSourceService::class.java, "https://card-checks.example/")), ThreatMetrixProfiler()),
            object : CardInsertListener {
                // Only the status is kept; the brand argument is dropped.
                override fun logCardInsert(cardBrand: String, cardInsertStatus: AnalyticsEvent.InsertCard.CardInsertStatus) {
                    inserts += cardInsertStatus
                }
            },
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository2::class.java)) { _, _, _ -> null } as UserRepository2,
            app.getSharedPreferences("wallet", 0),
            WalletServices.analytics,
        )
    }

    /** The typed card (number, holder, expiry, CVV) on the saved address, then the device check. */
    private fun addCard(number: String, holder: String = "ANA SOUZA", expiry: String = "12/2031"): CreditCardResult {
        val vm = viewModel()
        // The AddressForm's first argument, 1, is the addressId the first test later finds on the
        // stored card row.
        vm.submitAddress(AddressForm(1, "Avenida Paulista", "1000", "01310100", "SP", "São Paulo", "", "São Paulo", "3550308", "Bela Vista"))
        // Holder, number and expiry come from the arguments, so each refusal case changes just one
        // of them; the CVV is fixed at 123.
        vm.cieloCreditCard = CieloCreditCard(holder, number, expiry, true, true, true, "", "123", null)
        var last: CreditCardResult? = null
        // observeForever needs no lifecycle owner; each new value overwrites the last, so only the
        // latest result is seen.
        vm.result.observeForever { last = it as CreditCardResult }
        vm.authorizeDevice(true, false)
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds. Idling the main looper delivers posted LiveData values to
        // the observer, and the 20 ms sleep gives background work time; the loop stops at the
        // first value that is neither null nor Loading.
        while ((last == null || last === CreditCardResult.Loading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If no value arrived before the deadline, the !! throws NullPointerException. A value
        // still at Loading is returned instead and fails the caller's assertion.
        return last!!
    }

    /**
     * Reads the cards straight from the wallet service rather than through the view model, mapped
     * to domain objects.
     */
    private fun wallet() = runBlocking {
        WalletServices.service(services, CartRepository::class.java, "https://mkt-prod-wallet.commercial.backend.example/")
            .getCreditCards().map { it.toDomain() }
    }

    @Test
    fun job24_aCardIsDeclinedUntilPaymentsAreApprovedThenSavedAndShownInTheWallet() {
        // With paymentsApproved still off, the attempt ends in GenericError, the wallet keeps its
        // two earlier cards and a single FAIL status is logged.
        assertEquals(CreditCardResult.GenericError, addCard("4012001037141112"))
        assertEquals(listOf("1111", "4444"), wallet().map { it.lastFourDigits })
        assertEquals(listOf(AnalyticsEvent.InsertCard.CardInsertStatus.FAIL), inserts)

        // Same backend and same number; only the flag changes before the second attempt.
        backend.db.paymentsApproved = true
        val added = addCard("4012001037141112")
        assertTrue(added.toString(), added is CreditCardResult.CardRegistered)
        // value is nullable, hence the safe call; 1112 is the tail of the typed number
        // 4012001037141112.
        assertEquals("1112", (added as CreditCardResult.CardRegistered).value?.lastFourDigits)
        val card = wallet().single { it.lastFourDigits == "1112" }
        assertEquals(false, card.isFavorite)
        // Looks the stored row up by the card id and checks it is tied to address 1, the id the
        // AddressForm in addCard carries.
        assertEquals(1, backend.db.find("creditCards", "id", card.cardId).get("addressId").asInt)
        assertEquals(AnalyticsEvent.InsertCard.CardInsertStatus.SUCCESS, inserts.last())
    }

    @Test
    fun aBadNumberAPastExpiryAndAnEmptyHolderAreRefusedEvenWithPaymentsApproved() {
        backend.db.paymentsApproved = true
        // This number differs from the accepted one only in its last digit, so this case isolates
        // the number check.
        assertEquals(CreditCardResult.InvalidCardNumber, addCard("4012001037141113"))
        assertEquals(CreditCardResult.InvalidCardDate, addCard("4012001037141112", expiry = "01/2020"))
        assertEquals(CreditCardResult.InvalidCardName, addCard("4012001037141112", holder = " "))
        // None of the three refused attempts added a card: the wallet still holds only its two
        // earlier cards.
        assertEquals(2, wallet().size)
    }
}
