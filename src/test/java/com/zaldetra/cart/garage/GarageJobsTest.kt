package com.zaldetra.cart.garage

import com.zaldetra.cart.BackendServices
import android.os.Looper
import app.aem.DataProvider
import app.garage.register.LicensePlateChecker
import app.load.state.LoadState
import app.navigation.NavControllerFinder
import app.remote.api.ConnectedServicesApi
import app.remote.api.StoresApi
import cart.garage.CarApi
import cart.garage.RecallApi
import com.google.gson.Gson
import com.zaldetra.cart.aem.data.AemRepository
import com.zaldetra.cart.connectivity.data.ConnectivityRepositoryImpl
import com.zaldetra.cart.connectivity.domain.ConnectivityInteractorImpl
import com.zaldetra.cart.connectivity.lp.ConnectivityInfoViewModel
import com.zaldetra.cart.garage.data.repository.GarageCarRepositoryImpl
import com.zaldetra.cart.lorlatia.domain.models.LicensePlateValidationState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import license.plate.domain.DefaultLicensePlateValidator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Jobs 50 (my garage) and 57 (connected services) on the back-end stand-in. The app's start can't
 * reach the garage screens yet, so the garage repositories and
 * view models are joined here as GarageComponent/ConnectivityInjectorImpl join them: Retrofit on the
 * services' own base URLs, lenient Gson and the back-end redirect as ApiServiceFactory does.
 */
@RunWith(RobolectricTestRunner::class)
class GarageJobsTest {
    private val net = BackendServices().signIn("ana@example.com")
    private val backend = net.backend
    private val errors = net.errors
    private val logService = net.logService

    @After
    fun stop() = net.close()

    /**
     * Passes straight through to `net.api`, so every client built here shares the one back end and
     * its recorded `errors`.
     */
    private fun <T> api(type: Class<T>, baseUrl: String): T = net.api(type, baseUrl)

    private fun garage(): GarageCarRepositoryImpl {
        // Mode 0 is `MODE_PRIVATE`. Each `garage()` call makes a new repository, but all of them
        // share the "garage" preferences file within a test.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("garage", 0)
        return GarageCarRepositoryImpl(api(web.CartApi::class.java, "https://www.storefront.example/"), api(CarApi::class.java, "https://car-api.example/"),
            api(RecallApi::class.java, "https://recall-service.example/"), logService, prefs, DataProvider())
    }

    @Test
    fun job50_addCarByPlateListItsRecallsAndDeleteIt() = runBlocking {
        val garage = garage()
        // The VIN is looked up by plate, then the car is registered with it
        val vin = garage.loadRecallStatus("rta-1b23").first()
        assertEquals("9BWZZZ377VT004251", vin)
        // The final 30 is passed through unchanged; the test only checks that the back end answers
        // `SUCCESS`.
        val registered = garage.registerCar(CarRegistration("RTA1B23", null, null, null, null, vin, 30)).first()
        assertEquals(CarStatus.SUCCESS, registered.carStatus)

        // `single()` throws unless exactly one car is stored, which holds because registration
        // added it to an empty list.
        val car = garage.loadCars().first().single()
        assertEquals("RTA1B23", car.plate)
        val recall = car.carRecallInfo!!
        assertTrue(recall.hasIncompleteCampaigns && recall.hasCompletedCampaigns)
        val campaign = recall.incompleteCampaigns.single()
        assertEquals("Recall do airbag do motorista", campaign.description)

        // The cast throws if any label is not a `CarDetailEntry`, so the test also requires that
        // every label has that type.
        val labels = garage.getCarDetails(car).first().detailsLabels.map { it as cart.garage.CarDetailEntry }
        assertTrue(labels.any { it.title == "Chassi" && it.value == vin && it.copyable })

        val details = garage.getRecallDetails(campaign).first().details
        assertEquals("Substituição do módulo do airbag", details.adoptedMeasure)
        assertEquals("Chassis afetados", details.items.first().headerCell)
        // The recall contact comes through `AemRepository` on its own storefront client, not from
        // the garage repository.
        val contact = AemRepository(api(web.CartApi::class.java, "https://www.storefront.example/"), Gson()).getAemRecallContact().first()
        assertTrue(contact.hasAnyContact)

        garage.deleteCar(car).first()
        assertTrue(garage.loadCars().first().isEmpty())
        // `errors` collects failures the back end recorded during the whole sequence, so a call
        // that failed silently still fails the test here.
        assertTrue(errors.isEmpty())
    }

