/*
 * Runs the dealer repositories, interactors and view models against a Backend started for each
 * test. start sets São Paulo as the default time zone, starts the backend, puts its URL in the
 * cart.backend system property and only then builds the ApiServiceFactory; stop undoes the three
 * settings. api() makes a service on a given base URL through that factory, one() blocks for a
 * flow's first value, and settle pumps the main looper until a condition holds or five seconds
 * pass. Two tests also use dynamic proxies instead of network services: one returns a fixed
 * details page, the other records logged errors.
 */
package com.zaldetra.cart.lorlatia

import app.cart.network.ApiClientConfig
import app.cart.network.ApiServiceFactory
import app.cart.network.AppContextHolder
import app.dealer.remote.AppointmentRemote
import app.dealer.remote.LorlaTiaDetailsRemote
import com.google.gson.Gson
import app.lorlatia.data.AppointmentApi
import app.lorlatia.data.DealerApi
import app.lorlatia.data.DealerRadiusApi
import app.lorlatia.data.HubMicroservicesApi
import app.lorlatia.data.PelvizoApi
import app.lorlatia.data.PelvizoRepository
import app.timeslot.ServiceOrProductDetails
import app.timeslot.TimeSlot
import com.zaldetra.cart.lorlatia.model.DealerUiModel
import com.zaldetra.cart.lorlatia.model.ScheduleHour
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceViewModel
import com.zaldetra.cart.map.domain.models.DealerTypeEnum
import hours.HoursState
import org.junit.Assert.assertFalse
import userdata.UserRepository
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.TimeZone
import android.os.Looper
import app.analytics3.AnalyticsContract
import com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterViewModel
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import backend.Backend
import cart.garage.CarApi
import cart.garage.MaintenanceApi
import cart.garage.RecallApi
import cart.garage.VehicleModelApi
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarStatus
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import java.util.Date
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.lorlatia.data.LorlaTiaRepository
import com.zaldetra.cart.lorlatia.data.SchedulerRepository
import com.zaldetra.cart.lorlatia.data.SchedulingOnlineRepository
import com.zaldetra.cart.lorlatia.domain.ConnectivityInteractorImpl
import com.zaldetra.cart.lorlatia.domain.PelvizoInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import store.PelvizoStoreData
import store.PelvizoStoreProductData
import java.time.LocalDate
import java.time.ZoneId

