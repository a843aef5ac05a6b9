/*
 * Runs LegalNavigationViewModel on a stubbed ApiService and reads the event it leaves in
 * mutableState once the main looper has drained. A last check holds DebitCardView's color lookup
 * to its first mode for an index past the end.
 */
package com.zaldetra.cart.legal.legalcore

import android.os.Looper
import api2.ApiProvider
import app.alert.LegalNavigationViewModel
import app.legal.navigation.LegalNavigationView
import app.legal.navigation.NavigationEvent
import app.navigation6.LegalNavigation
import com.zaldetra.cart.legal.aldavo.components.DebitCardView
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import service.ApiService

/**
 * Job 10 (Android Auto projection), the legal car screen: CarLegalFragment and LegalHostFragment
 * open what LegalNavigationViewModel.findDestination posts. A destination with both screens becomes
 * NavigateTo; a source that fails (the legal flow's screens missing from the build) becomes Back.
 */
@RunWith(RobolectricTestRunner::class)
class CarLegalDestinationTest {

    /**
     * mutableState is seeded with Close, so a result that is still Close shows that
     * findDestination set nothing. Idling the main looper runs any queued work before the value is
     * read.
     */
    private fun destinationOf(source: ApiService): NavigationEvent? {
        val viewModel = LegalNavigationViewModel(ApiProvider { source })
        viewModel.mutableState.value = NavigationEvent.Close.INSTANCE
        viewModel.findDestination()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.mutableState.value
    }

    @Test
    fun job10_destinationWithPhoneAndCarScreensIsOpened() {
        // The ApiService lambda answers with a one-element flow. The expected NavigateTo wraps the
        // same two classes in a LegalNavigationView.
        val event = destinationOf { flowOf(LegalNavigation(LegalHostFragment::class, CarLegalFragment::class)) }
        assertEquals(NavigationEvent.NavigateTo(LegalNavigationView(LegalHostFragment::class, CarLegalFragment::class)), event)
    }

    @Test
    fun job10_failingDestinationSourceGoesBack() {
        // The flow builder's body runs only when the flow is collected, so the exception surfaces
        // inside findDestination's collection rather than here.
        val event = destinationOf { flow { throw ClassNotFoundException("legal.AldavoFlowFragment") } }
        assertEquals(NavigationEvent.Back.INSTANCE, event)
    }

    @Test
    fun debitCardColorsClampOutOfRangeModesToTheFirstMode() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // 99 lies far past the 7 entries of MODES, yet its default color must equal mode 0's.
        assertEquals(DebitCardView.MODES.size, 7)
        assertEquals(
            DebitCardView.DebitCardColors.getColors(context, 0).defaultColor,
            DebitCardView.DebitCardColors.getColors(context, 99).defaultColor
        )
    }
}