    @Test
    fun job50_deletionTheServerRefusesFails() = runBlocking {
        val car = Car("car-9", null, null, null, null, null, null, null, null, null, null, null, null, 64638)
        // Car "car-9" was never registered, so the delete flow throws instead of emitting, and
        // `runCatching` captures the `HttpException`.
        val refused = runCatching { garage().deleteCar(car).first() }.exceptionOrNull()
        assertEquals(404, (refused as HttpException).code())
    }

    @Test
    fun job50_carOutsideTheRegistryIsPendingAndARepeatedPlateIsRefused() = runBlocking {
        val garage = garage()
        // An empty VIN with a plate unknown to the registry leaves the car at `PENDING_BRAND`,
        // while "QWE9R87" comes back as `DIVERGING_BRAND`.
        val pending = garage.registerCar(CarRegistration("XYZ9A99", null, null, null, null, "", 30)).first()
        assertEquals(CarStatus.PENDING_BRAND, pending.carStatus)
        assertEquals(CarStatus.DIVERGING_BRAND, garage.registerCar(CarRegistration("QWE9R87", null, null, null, null, "", 30)).first().carStatus)
        val refused = runCatching { garage.registerCar(CarRegistration("XYZ9A99", null, null, null, null, "", 30)).first() }.exceptionOrNull()
        assertEquals(400, (refused as HttpException).code())
        // The 400 answer's body carries errorCode "1", which tells a repeated plate apart from
        // other bad requests.
        assertTrue(refused.response()!!.errorBody()!!.string().contains("\"errorCode\":\"1\""))
        // There are two cars, not three: the refused repeat added nothing.
        assertEquals(2, garage.loadCars().first().size)
    }

    @Test
    fun job50_plateRuleTellsIncompleteInvalidAndValidPlates() {
        val checker = LicensePlateChecker(DefaultLicensePlateValidator(), NavControllerFinder())
        // Valid plates have three letters, a digit, a letter or digit, then two digits; lower case
        // and a dash are accepted. "ABC12" is too short, so it is `INCOMPLETE`. A leading digit or
        // a fourth letter makes the plate `INVALID`.
        assertEquals(LicensePlateValidationState.VALID, checker.validate("abc-1d23"))
        assertEquals(LicensePlateValidationState.VALID, checker.validate("ABC1234"))
        assertEquals(LicensePlateValidationState.INCOMPLETE, checker.validate("ABC12"))
        assertEquals(LicensePlateValidationState.INVALID, checker.validate("1BC1234"))
        assertEquals(LicensePlateValidationState.INVALID, checker.validate("ABCD234"))
    }

    @Test
    fun job57_storePlansAndLandingPageComeFromTheBackEnd() = runBlocking {
        val interactor = ConnectivityInteractorImpl(api(StoresApi::class.java, "https://www.storefront.example/"),
            ConnectivityRepositoryImpl(api(ConnectedServicesApi::class.java, "https://www.storefront.example/"), Gson()))
        val home = interactor.getConnectivityHome().first()
        // The first non-empty banner is the header image
        assertEquals("https://www.storefront.example/img/plans.png", home.imageUrl)
        val plans = home.productService.categories.single().items
        assertEquals(listOf("Conectado Básico", "Conectado Plus"), plans.map { it.name })

        val landing = ConnectivityInfoViewModel(logService, interactor)
        landing.fetchLandingPageInfo()
        // `fetchLandingPageInfo` finishes later, so this loop drains the main looper every 10 ms
        // for up to 5000 ms. If success never arrives, the cast below fails with a
        // `ClassCastException`.
        val deadline = System.currentTimeMillis() + 5000
        while (landing.state.value !is LoadState.SuccessState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val info = (landing.state.value as LoadState.SuccessState).data
        assertEquals("Serviços conectados", info.title)
        assertEquals("Escolha um plano na loja e assine pelo app.", info.descriptionTwo)
        assertEquals(2, info.contentFeatures.size)
        assertFalse(info.buttonActions.primaryButton.title.isEmpty())
    }
}
