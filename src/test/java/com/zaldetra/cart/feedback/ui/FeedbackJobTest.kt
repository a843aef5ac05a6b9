/*
 * Drives FeedbackViewModel against a Backend that is started before each test and closed after it,
 * with its URL published in the cart.backend system property meanwhile. viewModel() builds the
 * view model over a FeedbackApi whose requests carry an access token for one user, and an
 * analytics proxy that copies every logged error into errors. Each test starts a load, skip or
 * submit and then polls with await, which runs the main looper between checks, before reading
 * uiState, loading, submitEnabled and the rows the backend stored. online switches the
 * connectivity Robolectric reports, so the offline path and its retry can be run.
 */
package com.zaldetra.cart.feedback.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.analytics3.AnalyticsContract
import app.cart.network.ApiClientConfig
import app.cart.network.ApiServiceFactory
import app.cart.network.AppContextHolder
import backend.Backend
import com.google.gson.JsonParser
import com.zaldetra.cart.feedback.data.FeedbackRepositoryImpl
import com.zaldetra.cart.feedback.model.FeedbackContext
import feedback.FeedbackApi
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import user3.UserRepository2
import java.lang.reflect.Proxy

/** Job 32 (feedback survey): FeedbackViewModel over FeedbackApi from ApiServiceFactory, on the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {
    private lateinit var backend: Backend
    /**
     * Filled only by the analytics proxy's logError; await prints it when it times out, and the
     * offline test expects it to be non-empty.
     */
    private val errors = mutableListOf<Throwable>()

    /**
     * A JDK dynamic proxy of interface T that sends every call, Object methods included, to onCall
     * with the method name and arguments and returns onCall's result.
     */
    private inline fun <reified T> proxy(crossinline onCall: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> onCall(m.name, args) } as T

    @Before
    fun start() {
        backend = Backend.start(0)
        System.setProperty("cart.backend", backend.url())
        online(true)
    }

    @After
    fun stop() {
        // Cleared so a later test cannot read the URL of a backend that is already closed.
        System.clearProperty("cart.backend")
        backend.close()
    }

    private fun online(on: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Offline means capabilities with no transport at all; online adds Wi-Fi. Either way they
        // are set on the currently active network.
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun viewModel(): FeedbackViewModel {
        // The interceptor puts this token on every request as the Authorization header;
        // Authenticator.NONE makes no retry when a request is refused.
        val token = backend.db.issueAccess(backend.db.find("users", "email", "ana@example.com"))
        val config = ApiClientConfig(Authenticator.NONE, Interceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) },
            AppContextHolder(RuntimeEnvironment.getApplication()), null)
        val api = ApiServiceFactory.createService(ApiServiceFactory(config), FeedbackApi::class.java, "https://api.example/", null, false, 8) as FeedbackApi
        // Only logError is recorded, from its first argument; every other call answers null.
        val analytics = proxy<AnalyticsContract> { name, args -> if (name == "logError") errors += args!![0] as Throwable; null }
        return FeedbackViewModel(FeedbackRepositoryImpl(api), analytics, proxy<UserRepository2> { _, _ -> null })
    }

    /**
     * Up to 200 rounds of idling the main looper, checking, then sleeping 25 ms, so about 5 s of
     * sleep in all; returns the first non-null value until() gives.
     */
    private fun <T> await(until: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            until()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out; errors: $errors")
    }

    @Test
    fun surveyIsShownAndTheChosenAnswerIsStored() {
        val vm = viewModel()
        vm.getFeedbackData(FeedbackContext.BRAVOLIO_PLAN_CANCEL)
        val survey = await { (vm.uiState.value as? FeedbackViewModel.UiState.OnNewFeedbackData)?.feedbackData }
        assertEquals("Por que você está cancelando o plano?", survey.title)
        assertEquals(4, survey.arguments.size)
        assertEquals(false, vm.loading.value)

        val chosen = survey.arguments[2]
        vm.pendingRequestId = 1
        vm.setValidatedFeedback(chosen)
        assertEquals(false, vm.submitEnabled.value) // not chosen yet: not a valid answer
        chosen.selected = true
        vm.setValidatedFeedback(chosen)
        // Lets any posted update of submitEnabled arrive before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, vm.submitEnabled.value)
        vm.feedbackText = "Troquei de carro"
        vm.submitFeedback(FeedbackContext.BRAVOLIO_PLAN_CANCEL)
        await { vm.uiState.value as? FeedbackViewModel.UiState.JustFeedbackSubmitted }

        // single() also asserts exactly one answer was stored. Its only argument is the chosen
        // one, the survey's third, so arguments[0] holds that description.
        val stored = backend.db.all("feedbackAnswers").single()
        assertEquals("BRAVOLIO_PLAN_CANCEL", stored.get("feedbackContext").asString)
        assertEquals("Troquei de carro", stored.get("observation").asString)
        assertEquals("Vou trocar de carro", stored.getAsJsonArray("arguments")[0].asJsonObject.get("description").asString)
    }

    // job 32: an account-deletion answer asks for the account's deletion once (one delete alert)
    @Test
    fun accountDeletionAnswerAsksForTheDeletionOnce() {
        val vm = viewModel()
        val states = mutableListOf<FeedbackViewModel.UiState>()
        // observeForever records every emitted state, not just the latest, so a second
        // NavigateToDeleteUrl would be counted.
        vm.uiState.observeForever { states += it }
        vm.getFeedbackData(FeedbackContext.ACCOUNT_DELETION)
        val survey = await { (vm.uiState.value as? FeedbackViewModel.UiState.OnNewFeedbackData)?.feedbackData }
        val chosen = survey.arguments[0]
        chosen.selected = true
        vm.pendingRequestId = 1
        vm.setValidatedFeedback(chosen)
        vm.submitFeedback(FeedbackContext.ACCOUNT_DELETION)
        await { states.lastOrNull() as? FeedbackViewModel.UiState.NavigateToDeleteUrl }
        // Delivers any late posts before the count, so a duplicate emitted after the first would
        // still show.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, states.count { it is FeedbackViewModel.UiState.NavigateToDeleteUrl })
    }

    @Test
    fun offlineLoadOffersRetryThatLoadsOnceBackOnline() {
        // Set before the view model is built, so the very first load fails.
        online(false)
        val vm = viewModel()
        vm.getFeedbackData(FeedbackContext.ACCOUNT_DELETION)
        val failed = await { vm.uiState.value as? FeedbackViewModel.UiState.NetworkError }
        assertEquals(false, vm.loading.value)
        assertTrue(errors.isNotEmpty())
        // Connectivity is back before onTryAgain, so the retried load can reach the backend.
        online(true)
        failed.onTryAgain()
        val survey = await { (vm.uiState.value as? FeedbackViewModel.UiState.OnNewFeedbackData)?.feedbackData }
        assertEquals("ACCOUNT_DELETION", survey.context)
        // skipping the account-deletion survey goes on to the deletion page
        vm.skipFeedback(FeedbackContext.ACCOUNT_DELETION)
        await { vm.uiState.value as? FeedbackViewModel.UiState.NavigateToDeleteUrl }
    }

    @Test
    fun unusableArgumentsAreDroppedAndASurveyWithoutTitleIsAnError() {
        // Edits the backend's stored survey in place; the next load reads the changed object.
        val survey = backend.db.find("feedbacks", "context", "ACCOUNT_DELETION")
        // A blank description with score 5 and a description with no score; the expected scores 1
        // to 4 show both were dropped.
        survey.getAsJsonArray("arguments").add(JsonParser.parseString("""{"description": " ", "score": 5}"""))
        survey.getAsJsonArray("arguments").add(JsonParser.parseString("""{"description": "Sem nota"}"""))
        val vm = viewModel()
        vm.getFeedbackData(FeedbackContext.ACCOUNT_DELETION)
        val shown = await { (vm.uiState.value as? FeedbackViewModel.UiState.OnNewFeedbackData)?.feedbackData }
        assertEquals(listOf(1, 2, 3, 4), shown.arguments.map { it.score })

        // With the title gone, the same view model's next load ends in Error holding an
        // IllegalArgumentException, and loading goes back to false.
        survey.remove("title")
        vm.getFeedbackData(FeedbackContext.ACCOUNT_DELETION)
        val error = await { vm.uiState.value as? FeedbackViewModel.UiState.Error }
        assertTrue(error.error is IllegalArgumentException)
        assertEquals(false, vm.loading.value)
    }
}
