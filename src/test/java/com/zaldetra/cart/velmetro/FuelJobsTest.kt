package com.zaldetra.cart.velmetro

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import app.analytics3.AnalyticsContract
import app.cart.http.CartInterceptor
import app.cart.network.ApiClientConfig
import app.cart.network.ApiServiceFactory
import app.cart.network.AppContextHolder
import app.fuel2.FuelStationsApi
import app.remote.api2.VelmetroApi
import app.remote.api2.WalletApi
import app.toggle2.AppFlags
import app.velmetro.api.CyreDexApi
import backend.Backend
import chargestation.api.ChargeStationApi
import androidx.fragment.app.Fragment
import com.zaldetra.cart.location.CartDeviceLocationService
import com.zaldetra.cart.map.BaseMapViewModel
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.velmetro.shell.data.repository.ShellRepositoryImpl
import com.zaldetra.cart.velmetro.shell.domain.model.ShellHistory
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.FuelStationsListViewModel
import com.zaldetra.cart.velmetro.shell.fuel.history.FuellHistoryPagingSource
import com.zaldetra.cart.velmetro.shell.fuel.map.data.FuelStationsRepository
import com.zaldetra.cart.velmetro.shell.domain.DataVelmetroPoller
import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStationsInteractor
import com.zaldetra.cart.velmetro.shell.fuel.payment.PaymentViewModel
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentState
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentViewModel
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.PumpCodeState
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.PumpCodeViewModel
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data.VelmetroPumpRepositoryImpl
import com.zaldetra.cart.velmetro.sybevel.map.data.ElectricChargeStationsRepository
import com.zaldetra.cart.velmetro.sybevel.map.domain.ElectricChargeStationsInteractor
import com.zaldetra.cart.velmetro.sybevel.stationlist.ElectricStationViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.Shadows.shadowOf
import providers.InstanceProvider
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError

/**
 * Jobs 34 (fuel stations), 35 (pay at the pump), 36 (fuel history) and 38 (EV chargers) on the back-end stand-in,
 * through the fuel view models, interactors and repositories as FuelShellComponent and
 * SybeVelComponent join them, on the app's ApiServiceFactory pointed at the stand-in with
 * cart.backend. The device is at a fixed point of Robolectric's location manager, read by CartDeviceLocationService.
 */
