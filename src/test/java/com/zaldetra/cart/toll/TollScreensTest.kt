/*
 * Tests two toll screens by hosting each one directly in a plain themed FragmentActivity under
 * Robolectric, without going through the app's start. `host` builds and themes the activity, adds
 * the fragment synchronously and drains the main looper, so views can be looked up right away. The
 * route sheet's options depend only on its Bundle arguments and one callback. The onboarding pages
 * sit inside a recording `Pager`, which captures the `ActionListener` calls each button makes, in
 * order.
 */
package com.zaldetra.cart.toll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.bottomSheet.RouteSelectorBottomSheet
import com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile.OnboardingFirstFragment
import com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile.OnboardingThirdFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ui.listeners.ActionListener

/** The toll screens that are in the build, hosted in an activity with the app's theme. */
@RunWith(RobolectricTestRunner::class)
class TollScreensTest {

    private fun host(fragment: Fragment): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme goes on the activity before `setup()` creates it, so the views inflated
        // afterwards pick up the app's theme attributes.
        controller.get().setTheme(com.zaldetra.cart.R.style.Theme_Cart)
        val activity = controller.setup().get()
        // `commitNow` attaches the fragment at once, and idling the looper then runs any work it
        // posted while creating its views.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return activity
    }

    // Job 47: the dashboard's route sheet offers "order a tag" only while no tag order is open, and
    // "bring my tag" (portability) only when the portability flag is on.
    @Test
    fun job47_routeSheetOffersFollowTheTagOrderAndPortability() {
        // An open tag order with portability off should hide both the first and third options,
        // leaving only the second.
        val sheet = RouteSelectorBottomSheet().apply {
            arguments = Bundle().apply {
                putBoolean("hasTagRequest", true)
                putBoolean("portabilityFlag", false)
            }
        }
        var chosen = ""
        // `chosen` stays empty unless the second option's click reaches `onSecondAction`.
        sheet.onSecondAction = { chosen = "activate" }
        val activity = host(sheet)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.firstOption).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.thirdOption).visibility)
        activity.findViewById<View>(R.id.secondOption).performClick()
        assertEquals("activate", chosen)

        // `hasTagRequest` is left out of this Bundle, with portability on, so both hidden options
        // are expected to show.
        val open = RouteSelectorBottomSheet().apply {
            arguments = Bundle().apply { putBoolean("portabilityFlag", true) }
        }
        // A new activity hosts the second sheet, so its views don't mix with the first one's.
        val second = host(open)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.firstOption).visibility)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.thirdOption).visibility)
    }

    /** The onboarding pager: what each page asks of it. */
    class Pager : Fragment(), ActionListener {
        /**
         * This records each listener call in order, and the test compares the whole list.
         */
        val calls = mutableListOf<String>()
        /**
         * The id is fixed when the pager is built, so pages can be added into its `FrameLayout` by
         * this id.
         */
        val containerId = View.generateViewId()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = containerId }
        override fun clearSelection() { calls += "clear" }
        override fun setEnabled(flag: Boolean) { calls += "enabled $flag" }
        override fun setVisible(flag: Boolean) { calls += "visible $flag" }
        override fun dismiss() { calls += "dismiss" }
        override fun refresh() { calls += "refresh" }
    }

    // Job 44: the tag onboarding pages move the pager on (next, skip) or leave (back); the last page
    // goes back to the first page or on to the sign-up.
    @Test
    fun job44_onboardingPagesDriveTheirPager() {
        val pager = Pager()
        host(pager)
        val first = OnboardingFirstFragment()
        // The page is added to the pager's child manager, which makes the pager its parent
        // fragment.
        pager.childFragmentManager.beginTransaction().add(pager.containerId, first).commitNow()
        ShadowLooper.idleMainLooper()
        first.requireView().findViewById<View>(R.id.nextButton).performClick()
        first.requireView().findViewById<View>(R.id.skipText).performClick()
        first.requireView().findViewById<View>(R.id.backIcon).performClick()
        // One entry per click, in click order: next, then skip, then back.
        assertEquals(listOf("enabled false", "visible true", "dismiss"), pager.calls)

        // The list is cleared so the third page's check sees only its own two calls.
        pager.calls.clear()
        val third = OnboardingThirdFragment()
        // `replace` takes the first page out of the container before the third is added.
        pager.childFragmentManager.beginTransaction().replace(pager.containerId, third).commitNow()
        ShadowLooper.idleMainLooper()
        third.requireView().findViewById<View>(R.id.startButton).performClick()
        third.requireView().findViewById<View>(R.id.backIcon).performClick()
        assertEquals(listOf("visible false", "enabled true"), pager.calls)
    }
}
