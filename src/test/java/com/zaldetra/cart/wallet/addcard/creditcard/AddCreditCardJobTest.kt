package com.zaldetra.cart.wallet.addcard.creditcard

import android.os.Looper
import app.analytics3.AnalyticsContract
import app.cardinsert.CardInsertListener
import backend.Backend
import com.google.gson.GsonBuilder
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.purchase.payment.CyberSourceService
import com.zaldetra.cart.wallet.addcard.address.mobile.models.AddressForm
import com.zaldetra.cart.wallet.addcard.creditcard.data.repository.AddCreditCardRepositoryImpl
import com.zaldetra.cart.wallet.addcard.creditcard.data.repository.CieloRepositoryImpl
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CieloCreditCard
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import user3.UserRepository2
import yi.CreditCardResult
import java.lang.reflect.Proxy

/**
 * Job 24 (add a credit card) on the back-end stand-in: CreditCardViewModel with the part's own
 * repositories, the CyberSource device check (ThreatMetrix stand-in: unauthorised, so the flow goes
 * on without a fingerprint), the gateway's token and the card registration. The gateway declines
 * every card until the test itself approves payments.
 */
@RunWith(RobolectricTestRunner::class)
class AddCreditCardJobTest {
    private lateinit var backend: Backend
    private lateinit var token: String
    private val inserts = mutableListOf<AnalyticsEvent.InsertCard.CardInsertStatus>()

    @Before
    fun start() {
        backend = Backend.start(0)
        token = backend.db.issueAccess(backend.db.find("users", "email", "ana@example.com"))
    }

    @After
    fun stop() = backend.close()

    private fun <T> api(type: Class<T>, baseUrl: String): T = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url
            chain.proceed(chain.request().newBuilder().header("Authorization", token)
                .url(backend.url().toHttpUrl().newBuilder().encodedPath("/" + url.host + url.encodedPath).encodedQuery(url.encodedQuery).build())
                .build())
        }.build())
        .build().create(type)

    private inline fun <reified T> none(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun viewModel(): CreditCardViewModel {
        val app = RuntimeEnvironment.getApplication()
        return CreditCardViewModel(
            AddCreditCardRepositoryImpl(api(PaymentSecurityApi::class.java, "https://mkt-prod-payment-security.commercial.backend.example/")),
            CieloRepositoryImpl(api(CardTokenApi::class.java, "https://transaction.pagador.com.br/")),
            CyberSourceService(app, CybersourceWrapper(api(profiling.CyberSourceService::class.java, "https://card-checks.example/")), ThreatMetrixProfiler()),
            object : CardInsertListener {
                override fun logCardInsert(cardBrand: String, cardInsertStatus: AnalyticsEvent.InsertCard.CardInsertStatus) {
                    inserts += cardInsertStatus
                }
            },
            none<UserRepository2>(),
            app.getSharedPreferences("wallet", 0),
            none<AnalyticsContract>(),
        )
    }

    private fun addCard(vm: CreditCardViewModel, number: String): CreditCardResult {
        vm.submitAddress(AddressForm(1, "Avenida Paulista", "1000", "01310100", "SP", "São Paulo", "", "São Paulo", "3550308", "Bela Vista"))
        vm.cieloCreditCard = CieloCreditCard("ANA SOUZA", number, "12/2031", true, true, true, "", "123", null)
        var last: CreditCardResult? = null
        vm.result.observeForever { last = it as CreditCardResult }
        vm.authorizeDevice(true, false)
        val end = System.currentTimeMillis() + 10_000
        while ((last == null || last === CreditCardResult.Loading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return last!!
    }

    private fun anaCards() = backend.db.all("creditCards").filter { it.get("userId").asLong == 1L }

    @Test
    fun job24_aCardIsDeclinedUntilPaymentsAreApprovedThenSavedInTheWallet() {
        val declined = addCard(viewModel(), "4012001037141112")
        assertEquals(CreditCardResult.GenericError, declined)
        assertEquals(2, anaCards().size)
        assertEquals(listOf(AnalyticsEvent.InsertCard.CardInsertStatus.FAIL), inserts)

        backend.db.paymentsApproved = true
        val added = addCard(viewModel(), "4012001037141112")
        assertTrue(added.toString(), added is CreditCardResult.CardRegistered)
        val card = (added as CreditCardResult.CardRegistered).value
        assertEquals("1112", card.lastFourDigits)
        val saved = anaCards().single { it.get("lastFourDigits").asString == "1112" }
        assertEquals(1, saved.get("addressId").asInt)
        assertEquals(false, saved.get("favorite").asBoolean)
    }
}
