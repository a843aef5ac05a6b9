package com.zaldetra.cart.benefits.host

import app.analytics7.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.zaldetra.cart.benefits.R
import com.zaldetra.cart.benefits.databinding.BenefitsNavHostFragmentBinding
import com.zaldetra.cart.benefits.list.domain.models.Coupons
import com.zaldetra.cart.benefits.subscription.domain.Subscription
import com.zaldetra.cart.deeplink.`DeeplinkNavigation$Stellafy$CouponData` as CouponData
import com.zaldetra.cart.log.firebase.FirebaseEvents
import com.zaldetra.cart.utils.viewBinding
import navigation.setUriSafely
import notification.getNotificationUri
import destinations.BenefitsDestination
import extensions.lazyChildFragment
import app.benefits.di.BenefitsFragmentInjector
import app.benefits.di.BenefitsInjectorProvider
import javax.inject.Inject
import app.di4.ViewModelFactory
import app.benefits.di.BenefitsInjectorImpl
import app.maps.BenefitsApplicationModule
import common.getCoreFeatureInjector

/**
 * Host fragment for the Benefits navigation graph.
 *
 * This fragment sets up the benefits navigation controller,
 * chooses the start destination of the graph and shows
 * the loading state of the benefits module.
 *
 * @property binding Holds references to UI components in the fragment.
 * @property deeplinkUri Optional URI from external deeplinks.
 * @property couponData Optional coupon data passed on to the view model.
 */
class BenefitsNavHostFragment : Fragment(R.layout.benefits_nav_host_fragment), BenefitsInjectorProvider {

    private val binding by viewBinding(BenefitsNavHostFragmentBinding::bind)

    /**
     * Resolved on first use; the parent fragment must implement BenefitsInjectorProvider,
     * otherwise the cast throws.
     */
    private val appComponent by lazy { (parentFragment as? BenefitsInjectorProvider)?.getBenefitsInjector() ?: BenefitsInjectorImpl(BenefitsApplicationModule(22), requireContext().getCoreFeatureInjector()) }

    override fun getBenefitsInjector(): BenefitsFragmentInjector { return appComponent }

    /** The benefits screens that look their injector up by getInjector() (app.packageinfo.FragmentInjector) find it here. */
    fun getInjector(): BenefitsFragmentInjector = appComponent

    @Inject lateinit var logService: AnalyticsTracker

    @Inject lateinit var navigator: ViewModelFactory

    private val viewModel: BenefitsViewModel by viewModels { navigator }

    /**
     * Holds a reference to the [NavHostFragment] embedded inside the host fragment.
     */
    private val navHostFragment = lazyChildFragment<NavHostFragment>(R.id.benefitsNavHost)

    /**
     * Null when the fragment is detached or the launching intent carries no data.
     */
    private val deeplinkUri: Uri? by lazy { activity?.intent?.data }

    /**
     * The parent fragment must implement AcceptCoupon; otherwise first access throws.
     */
    private val couponData: CouponData? by lazy { (parentFragment as? AcceptCoupon)?.provide() ?: arguments?.getSerializable("couponData") as? CouponData }

    override fun onCreate(bundle: Bundle?) {
        // Injects before super.onCreate so logService and navigator are set before anything later
        // in the lifecycle reads them.
        getBenefitsInjector().injectBenefitsNavHostFragment(this)

        super.onCreate(bundle)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Each emitted state re-inflates and replaces the graph; any state other than Coupon
        // starts at the home screen.
        viewModel.destination.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BenefitsDestination.Coupon -> navigateToStellafy(R.id.couponFragment, state.subscription, state.coupon)
                else -> navigateToStellafy(null, null, null)
            }
        }

        viewModel.onboardingSeen.observe(viewLifecycleOwner, ::handleIsLoading)

        launchOnboardingCheck()
    }

    private fun handleIsLoading(isLoading: Boolean?) {
        binding.progressBarHolder.visibility = if (isLoading == true) View.VISIBLE else View.GONE
    }

    /**
     * Checks whether the user has seen the onboarding.
     */
    private fun launchOnboardingCheck() {
        viewModel.hasSeenOnboard(deeplinkUri?.path, couponData)
    }

    /**
     * Sets up the benefits navigation graph.
     *
     * Logs analytics and updates the graph with the appropriate start destination,
     * passing the subscription and the selected coupon on when both are given.
     */
    fun navigateToStellafy(graphId: Int?, subscriptionData: Subscription?, selectedCoupon: Coupons?) {
        // Logged on every call, so once per emitted state.
        logService.trackFirebase(FirebaseEvents.BENEFITS_DID_OPEN_STELLAFY, emptyList())

        val graph = navHostFragment.value.navController.navInflater.inflate(
            R.navigation.benefits_nav_graph
        )

        if (graphId != null) {
            // A coupon destination with neither subscription nor coupon falls back to the QR code
            // list; if only one is null, the coupon screen starts without them.
            if (graphId == R.id.couponFragment && subscriptionData == null && selectedCoupon == null) {
                graph.setStartDestination(R.id.benefitsListQrCodeFragment)
            } else {
                graph.setStartDestination(graphId)
            }

        } else graph.setStartDestination(R.id.benefitsHomeFragment)

        // Both must be present. When the fragment has no arguments bundle, nothing is stored and
        // the graph gets null arguments.
        if (subscriptionData != null && selectedCoupon != null) {
            arguments?.putParcelable("subscription", subscriptionData)
            arguments?.putParcelable("selectedCoupon", selectedCoupon)
        }
        navHostFragment.value.navController.setGraph(graph, arguments)

        val navController = navHostFragment.value.navController
        // Applied after setGraph so the controller has a graph to resolve the URI against.
        val notificationUri = getNotificationUri()
        navController.setUriSafely(notificationUri)
    }

    /**
     * Launcher for activities started for a result.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /** The graph set up at [destinationId] (the merged state observer's name for [navigateToStellafy]). */
    fun navigateToDestination(destinationId: Int?, subscription: Subscription?, coupon: Coupons?) =
        navigateToStellafy(destinationId, subscription, coupon)
}