/**
 * Jobs 52 (find my dealer), 53 (service scheduling) and 54 (dealer offers) on the back-end stand-in,
 * through the dealer repositories and interactors with the services made by the app's
 * ApiServiceFactory on their own base URLs (cart.backend points them at the stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class DealerJobsTest {
    /**
     * Started fresh in start and closed in stop, so each test sees the backend's initial data.
     */
    private lateinit var backend: Backend
    /**
     * Shared by every api() call; built after cart.backend is set.
     */
    private lateinit var factory: ApiServiceFactory
    /**
     * The device location for the Paulista searches, as latitude then longitude.
     */
    private val paulista = DeviceLocation(-23.5613, -46.6560)

    @Before
    fun start() {
        // The dealers' hours are São Paulo's; the app formats slot times in the device's zone
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"))
        backend = Backend.start(0)
        // Set before the factory is created, from the running backend's own url().
        System.setProperty("cart.backend", backend.url())
        // Authenticator.NONE never answers a challenge and the interceptor passes each request on
        // unchanged, so requests go out as the services build them.
        factory = ApiServiceFactory(ApiClientConfig(Authenticator.NONE, Interceptor { it.proceed(it.request()) },
            AppContextHolder(RuntimeEnvironment.getApplication()), null))
    }

    @After
    fun stop() {
        // Passing null restores the JVM's own default zone for later tests.
        TimeZone.setDefault(null)
        System.clearProperty("cart.backend")
        backend.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> api(type: Class<T>, baseUrl: String): T = ApiServiceFactory.createService(factory, type, baseUrl, null, false, 8) as T

    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<*>.one(): T = runBlocking { first() as T }

    @Test
    fun job52_dealersNearestFirstWidenedUntilFoundCategoriesAndDetails() = runBlocking {
        val dealers = LorlaTiaRepository(api(DealerRadiusApi::class.java, "https://poi-api.example/"))
        // Only the first emission of the radius search is read.
        val near = dealers.fetchNearestDealersByRadius(paulista).first()
        // Only the brand's dealers within 10 km, the nearest first
        assertEquals(listOf("CART-SP-01", "CART-SP-02"), near.map { it.merchantId })
        // Strict order: two dealers at the same distance would fail this check.
        assertTrue(near[0].distanceInKm < near[1].distanceInKm)
        // Nothing within 10 or 20 km of this point: the search widens to 30 km
        val far = dealers.fetchNearestDealersByRadius(DeviceLocation(-22.70, -47.05)).first()
        assertEquals(listOf("CART-CPS-01"), far.map { it.merchantId })

        // Category names in the order the repository returns them.
        assertEquals(listOf("Peças", "Serviços", "Vendas"), dealers.fetchDealersCategories().first().map { it.name })
        val details = dealers.fetchDealerDetails("CART-SP-01").first()
        assertEquals("Cart Paulista", details.title)
        assertEquals(listOf("TELEPHONE", "BUSINESS_HOUR", "ADDRESS"), details.items.map { it.type })
        // 1e-6 degrees is the allowed error on the details page's button location.
        assertEquals(-23.5640, details.primaryButton.location.latitude, 1e-6)
    }

    /** Job 52: a dealer whose details list comes without content still opens, with no rows. */
    @Test
    fun job52_dealerDetailsWithAListWithoutContentOpen() = runBlocking {
        // The DETAILS_LIST component has no "content" key, so Gson leaves that field unset when it
        // builds the page.
        val page = Gson().fromJson("""[{"components": [{"component": "DETAILS_TITTLE", "content": [{"title": "Cart Paulista"}]},
            {"component": "DETAILS_LIST"}]}]""", Array<LorlaTiaDetailsRemote>::class.java).toList()
        // Every call on this proxy returns the same page, whatever the method or arguments, so no
        // request is made.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DealerRadiusApi::class.java)) { _, _, _ -> page } as DealerRadiusApi
        val details = LorlaTiaRepository(service).fetchDealerDetails("CART-SP-01").first()
        assertEquals("Cart Paulista", details.title)
        // The list without content gives an empty items list and does not make the details call
        // fail.
        assertTrue(details.items.isEmpty())
    }

    @Test
    fun job53_dealerForAServiceFreeSlotBookedOnceAndATakenSlotRefused() = runBlocking {
        val online = SchedulingOnlineRepository(api(DealerApi::class.java, "https://dealerscheduler-service.k8s.backend.example/"),
            api(CarApi::class.java, "https://car-api.example/"), api(MaintenanceApi::class.java, "https://dealer-service.example/"),
            api(VehicleModelApi::class.java, "https://car-api.example/"), api(RecallApi::class.java, "https://recall-service.example/"))
        // Recalls (SV03) are done by two after-sale dealers of the brand within 30 km, nearest first
        val dealers = online.fetchAfterSaleDealers(paulista, "SV03", 30.0)
        // Dealer codes in the order fetchAfterSaleDealers returns them.
        assertEquals(listOf("CART-SP-01", "CART-SP-03"), dealers.map { it.dealerCode })

        val scheduler = SchedulerRepository(api(AppointmentApi::class.java, "https://dealerscheduler-service.k8s.backend.example/"),
            api(HubMicroservicesApi::class.java, "https://dealerscheduler-service.k8s.backend.example/"))
        val zone = ZoneId.of("America/Sao_Paulo")
        var day = LocalDate.now(zone).plusDays(1)
        // dayOfWeek.value runs 1 (Monday) to 7 (Sunday), so this skips to a weekday: a Friday's
        // tomorrow, Saturday (6), becomes Sunday (7), then Monday (1).
        while (day.dayOfWeek.value > 5) day = day.plusDays(1)
        val start = day.atStartOfDay(zone).toInstant().toEpochMilli()
        // The window covers that day from 00:00 to 23:59 in São Paulo, as epoch milliseconds.
        val end = day.atTime(23, 59).atZone(zone).toInstant().toEpochMilli()
        val slots = scheduler.getTimeSlots(start, end, "CART-SP-01").first().timeSlots.map { it as TimeSlot }
        // The backend is expected to offer ten slots for that weekday at CART-SP-01.
        assertEquals(10, slots.size)
        // Throws NoSuchElementException if no slot is free.
        val slot = slots.first { it.available }
        val booking = AppointmentRemote(slot.time, "Ana", "Souza", "Ana Souza", "ana@example.com", "11999990000", "20000", "São Paulo",
            "ARGO-DRIVE-22", "d-101", "CART-SP-01", "12345678909", "RTA1B23", "2022", 0, arrayListOf<Any>())
        // The same booking is sent twice: the first one is accepted and the second is refused with
        // HTTP 409.
        assertTrue(scheduler.scheduleService(booking).one<Response<*>>().isSuccessful)
        assertEquals(409, scheduler.scheduleService(booking).one<Response<*>>().code())
        val after = scheduler.getTimeSlots(start, end, "CART-SP-01").first().timeSlots.map { it as TimeSlot }
        // single() also fails if the time appears zero times or more than once; the booked slot
        // must now be taken.
        assertTrue(after.single { it.time == slot.time }.available.not())

        // The calendar of a fast-booking dealer offers that day's free slots only
        val car = Car("c1", "RTA1B23", StatesEnum.SP, "01234567890", "", "Cart Argo Drive", Date(), false, CarStatus.SUCCESS, "", "2022", null,
            "ARGO-DRIVE-22", "9BWZZZ377VT004251", emptyList(), null)
        // The calendar starts at midnight of the booked day in São Paulo, matching start.
        val calendar = GregorianCalendar(TimeZone.getTimeZone(zone)).apply { timeInMillis = start }
        // A UserRepository whose getHours returns an empty list.
        val viewModel = SchedulingServiceViewModel(object : UserRepository {
            override suspend fun getHours(): List<*> = emptyList<Any>()
        }, scheduler)
        viewModel.dealer = DealerUiModel(0, calendar, "", DealerTypeEnum.FAST, "CART-SP-01", car, "20000", "São Paulo", "ARGO-DRIVE-22",
            "Cart Paulista", "1133334444", emptyList(), "Revisão", false)
        val states = mutableListOf<HoursState>()
        // Each state the view model publishes is recorded, so the test can wait for a Success
        // among them.
        viewModel.uiState.observeForever { states += it }
        viewModel.loadScheduleOptions(calendar)
        // Pumps the main looper until a Success state arrives; on timeout the single() below fails
        // instead.
        settle { states.any { it is HoursState.Success } }
        val hours = (states.filterIsInstance<HoursState.Success>().single().hours as List<*>).map { (it as ScheduleHour).text }
        // Nine hours are expected: the view model leaves out the slot that is no longer free.
        assertEquals(9, hours.size)
        // SimpleDateFormat uses the default zone set in start, so the taken slot is formatted as
        // the view model's hour texts are.
        assertFalse(SimpleDateFormat("HH:mm").format(Date(slot.time)) in hours)
    }

    @Test
    fun job54_registeredCarsDealerProductsAndAnOfferDetails() = runBlocking {
        // One PelvizoApi serves both the store interactor and the offer lookup below.
        val pelvizo = api(PelvizoApi::class.java, "https://mkt-prod-products-services.commercial.backend.example/")
        val car = Car("c1", "RTA1B23", StatesEnum.SP, "01234567890", "", "Cart Argo Drive", Date(), false, CarStatus.SUCCESS, "", "2022", null,
            "ARGO-DRIVE-22", "9BWZZZ377VT004251", emptyList(), null)
        // The store for the car passed to fetchProducts, taken as the flow's first value.
        val store = PelvizoInteractor(PelvizoRepository(pelvizo)).fetchProducts(car).one<PelvizoStoreData>()
        // A blank banner is dropped; the products of every category in order
        assertEquals(2, (store.bannerImageUrls as List<*>).size)
        val products = store.products.map { it as PelvizoStoreProductData }
        assertEquals(listOf("rev-20k", "tapete"), products.map { it.id })
        // Prices come back formatted in reais with a comma for decimals.
        assertEquals("R$ 690,00", products[0].price)
        // No cash value: the instalment value is the price
        assertEquals("R$ 63,30", products[1].price)

        // Looks up the offer by model code and product id ("rev-20k" is the first product above).
        val offer = ConnectivityInteractorImpl(pelvizo).getOfferInfo("ARGO-DRIVE-22", "rev-20k").one<ServiceOrProductDetails>()
        assertEquals("Revisão 20.000 km", offer.screenHeaderTitle)
        assertEquals(3, offer.components.size)
        // The offer needs both a primary and a secondary action button.
        assertTrue(offer.primaryActionButton != null && offer.secondaryActionButton != null)
    }

    /**
     * Polls done() for up to 5000 ms, idling the main looper and sleeping 10 ms per round. It
     * returns silently on timeout, so the assertion that follows reports the failure.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun job52_categoryFilterLoadsTheBrandsCategoriesAndAFailureIsAnError() {
        val errors = mutableListOf<Throwable>()
        // Only logError calls are recorded (their first argument); every call returns null.
        val logService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsContract::class.java)) { _, m, args ->
            if (m.name == "logError") errors += args[0] as Throwable
            null
        } as AnalyticsContract
        // The filter's repository uses the same radius service as the job52 dealer search.
        val filter = LorlaTiaFilterViewModel(LorlaTiaRepository(api(DealerRadiusApi::class.java, "https://poi-api.example/")), logService)
        filter.loadCategories()
        settle { filter.state.value is LorlaTiaFilterViewModel.CategoriesState.Success }
        val loaded = filter.state.value as LorlaTiaFilterViewModel.CategoriesState.Success
        // The same categories as fetchDealersCategories, compared here by code instead of name.
        assertEquals(listOf("PARTS", "SERVICES", "SALES"), loaded.categories.map { it.code })

        // The back end unreachable: an error state (not the brand-unavailable one), logged
        System.setProperty("cart.backend", "http://127.0.0.1:1")
        filter.loadCategories()
        settle { filter.state.value is LorlaTiaFilterViewModel.CategoriesState.Error }
        assertTrue(filter.state.value is LorlaTiaFilterViewModel.CategoriesState.Error)
        // Exactly one error: the first, successful load logged none.
        assertEquals(1, errors.size)
    }
}