@RunWith(RobolectricTestRunner::class)
class FuelJobsTest {
    private lateinit var backend: Backend
    private lateinit var token: String
    private val errors = mutableListOf<Throwable>()
    private val logService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsContract::class.java)) { _, m, args ->
        if (m.name == "logError" || m.name == "logFailure") errors += args[0] as Throwable
        null
    } as AnalyticsContract

    @Before
    fun start() {
        backend = Backend.start(0)
        token = backend.db.issueAccess(backend.db.find("users", "email", "ana@example.com"))
        System.setProperty("cart.backend", backend.url())
    }

    @After
    fun stop() {
        System.clearProperty("cart.backend")
        backend.close()
    }

    /** The app's HTTP stack (ApiServiceFactory with the cart interceptor), signed in, sent to the stand-in. */
    private fun <T> api(type: Class<T>, baseUrl: String): T {
        val config = ApiClientConfig(Authenticator.NONE, Interceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", token).build()) },
            AppContextHolder(RuntimeEnvironment.getApplication()), InstanceProvider { CartInterceptor(logService, AppFlags.instance) })
        return type.cast(ApiServiceFactory.createService(ApiServiceFactory(config), type, baseUrl, null, false, 4))
    }

    private fun pumpRepository() = VelmetroPumpRepositoryImpl(api(VelmetroApi::class.java, "https://fuel-api.example/"),
        api(WalletApi::class.java, "https://fuel-api.example/"), RuntimeEnvironment.getApplication().getSharedPreferences("velmetro", 0))

    /**
     * The device at one point, as the app's CartDeviceLocationService finds it: GPS on, the fine
     * location permission granted and the platform's location manager (Robolectric's) at that fix.
     */
    private fun locatedAt(latitude: Double, longitude: Double): CartLocationProvider {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.time = System.currentTimeMillis()
        })
        return CartDeviceLocationService(app, LocationListener { })
    }

    private fun <T> awaitValue(data: LiveData<T>): T {
        val deadline = System.currentTimeMillis() + 5000
        while (data.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data.value!!
    }

    @Test
    fun job34_partnerStationsNearestFirst() {
        val interactor = FuelStationsInteractor(FuelStationsRepository(api(FuelStationsApi::class.java, "https://fuel-api.example/")), pumpRepository())
        // In Pinheiros: Posto Pinheiros is nearest; Santos (another partner, 50 km) and Rio are left out
        val list = FuelStationsListViewModel(locatedAt(-23.5663, -46.6800), interactor)
        list.fetchItems("SHELL")
        val stations = awaitValue(list.items)
        assertEquals(listOf("Posto Pinheiros", "Posto Paulista"), stations.map { it.name })
        assertTrue(stations[0].distanceInKm < stations[1].distanceInKm)
        // The list's search keeps the stations whose name or address holds the text
        list.filterItems("paulista")
        assertEquals(listOf("Posto Paulista"), list.items.value!!.map { it.name })
        assertTrue(errors.isEmpty())
    }

    @Test
    fun job34_theMapShowsThePartnerStationsAndMarksTheTappedOne() {
        val interactor = FuelStationsInteractor(FuelStationsRepository(api(FuelStationsApi::class.java, "https://fuel-api.example/")), pumpRepository())
        // The fuel map's view model, as FuelShellComponent builds it for FuelStationMapFragment
        val map = BaseMapViewModel(locatedAt(-23.5663, -46.6800), logService)
        map.storeFilter = "SHELL"
        map.getItemsList(interactor)
        val stations = awaitValue(map.items)
        assertEquals(listOf("Posto Pinheiros", "Posto Paulista"), stations.map { it.name })
        // A marker tap selects that station alone and hands it to the screen; a cluster's list follows its ids
        map.clusterItemClicked(stations[1].id, Fragment())
        assertEquals("Posto Paulista", map.selectedItem.value!!.name)
        assertEquals(listOf(false, true), map.items.value!!.map { it.isSelected })
        assertEquals(listOf("Posto Paulista"), map.itemsWithIds(listOf(stations[1].id, "unknown")).map { it.name })
        // Back clears the selection
        map.resetItems()
        assertEquals(listOf(false, false), map.items.value!!.map { it.isSelected })
        assertTrue(errors.isEmpty())
    }

    @Test
    fun job35_aTypedPumpCodeReservesThePumpAndAnUnknownOneIsRefused() {
        // At Posto Paulista (station 101), as the pump code screen starts it
        val refused = PumpCodeViewModel(pumpRepository(), locatedAt(-23.5647, -46.6521), logService)
        refused.startVelmetro("9999", 101)
        val fail = awaitValue(refused.state) as PumpCodeState.PumpReserveFail
        assertEquals("FO-101", fail.errorCode)

        val typed = PumpCodeViewModel(pumpRepository(), locatedAt(-23.5647, -46.6521), logService)
        typed.startVelmetro("5678", 101)
        val reserved = awaitValue(typed.state) as PumpCodeState.PumpReserveSuccess
        assertEquals(listOf("Gasolina Aditivada", "Etanol"), reserved.hoseList.map { it.name })
        assertTrue(reserved.reserveId.isNotEmpty())
    }

    @Test
    fun job35_payAtThePumpFromReservationToFinishedFueling() = runBlocking {
        val pump = pumpRepository()
        // At Posto Paulista (station 101): an unknown pump code is refused
        val unknown = runCatching { pump.createReserve("9999", -23.5647, -46.6521, 101).first() }.exceptionOrNull()
        assertEquals("FO-101", (unknown as CartBadRequestError).getHttpError().errorCode)

        val reserveId = pump.createReserve("1234", -23.5647, -46.6521, 101).first().reserveId
        val hoses = pump.requestPumpCode(reserveId).first()
        assertEquals(listOf("Gasolina Comum", "Etanol"), hoses.map { it.name })
        // Hose 2 (ethanol at 3.99) for 39.90: ten litres
        pump.selectStation(2f, 39.9f, reserveId).first()
        // A card is declined unless the billing says otherwise; the benefit balance (150.00) pays
        val declined = runCatching { pump.confirmPumpCode(reserveId, "CREDIT_CARD").first() }.exceptionOrNull()
        assertEquals("FO-402", (declined as CartBadRequestError).getHttpError().errorCode)
        assertEquals(39.9f, pump.confirmPumpCode(reserveId, "WALLET").first().value, 0.001f)
        assertEquals(110.1, pump.observeState().first().currentBalance, 0.001)

        // Followed until the fueling ends, then the CO2 its ten litres of ethanol emit
        val fueling = pump.selectFuelType(reserveId).first()
        assertTrue(fueling.initialized && !fueling.isFinished)
        assertTrue(pump.selectFuelType(reserveId).first().isFinished)
        assertEquals(4.17f, pump.loadHoses(reserveId).first().co2Amount, 0.01f)
    }

    @Test
    fun job35_aPaymentAskedForAgainIsFollowedOnce() {
        // The car PIX screen asks again when its view comes back and the charge's result replays
        val pix = PixPaymentViewModel(DataVelmetroPoller(pump, Dispatchers.IO, logService), logService, pump)
        assertEquals(1, successesOfTwoRequests(pix.state, pix::getPayment))
        // The payment screen asks again when the balance replays after its view comes back
        val payment = PaymentViewModel(DataVelmetroPoller(pump, Dispatchers.IO, logService), logService, pump)
        assertEquals(1, successesOfTwoRequests(payment.pixPaymentState, payment::getPayment))
    }

    private val pump by lazy { pumpRepository() }

    private fun successesOfTwoRequests(state: LiveData<PixPaymentState>, getPayment: (String) -> Unit): Int {
        val reserveId = runBlocking {
            pump.createReserve("1234", -23.5647, -46.6521, 101).first().reserveId.also {
                pump.selectStation(2f, 39.9f, it).first()
                pump.confirmPumpCode(it, "WALLET").first()
            }
        }
        var successes = 0
        state.observeForever { if (it is PixPaymentState.PixPaymentSuccess) successes++ }
        getPayment(reserveId)
        getPayment(reserveId)
        val deadline = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return successes
    }

    @Test
    fun job36_historyTotalsAndADetail() = runBlocking {
        val repository = pumpRepository()
        val page = repository.startFueling(0, 20)
        assertEquals(listOf("Gasolina Comum", "Etanol"), page.data.map { it.toCyreDex().fuelName })
        // CO2 saved by 30 l of ethanol, and emitted over ethanol by 20 l of gasoline
        assertEquals(51L, page.totalCo2Economy)
        assertEquals(34L, page.totalCo2Excess)
        // The history list (newest first) as its paging source loads it
        val loaded = FuellHistoryPagingSource(repository, logService).load(PagingSource.LoadParams.Refresh(null, 20, false))
        loaded as PagingSource.LoadResult.Page
        assertEquals(listOf("Posto Pinheiros", "Posto Paulista"), loaded.data.map { it.storeName })

        @Suppress("UNCHECKED_CAST")
        val detail = (ShellRepositoryImpl(api(CyreDexApi::class.java, "https://mkt-prod-fuelstation.commercial.backend.example/"))
            .flowAt(1) as Flow<ShellHistory>).first()
        assertEquals("Etanol", detail.gasType)
        assertEquals(11970L, detail.totalInCents)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun job38_chargersNearestFirst() {
        val interactor = ElectricChargeStationsInteractor(ElectricChargeStationsRepository(api(ChargeStationApi::class.java, "https://fuelstation.service.example/")))
        // By the Eldorado mall: its charger first, then Jardins and Paulista; Santos is beyond 30 km
        val list = ElectricStationViewModel(locatedAt(-23.5727, -46.6950), interactor)
        list.fetchItems()
        val chargers = awaitValue(list.items)
        assertEquals("Eletroposto Shopping Eldorado", chargers.first().name)
        assertTrue(chargers.none { it.name == "Eletroposto Santos" })
        assertEquals(chargers.sortedBy { it.distanceInKm }, chargers)
        assertEquals("Avenida Paulista, 1200, São Paulo", chargers.single { it.name == "Eletroposto Paulista" }.address.getFullAddress())
    }
}
