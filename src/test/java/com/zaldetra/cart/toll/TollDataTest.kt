/*
 * Runs the toll feature's view models and repositories end to end against a local Backend whose
 * database the tests also read and write directly. Every Retrofit client comes from api, whose
 * OkHttp interceptor moves each request onto the local server and can attach the seeded user's
 * access token. View models resume on the Robolectric main looper, so tests pump it with awaitMain
 * until the expected state appears, while repository flows are collected with runBlocking and
 * first. Collaborators a path never touches are filled by unused, a proxy that answers null.
 */
package com.zaldetra.cart.toll

import android.content.Context
import android.os.Looper
import app.plan.remote.CancelPlanRequest
import app.tags.network.TagApi
import app.tags.network.TollService
import backend.Backend
import cart.tolldashboard.DashboardEvent
import com.zaldetra.cart.flags.CartFlagsService
import com.zaldetra.cart.http.paginator.RequestPaginator
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.DashboardViewModel
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.data.BillingRepositoryImpl
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.data.DashboardRepositoryImpl
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.domain.DashboardInteractor
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagItem
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagRequestItem
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.models.AccountType
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.data.BravoLioPlansRemoteService
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.BravoLioPlansInteractor
import app.payment.card.CreditCardRepository
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.TalneVoCheckoutViewModel
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.data.TalneVoPlanRepositoryImpl
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.TagAvailableViewModel
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.data.TalneVoRepositoryImpl
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.TagNumberViewModel
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.data.BravoLioTagRemoteService
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.TagNumberInteractor
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.interaction.TagNumberState
import app.tags.api.TagRequestApi
import com.zaldetra.cart.toll.bravolio.dordarel.payment.processing.data.DordaRelRepositoryImpl
import address.api.CepApi
import com.zaldetra.cart.address.data.AddressRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.zaldetra.cart.toll.bravolio.main.home.plan.BravoLioPlanViewModel
import java.lang.reflect.Proxy
import plan.PlanUpdate
import registration.RegistrationService
import tag.delivery.DordaRel
import user.address.UserAddress
import plate.BravoLioPlateApi
import portability.PortabilityApi
import state.TagAvailableState
import talnevo.TalneVoState
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plan.model.CancelResult
import prefs.PreferencesStore
import toll.bravolio.plan.PlanService
import user3.UserRepository2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.toll.bravolio.map.data.BravoLioParkingRepositoryImpl
import com.zaldetra.cart.toll.quaderen.data.PlanDetailsRepositoryImpl
import domain.InstallmentPriceInfo
import domain.PlanDetail
import domain.SimpleBanner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parking.search.ParkingApi
import plandetails.PlanDetailsApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The toll view models and repositories against the back-end stand-in: tag activation (job 44),
 * tag delivery (45), portability (46), the dashboard and plan (47), parking partners (48) and partner
 * plan details (49).
 */
@RunWith(RobolectricTestRunner::class)
class TollDataTest {
    /**
     * JUnit builds a new TollDataTest for every test method, so this field starts a separate
     * Backend per test; tags cancelled or orders placed in one test are never seen by another.
     */
    private val backend = Backend.start(0)

    /**
     * Closes that per-test server after every test, whatever its outcome, so servers do not pile
     * up across the run.
     */
    @After
    fun stop() = backend.close()

    /** Ana's access token, as the app sends it once she is signed in. */
    private val token: String by lazy { backend.db.issueAccess(backend.db.find("users", "email", "ana@example.com")) }

