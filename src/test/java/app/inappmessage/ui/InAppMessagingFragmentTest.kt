/*
 * show() hosts the dialog in a themed FragmentActivity, passes the message in its arguments under
 * "in_app_messaging_data", shows it synchronously and idles the looper. Each test then sets
 * recording lambdas as the primary and secondary actions, clicks one view by id and idles again.
 * It checks which list received the message and that no fragment with tag "in_app" remains.
 */
package app.inappmessage.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.zaldetra.cart.model.InAppMessagingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Jobs 20/21 (the phone and car dashboards): the in-app message the dashboard shows. A tap on the
 * message closes it and hands the message to the primary action (the dashboard opens its link); a
 * tap on the close icon hands it to the secondary action (the dashboard records the dismissal).
 */
@RunWith(RobolectricTestRunner::class)
class InAppMessagingFragmentTest {

    private val message = InAppMessagingData("m1", "promo", "https://img.example/m1.png", "cart://fuel", "")

    private fun show(): Pair<FragmentActivity, InAppMessagingFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
            // The theme is set on the activity before setup(), so the dialog's views inflate
            // against Theme_Cart.
            it.get().setTheme(com.zaldetra.cart.R.style.Theme_Cart)
        }.setup().get()
        val dialog = InAppMessagingFragment().apply { arguments = bundleOf("in_app_messaging_data" to message) }
        // showNow commits at once, so requireView() works right after show() returns.
        dialog.showNow(activity.supportFragmentManager, "in_app")
        ShadowLooper.idleMainLooper()
        return activity to dialog
    }

    @Test
    fun job21_tapOnTheMessageClosesItAndOpensIt() {
        val (activity, dialog) = show()
        val opened = mutableListOf<InAppMessagingData>()
        val closed = mutableListOf<InAppMessagingData>()
        // The actions are assigned after the dialog is shown and before the click.
        dialog.onPrimaryAction = { opened += it }
        dialog.onSecondaryAction = { closed += it }

        // The assertions below tie id_0611 to the primary action.
        dialog.requireView().findViewById<View>(com.zaldetra.cart.R.id.id_0611).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(message), opened)
        assertEquals(emptyList<InAppMessagingData>(), closed)
        // A null lookup by tag means the dialog was removed from the fragment manager.
        assertNull(activity.supportFragmentManager.findFragmentByTag("in_app"))
    }

    @Test
    fun job21_closeIconDismissesWithoutOpening() {
        val (activity, dialog) = show()
        val opened = mutableListOf<InAppMessagingData>()
        val closed = mutableListOf<InAppMessagingData>()
        dialog.onPrimaryAction = { opened += it }
        dialog.onSecondaryAction = { closed += it }

        // The assertions below tie id_05f3 to the secondary action.
        dialog.requireView().findViewById<View>(com.zaldetra.cart.R.id.id_05f3).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(message), closed)
        // This is the same as asserting that nothing was opened.
        assertFalse(opened.isNotEmpty())
        assertNull(activity.supportFragmentManager.findFragmentByTag("in_app"))
    }
}
