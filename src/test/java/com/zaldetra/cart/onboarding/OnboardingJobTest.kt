/*
 * Builds an OnboardingViewModel over OnboardingRepositoryImpl, which reaches OnboardingApi through
 * the test's BackendServices, and asks it for one feature's onboarding data. settledState then
 * runs the main looper until the view model's state leaves loading. The tests check the slide
 * content for FOOD and VELMETRO, and the FoodOnboardingStore flag that toggle turns off. They also
 * check that content missing its description, or a feature with no content, ends in
 * UiState.ErrorState.
 */
package com.zaldetra.cart.onboarding

import android.os.Looper
import cart.onboarding.OnboardingAction
import com.google.gson.Gson
import com.zaldetra.cart.BackendServices
import com.zaldetra.cart.commonui.button.ButtonVariantStyle
import com.zaldetra.cart.onboarding.data.repository.OnboardingRepositoryImpl
import food.onboarding.FoodOnboardingStore
import onboarding.OnboardingViewModel
import onboarding.api.OnboardingApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.UiState

/** Job 18 (feature onboarding): the slide of a feature from the AEM content, shown on the first open only. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own
     * BackendServices.
     */
    private val net = BackendServices()

    /**
     * Closes this test's services after each test, whether it passed or failed.
     */
    @After
    fun stop() = net.close()

    /**
     * The repository and the view model share net.logService, and the API base URL goes to
     * net.api.
     */
    private fun viewModel() = OnboardingViewModel(
        OnboardingRepositoryImpl(net.api(OnboardingApi::class.java, "https://api-three.example/"), Gson(), net.logService),
        net.logService,
    )

    /** Runs the main looper until the view model leaves the loading states. */
    private fun OnboardingViewModel.settledState(): Any? {
        // The wait is capped at 10 000 ms of wall time, which is about 500 rounds at the 20 ms
        // sleep below.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            // Runs the tasks already queued on the main looper, so that results posted there reach
            // state.
            shadowOf(Looper.getMainLooper()).idle()
            val state = state.value
            // A null state counts as not settled yet, so only a real non-loading state ends the
            // wait early.
            if (state != null && state !is UiState.LoadingState) return state
            // The real sleep gives work on other threads time to finish before the next round.
            Thread.sleep(20)
        }
        // On timeout this still returns the current state, possibly null or loading, so the
        // caller's cast or is-check fails.
        return state.value
    }

    @Test
    fun job18_theFirstFoodOpenShowsTheSlideFromTheBackEndAndLaterOpensDoNot() {
        // Mode 0 is the private shared-preferences file named "onboarding" in the test
        // application.
        val store = FoodOnboardingStore(RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0))
        assertTrue("a fresh install is a first access", store.isChecked)

        val viewModel = viewModel()
        viewModel.getOnboardingData(OnboardingConfig(OnboardingFeature.FOOD))
        val state = viewModel.settledState() as UiState.SuccessState
        assertEquals("Peça comida sem sair do carro", state.data.title)
        assertEquals("Começar", state.data.button.title)
        assertEquals(ButtonVariantStyle.PRIMARY, state.data.button.variant)
        assertEquals(OnboardingAction.Continue.INSTANCE, state.data.button.action)

        // toggle flips isChecked, so after one call a first access reads as already seen.
        store.toggle()
        assertFalse("seen once, the slide is not shown again", store.isChecked)
    }

    @Test
    fun job18_aButtonActionComesFromTheContent() {
        val viewModel = viewModel()
        viewModel.getOnboardingData(OnboardingConfig(OnboardingFeature.VELMETRO))
        val button = (viewModel.settledState() as UiState.SuccessState).data.button
        assertEquals(ButtonVariantStyle.SECONDARY, button.variant)
        assertEquals(OnboardingAction.ExternalLink("https://www.app.example/fuel"), button.action)
    }

    @Test
    fun job18_contentWithoutADescriptionIsAnErrorNotABlankSlide() {
        val path = "/content/dam/cart/br/pt/cart/food/onboarding/default/jcr:content/data/master/content.infinity.json"
        net.backend.db.find("aem", "path", path).getAsJsonObject("value").remove("description")

        val viewModel = viewModel()
        viewModel.getOnboardingData(OnboardingConfig(OnboardingFeature.FOOD))

        assertTrue(viewModel.settledState() is UiState.ErrorState)
        assertTrue(net.errors.any { it is IllegalArgumentException })
    }

    @Test
    fun job18_aFeatureWithoutContentEndsInTheErrorState() {
        val viewModel = viewModel()
        // No content is held for SMART_MANUAL, so loading ends in ErrorState rather than success.
        viewModel.getOnboardingData(OnboardingConfig(OnboardingFeature.SMART_MANUAL))
        assertTrue(viewModel.settledState() is UiState.ErrorState)
    }
}
