/*
 * Checks each home deep link handler against the main navigation graph. For every link, a new
 * NavHostController gets the recording Screens navigator and main_graph. The first handler whose
 * canHandle accepts the link handles it, and the test reads back the destination's fragment class
 * name and the notification_uri argument on the back stack entry. It ends by checking that no
 * handler claims an unknown cart link or a web link.
 */
package deeplinks

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.zaldetra.cart.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Deep links on the phone home: each home link handler opens its screen of the main graph, with the link. */
@RunWith(RobolectricTestRunner::class)
class HomeDeepLinkHandlersTest {
    /** The main graph's fragment destinations, recorded instead of committed (their hosts belong to other features). */
    @Navigator.Name("fragment")
    class Screens : Navigator<FragmentNavigator.Destination>() {
        /**
         * Plain FragmentNavigator destinations, so the class names the graph gives its fragments
         * can be read back in the test.
         */
        override fun createDestination() = FragmentNavigator.Destination(this)

        /**
         * Returning the destination reports the navigation as done, so the controller pushes a
         * back stack entry with its arguments, while no fragment is ever created.
         */
        @Suppress("OVERRIDE_DEPRECATION")
        override fun navigate(destination: FragmentNavigator.Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination = destination
    }

    // the home handlers (HomeActivity registers them; the first that can handle a link takes it)
    private val handlers = listOf(BravolioDeepLinkHandler(), WalletDeepLinkHandler(), ProfileDeepLinkHandler(), OrdersDeepLinkHandler(),
        GarageDeepLinkHandler(), FuelDeepLinkHandler(), FaqDeepLinkHandler(), StellafyDeepLinkHandler())

    @Test
    fun everyHomeLinkOpensItsScreenWithTheLink() {
        val screens = mapOf(
            "cart://toll/bravolio/dashboard" to "com.zaldetra.cart.toll.bravolio.main.BravoLioNavHostFragment",
            "cart://home/wallet?tab=credit" to "com.zaldetra.cart.mobile.ui.wallet.WalletFragment",
            "cart://home/profile" to "com.zaldetra.cart.mobile.host.ProfileNavHostFragment",
            "cart://home/orders" to "com.zaldetra.cart.mobile.ui.ordering.mobile.OrderingFragment",
            "cart://garage" to "com.zaldetra.cart.garage.host.GarageNavHostFragment",
            "cart://fuel/fuelStations?partnerType=shell" to "com.zaldetra.cart.velmetro.shell.FuelNavHostFragment",
            "cart://faq" to "com.zaldetra.cart.mobile.ui.faq.HelpCenterListFragment",
            "cart://benefits/stellafy/coupons" to "com.zaldetra.cart.benefits.host.BenefitsNavHostFragment",
        )
        for ((link, screen) in screens) {
            val nav = NavHostController(RuntimeEnvironment.getApplication())
            // A controller built on a bare context has no fragment navigator, so Screens must be
            // added before setGraph inflates the graph's fragment destinations.
            nav.navigatorProvider.addNavigator(Screens())
            nav.setGraph(R.navigation.main_graph)
            val uri = Uri.parse(link)
            // first throws NoSuchElementException when no handler accepts a link, failing the
            // test. When more than one could accept, list order decides which handles it.
            handlers.first { it.canHandle(link) }.handle(nav, uri)
            assertEquals(link, screen, (nav.currentDestination as FragmentNavigator.Destination).className)
            // The faq link is exempt from the argument check; every other link must arrive as
            // notification_uri.
            if (link != "cart://faq") {
                @Suppress("DEPRECATION")
                assertEquals(link, uri, nav.currentBackStackEntry!!.arguments!!.get("notification_uri"))
            }
        }
        assertTrue(handlers.none { it.canHandle("cart://nothing/here") || it.canHandle("https://www.example.com/fuel") })
    }
}