    /** The app's hosts, sent to the stand-in as its ApiServiceFactory does (https://HOST/PATH -> /HOST/PATH). */
    private fun <T> api(base: String, type: Class<T>, signedIn: Boolean = false): T {
        // Every request is rewritten before it leaves: a request to host H, path P and query Q
        // goes to the local server's URL followed by /H/P?Q, so one server can answer all the
        // hosts the app talks to and route by the first path segment.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url
            // encodedQuery is null when the URL has no query, which yields an empty suffix instead
            // of a bare question mark.
            val query = url.encodedQuery?.let { "?$it" } ?: ""
            val request = chain.request().newBuilder().url("${backend.url()}/${url.host}${url.encodedPath}$query")
            // The token is sent as the whole Authorization value with no scheme prefix; because
            // token is lazy, the user lookup and token issue happen only on the first signed-in
            // request.
            if (signedIn) request.header("Authorization", token)
            chain.proceed(request.build())
        }.build()
        // The base URL only shapes the relative paths Retrofit builds, since the interceptor
        // replaces scheme and host; it still has to end in a slash for Retrofit to accept it.
        return Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(GsonConverterFactory.create())
            .build().create(type)
    }

    /** Runs the main looper (where the view models' coroutines resume) until [done] holds or 5 s pass. */
    private fun awaitMain(done: () -> Boolean) {
        // The deadline bounds a state that never arrives: the loop simply returns and the
        // following assertion then fails on the actual value instead of the test hanging.
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idle runs the tasks already queued on the paused main looper; the short sleep gives
            // network threads time to post their results before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun dashboardViewModel(): DashboardViewModel {
        val tagApi = api("https://tag-account.example/", TagApi::class.java, signedIn = true)
        val statements = BillingRepositoryImpl(api("https://highway-fees.example/", TollService::class.java, signedIn = true), RequestPaginator())
        val plans = BravoLioPlansInteractor(BravoLioPlansRemoteService(api("https://tag-account.example/", PlanService::class.java, signedIn = true), tagApi))
        // The dashboard calls made here never reach the user repository, so a proxy that answers
        // null fills that slot.
        val users = unused<UserRepository2>()
        val context: Context = RuntimeEnvironment.getApplication()
        // the portability flag is read from Remote Config (its stand-in) when the view model starts
        if (FirebaseApp.getApps(context).isEmpty()) {
            // A second default FirebaseApp in the same process would throw, so it is created only
            // when none exists yet; the options set only an application id, API key and project
            // id.
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("cart").build())
        }
        // One tagApi instance serves both the dashboard repository and the plan service, and the
        // preferences are a real SharedPreferences file of the Robolectric application.
        return DashboardViewModel(DashboardInteractor(DashboardRepositoryImpl(tagApi), statements), CartFlagsService(), plans, users,
            PreferencesStore(context.getSharedPreferences("onboarding_sem_parar", Context.MODE_PRIVATE)))
    }

    @Test
    fun job47_dashboardListsTheUsersTagsAndOrdersStatementsAndDisablesATag() {
        val viewModel = dashboardViewModel()
        viewModel.getDashboard(true)
        // The fetch completes asynchronously and only the DashboardFetched event carries the
        // dashboard, so the wait is for that type rather than for any value.
        awaitMain { viewModel.uiStateView.value is DashboardEvent.DashboardFetched }
        val fetched = viewModel.uiStateView.value as DashboardEvent.DashboardFetched
        // the balance of Ana's tags, her two tags and, after them, her delivered tag order
        val rows = fetched.dashboard.tags
        // The currency formatter may put a non-breaking space after the symbol; replacing it with
        // a plain space keeps the comparison independent of which space is used.
        assertEquals("R\$ 45,20", fetched.dashboard.balance.replace('\u00a0', ' '))
        // Tag rows and tag-order rows share one list, so each kind is filtered out by type and
        // checked, including order, on its own.
        assertEquals(listOf("ABC1D23", "XYZ9K88"), rows.filterIsInstance<TagItem>().map { it.plate })
        assertEquals("DELIVERED", rows.filterIsInstance<TagRequestItem>().single().status)

        viewModel.getStatements(true)
        awaitMain { viewModel.statementsView.value != null }
        // statementsView holds a pair whose second element is the page of statement rows.
        val page = viewModel.statementsView.value!!.second
        assertEquals(listOf("Rodovia dos Bandeirantes km 39", "Estacionamento Paulista", "Recarga automatica", "Rodovia Anhanguera km 26"), page.map { it.subtitle })
        // subtraction is false only for the third row, the top-up, and true for the toll and
        // parking charges around it.
        assertEquals(listOf(true, true, false, true), page.map { it.subtraction })

        // disableTag gives nothing to observe here, so the test polls the database until the tag
        // with that serial number is marked DISABLED.
        viewModel.disableTag(rows.filterIsInstance<TagItem>().first())
        awaitMain { backend.db.find("tags", "serialNumber", "0011223344")!!.get("status").asString == "DISABLED" }
        assertEquals("DISABLED", backend.db.find("tags", "serialNumber", "0011223344")!!.get("status").asString)
    }

    @Test
    fun job47_planIsShownAndCancellingItNeedsARefundAccount() {
        val tagApi = api("https://tag-account.example/", TagApi::class.java, signedIn = true)
        val plans = BravoLioPlansInteractor(BravoLioPlansRemoteService(api("https://tag-account.example/", PlanService::class.java, signedIn = true), tagApi))
        val viewModel = BravoLioPlanViewModel(plans, unused<UserRepository2>())
        viewModel.fetchDefaultPlan()
        // fetchDefaultPlan reports its loaded plan through cancelState as PlanUpdate.Success,
        // which is the signal that the fetch finished.
        awaitMain { viewModel.cancelState.value is PlanUpdate.Success }
        val plan = (viewModel.cancelState.value as PlanUpdate.Success).plan
        // an enabled tag: the plan may be cancelled; amounts in reais, the exemption as a date
        assertTrue(plan.cancelPlanAvailable)
        assertEquals("31/03/2027", plan.exemptionEndDate)
        assertEquals("R\$ 50,00", plan.minimumBalance.replace('\u00a0', ' '))

        // without a refund account the back end refuses: the tags stay enabled
        runBlocking { plans.cancelPlan(CancelPlanRequest("", "", "001", AccountType.CHECKING_ACCOUNT)).first() }
        // assertEquals compares with the Idle.INSTANCE object itself, so the status must be that
        // exact value.
        assertEquals(CancelResult.Idle.INSTANCE, runBlocking { plans.checkCancelPlanStatus().first() })
        viewModel.cancelPlan(CancelPlanRequest("12345-6", "0001", "001", AccountType.CHECKING_ACCOUNT))
        awaitMain { viewModel.cancelState.value is PlanUpdate.SuccessOnCancel }
        assertTrue(viewModel.cancelState.value is PlanUpdate.SuccessOnCancel)
        // Every tag of the seeded user, not just one, must have turned CANCELED once the cancel
        // succeeded.
        assertTrue(backend.db.all("tags").filter { it.get("email").asString == "ana@example.com" }.all { it.get("status").asString == "CANCELED" })
        assertTrue(runBlocking { plans.checkCancelPlanStatus().first() } is CancelResult.PlanCanceled)
    }

    /** A collaborator the path under test does not reach (it answers null to everything). */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun job44_tagNumberIsCheckedAgainstTheStockAndThePlanOffered() = runBlocking {
        val viewModel = TagNumberViewModel(TagNumberInteractor(BravoLioTagRemoteService(api("https://tag-account.example/", BravoLioPlateApi::class.java, signedIn = true))))
        // validateTagNumber sets its state at once, as the assertions without waiting show: an
        // empty string gives INVALID_TAG_NUMBER, a ten-digit number VALID_TAG_NUMBER.
        viewModel.validateTagNumber("")
        assertEquals(TagNumberState.INVALID_TAG_NUMBER, viewModel.state.value)
        viewModel.validateTagNumber("0099887766")
        assertEquals(TagNumberState.VALID_TAG_NUMBER, viewModel.state.value)
        // in stock and no one's: the tag can be activated
        viewModel.checkTagAvailability("0099887766", "QWE4R56")
        // The availability check goes through the network, so, unlike validation, its state has to
        // be awaited.
        awaitMain { viewModel.state.value == TagNumberState.TO_PROCESS_TAG }
        assertEquals(TagNumberState.TO_PROCESS_TAG, viewModel.state.value)
        // already on Ana's car, or not a tag of the stock
        for (taken in listOf("0011223344", "1234567890")) {
            // One number is already on the seeded user's car and the other is not in stock; both
            // end in the same UNAVAILABLE_TAG state.
            viewModel.checkTagAvailability(taken, "QWE4R56")
            awaitMain { viewModel.state.value == TagNumberState.UNAVAILABLE_TAG }
            assertEquals(TagNumberState.UNAVAILABLE_TAG, viewModel.state.value)
        }
        // the address step fills the form from the CEP
        val place = AddressRepository(api("https://location-service.k8s.platform.example/", CepApi::class.java)).getAddressByPostalCode("01310100").first()
        // The postal-code client is built without signedIn, so this lookup is made with no token.
        assertEquals(listOf("Avenida Paulista", "Bela Vista", "SP"), listOf(place.address, place.neighborhood, place.stateCode))
        // the plan the activation offers is the back end's default one
        val plans = BravoLioPlansInteractor(BravoLioPlansRemoteService(api("https://tag-account.example/", PlanService::class.java, signedIn = true),
            api("https://tag-account.example/", TagApi::class.java, signedIn = true)))
        val plan = plans.getDefaultPlan().first()
        assertTrue(plan.isDefault)
        // Amounts are Longs; the same values appear as 14,90 and 50,00 in the checkout test, so
        // they are in cents.
        assertEquals(listOf(0L, 1490L, 5000L), listOf(plan.firstCharge, plan.monthlyPayment, plan.minimumBalance))
        // The default plan lists exactly one plate signature, the seeded user's car.
        assertEquals("ABC1D23", plan.placeSignatureInfoResourceList.single().plate)
    }

    @Test
    fun job45_tagOrderRegistersTheNewAddressAndIsChargedPerTheBillingRule() = runBlocking {
        val repository = DordaRelRepositoryImpl(api("https://tag-account.example/", TagRequestApi::class.java, signedIn = true),
            api("https://accounts.example/", RegistrationService::class.java, signedIn = true))
        // The first argument, the address id, is null; that is what makes the repository register
        // the address before ordering, as the last assertion checks.
        val address = UserAddress(null, "São Paulo", "", "Bela Vista", "1000", "01310100", "SP", "Avenida Paulista", "3550308")
        // Orders are counted before the attempt so the declined call can be shown to add none.
        val orders = backend.db.all("tagRequests").size
        // the card is declined until payments are approved: no order
        assertTrue(runCatching { repository.requestTag(DordaRel(address), "device-1").first() }.isFailure)
        assertEquals(orders, backend.db.all("tagRequests").size)

        // Setting this flag on the database switches the back end's payment answer to approved for
        // the rest of this test.
        backend.db.paymentsApproved = true
        val requestId = repository.requestTag(DordaRel(address), "device-1").first()
        // last relies on new orders being appended at the end of the table.
        val order = backend.db.all("tagRequests").last()
        // The value requestTag emits is the new order's tracking code, compared as an Int.
        assertEquals(requestId, order.get("trackingCode").asInt)
        assertEquals("REQUESTED", order.get("dordaRelStatus").asString)
        // the address had no id: it was registered for Ana first, and the order carries its id
        val registered = backend.db.all("addresses").last { it.get("street")?.asString == "Avenida Paulista" }
        assertEquals(registered.get("id").asString, order.get("addressId").asString)
    }

    @Test
    fun job46_portabilityListsTheUsersOtherTagsOffersThePlanAndStoresTheRequest() {
        val portability = TalneVoRepositoryImpl(api("https://tag-account.example/", PortabilityApi::class.java, signedIn = true))
        val tags = TagAvailableViewModel(unused<UserRepository2>(), portability)
        tags.initScreen()
        // initScreen loads the user's tags at the other provider asynchronously, so the test waits
        // for the Success state before reading them.
        awaitMain { tags.navigation.value is TagAvailableState.Success }
        // a tag with no plate at the other provider is shown as "Não identificada"
        assertEquals(listOf("ABC1D23" to "0012345678", "Não identificada" to "0087654321"),
            (tags.navigation.value as TagAvailableState.Success).tags.map { it.plate to it.tagNumber })

        val checkout = TalneVoCheckoutViewModel(TalneVoPlanRepositoryImpl(api("https://tag-account.example/", PlanService::class.java, signedIn = true)), unused<CreditCardRepository>())
        checkout.initScreen()
        // The checkout loads its plan asynchronously; NordeNixFetched is the state that carries
        // the formatted plan.
        awaitMain { checkout.state.value is TalneVoState.NordeNixFetched }
        val plan = (checkout.state.value as TalneVoState.NordeNixFetched).nordeNixView
        assertEquals("Plano Essencial", plan.name)
        // Checkout amounts are formatted without the currency symbol, unlike the plan screen's
        // values.
        assertEquals(listOf("0,00", "14,90", "50,00", "14,90"), listOf(plan.firstCharge, plan.followingCharge, plan.minimumBalance, plan.monthlyPayment))
        assertEquals("31/03/2027", plan.creditUntil)

        // single fails unless exactly one portability request was stored, and that one must carry
        // the tag number sent.
        runBlocking { portability.createSession("ABC1D23", "0012345678").first() }
        assertEquals("0012345678", backend.db.all("portabilityRequests").single().get("tagNumber").asString)
        // a tag that is not one of the user's is refused
        assertTrue(runCatching { runBlocking { portability.createSession("ZZZ0Z00", "0099999999").first() } }.isFailure)
    }

    @Test
    fun job48_parkingSearchWidensUntilLotsAreFoundNearestFirst() = runBlocking {
        // The parking client is built without signedIn, so the search runs with no token.
        val repository = BravoLioParkingRepositoryImpl(api("https://mkt-prod-bravolio.commercial.example/", ParkingApi::class.java))
        // 15 km south of the nearest lot: nothing within 10 km, two lots within 20 km
        val lots = repository.getParkingList(DeviceLocation(-23.70, -46.6527))
        // Nothing lies within 10 km of this point, so the search had to widen to find these two
        // lots.
        assertEquals(listOf("Estacionamento Paulista", "Park Shopping Center"), lots.map { it.name })
        // Nearest first: the first lot is at least 10 km away and no farther than the second.
        assertTrue(lots[0].distanceInKm in 10.0..lots[1].distanceInKm)
        // With no lot near this point, the search ends in an empty list rather than an exception.
        assertEquals(emptyList<Any>(), repository.getParkingList(DeviceLocation(-20.0, -40.0)))
    }

    @Test
    fun job49_planDetailsAreReadFromTheCmsAndBrokenContentGivesABlankPlan() = runBlocking {
        val repository = PlanDetailsRepositoryImpl(api("https://www.app.example/", PlanDetailsApi::class.java), Gson())
        // fetchCard emits a wrapper whose data is cast to PlanDetail; any other item type would
        // fail here with a cast error.
        val plan = repository.fetchCard("essencial").first().data as PlanDetail
        assertEquals("Plano Essencial", plan.title)
        // Items keep the CMS order, and the first one is the banner.
        assertEquals("https://www.app.example/img/essencial.png", (plan.items[0] as SimpleBanner).url)
        assertEquals("R$ 0,00 por mes", plan.items.filterIsInstance<InstallmentPriceInfo>().single().amount)
        // primaryButton is nullable; the !! makes its absence fail the test.
        assertEquals("https://www.app.example/planos/essencial", plan.primaryButton!!.target.url)

        // A CMS entry for the card named broken is added whose content field is a plain string,
        // not the object a plan is parsed from.
        backend.db.insert("aem", JsonObject().apply {
            addProperty("path", "/content/dam/cart/br/pt/cart/quaderen/details/broken/jcr:content/data/master/content.infinity.json")
            addProperty("field", "content")
            add("value", JsonPrimitive("not a plan"))
        })
        // Instead of an error, the repository gives a blank plan: an empty title and no items.
        val blank = repository.fetchCard("broken").first().data
        assertEquals("", blank.title)
        assertTrue(blank.items.isEmpty())
    }
}
