/*
 * Hosts the dealer feature's navigation by choosing a start destination from the dealer flow type
 * in the fragment arguments and the onboarding store's state. resolveDestination publishes that
 * choice to the host view model, and the observer set up in onViewCreated acts on it. An
 * onboarding target launches OnboardingActivity; a non-cancelled result updates the store and
 * resolves again. The other targets either set the inflated root graph's start destination and
 * attach it, or open an external booking page and pop this host. Injection runs in onCreate, and
 * the same injector is handed out to child components.
 */
package com.zaldetra.cart.lorlatia.host

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgument
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import ui.support.CartBrandFinder
import com.zaldetra.cart.model.Brand
import com.zaldetra.cart.lorlatia.garage.GarageContext
import com.zaldetra.cart.onboarding.OnboardingConfig
import com.zaldetra.cart.onboarding.OnboardingFeature
import com.zaldetra.cart.onboarding.ui.OnboardingActivity
import app.lorlatia.di.LorlaTiaComponentProvider
import app.lorlatia.di.LorlaTiaInjector
import animation.CameraAnimator
import app.lorlatia.di.LorlaTiaInjectorImpl
import app.notification.FragmentUrisKt
import app.ui.coreFeatureInjector
import onboarding.ExtrasReader
import com.zaldetra.cart.lorlatia.host.HostViewModel as LorlaTiaNavHostViewModel
import com.zaldetra.cart.lorlatia.host.HostViewModel.NavigationTarget as Destination
import app.ui.openUrlInCustomTab
import java.io.Serializable
import javax.inject.Inject
import navigation.setUriSafely
import notification.getNotificationUri
import app.di4.ViewModelFactory

class LorlaTiaNavHostFragment : Fragment(R.layout.fragment_my_dealer_nav_host), LorlaTiaComponentProvider {

    /**
     * Set by injection in onCreate and read lazily by the viewModels factory, so it must be set
     * before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onViewCreated before the observer is registered, and read only inside that
     * observer.
     */
    private lateinit var graph: NavGraph

    private val viewModel: LorlaTiaNavHostViewModel by viewModels { viewModelFactory }

    // Deep link passed in the fragment arguments.
    private val deepLink: Uri? by lazy {
        FragmentUrisKt.getDeepLink(this)
    }

    /**
     * A child fragment looked up by id in this fragment's layout, so it can only be read once the
     * view exists; the cast fails if that id holds another fragment type.
     */
    private val navHost: NavHostFragment by lazy {
        childFragmentManager.findFragmentById(R.id.my_dealer_nav_host) as NavHostFragment
    }

    // Resolved lazily, once the nav host fragment is available.
    private val navController by lazy { navHost.navController }

    /**
     * Throws IllegalArgumentException if the arguments are missing or carry no flow type; it is
     * read first in resolveDestination, so a fragment started without one fails there.
     */
    private val dealerFlowType: DealerFlowType by lazy {
        requireNotNull(arguments?.let { ExtrasReader.getDealerFlowType(it) as DealerFlowType? })
    }

    // Intercept the onboarding result.
    private val onboardingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Cancelling onboarding closes the whole activity; every other result code counts as
        // answered.
        when (it.resultCode) {
            Activity.RESULT_CANCELED -> requireActivity().finish()
            else -> {
                // The answered onboarding is not due again: the store's own flag, or the dealers' first access.
                if (dealerFlowType == DealerFlowType.PELVIZO) viewModel.onboardingInteractor.store() else viewModel.onboardingInteractor.clear()
                // For SERVICE_SCHEDULING, the view model's initialized flag is already true here,
                // so this second pass takes the brand branch instead of onboarding again.
                resolveDestination()
            }
        }
    }

    /**
     * Built on the first injector() call, which comes from onCreate; requireContext holds there
     * because the fragment is attached.
     */
    private val lorlaTiaInjector: LorlaTiaInjector by lazy { LorlaTiaInjectorImpl(CameraAnimator(22), requireContext().coreFeatureInjector) }

    /**
     * Turns the flow type and onboarding state into one navigation target and writes it to the
     * view model for the observer to act on; it runs at view creation and after each non-cancelled
     * onboarding result.
     */
    fun resolveDestination() {
        val flowType = dealerFlowType
        // The deep link path is read but does not affect the destination.
        deepLink?.path
        val destination = when (flowType) {
            // MY_DEALER shows onboarding while the store reports a stored entry, and splash
            // otherwise.
            DealerFlowType.MY_DEALER ->
                if (viewModel.onboardingInteractor.isStored()) {
                    Destination.Onboarding.INSTANCE
                } else {
                    Destination.Splash.INSTANCE
                }

            DealerFlowType.SERVICE_SCHEDULING -> {
                // Onboarding is shown only on the first scheduling request.
                val onboardingShown = viewModel.initialized
                // The flag lives in the view model, so it outlives this view; setting it before
                // branching makes later calls on the same view model skip onboarding.
                viewModel.initialized = true
                if (!onboardingShown) {
                    Destination.Onboarding.INSTANCE
                } else {
                    // This when has no else branch, so the listed brands must cover every Brand
                    // value: four close the flow and the other two open an external booking page.
                    when (CartBrandFinder.getCurrentBrand()) {
                        Brand.CART, Brand.FIAT, Brand.JEEP, Brand.RAM -> Destination.Close.INSTANCE
                        Brand.CITROEN -> Destination.SchedulingGarageExternal(
                            "https://scheduling-first.example/pt-BR/booking"
                        )
                        Brand.PEUGEOT -> Destination.SchedulingGarageExternal(
                            "https://scheduling-second.example/pt-BR/booking"
                        )
                    }
                }
            }

            // Checks run in order, so isValid wins over isStored: neither valid nor stored gives
            // Home, and stored but not valid gives Welcome.
            DealerFlowType.PELVIZO -> when {
                viewModel.onboardingInteractor.isValid() -> Destination.Onboarding.INSTANCE
                !viewModel.onboardingInteractor.isStored() -> Destination.Home.INSTANCE
                else -> Destination.Welcome.INSTANCE
            }
        }
        viewModel.mutableNavigationTarget.value = destination
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate sets viewModelFactory before anything in the superclass
        // path could read viewModel.
        injector().injectLorlaTiaNavHostFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inflate the graph; its start destination is set once the destination is known.
        graph = navController.navInflater.inflate(R.navigation.root_home)

        // Observe destination.
        viewModel.mutableNavigationTarget.observe(this.viewLifecycleOwner) {
            when (it) {

                is Destination.Onboarding -> {
                    // Returns without launching anything when the fragment is detached.
                    val context = context ?: return@observe

                    // One onboarding feature per flow type; this when must stay exhaustive over
                    // DealerFlowType.
                    val onboardingConfig = when (dealerFlowType) {
                        DealerFlowType.MY_DEALER -> OnboardingConfig(OnboardingFeature.MY_DEALER)
                        DealerFlowType.SERVICE_SCHEDULING -> OnboardingConfig(OnboardingFeature.SERVICE_SCHEDULING)
                        DealerFlowType.PELVIZO -> OnboardingConfig(OnboardingFeature.PELVIZO)
                    }

                    val intent = OnboardingActivity.createIntent(context, onboardingConfig, null)
                    // The result arrives in onboardingLauncher's callback, which either finishes
                    // the activity or resolves again.
                    onboardingLauncher.launch(intent)
                }

                is Destination.Splash -> {
                    // The start destination is set before setGraph, and the fragment's own
                    // arguments become that destination's arguments.
                    with(graph) { setStartDestination(R.id.root_splash_fragment) }
                    navController.setGraph(graph, arguments)
                    // Runs after setGraph, so the notification URI is applied to the graph just
                    // attached; navHost.navController is the same controller as navController.
                    navHost.navController.setUriSafely(getNotificationUri())
                }

                is Destination.Close -> {
                    with(graph) { setStartDestination(R.id.root_close_fragment) }
                    navController.setGraph(graph, arguments)
                    navHost.navController.setUriSafely(getNotificationUri())
                }

                is Destination.SchedulingGarageExternal -> {
                    // The booking page opens outside the graph, then findNavController pops this
                    // host from the enclosing nav controller, since this case has no in-app
                    // screen.
                    openUrlInCustomTab(it.url)
                    findNavController().popBackStack()
                }

                is Destination.Welcome -> {
                    with(graph) { setStartDestination(R.id.welcomeFragment) }
                    navController.setGraph(graph, arguments)
                    navHost.navController.setUriSafely(getNotificationUri())
                }

                is Destination.Home -> {
                    // Home starts at garage_nav with a fixed PELVIZO garage context instead of the
                    // fragment arguments.
                    with(graph) { setStartDestination(R.id.garage_nav) }

                    // Arguments for the garage start destination.
                    val garageContext = GarageContext.PELVIZO
                    val args = Bundle()
                    // Parcelable is tried first, then Serializable; an enum is Serializable, so an
                    // enum GarageContext would take the putSerializable branch.
                    if (Parcelable::class.java.isAssignableFrom(GarageContext::class.java)) {
                        args.putParcelable("garage_context", garageContext as Parcelable)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(GarageContext::class.java)) {
                            throw UnsupportedOperationException(
                                GarageContext::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        args.putSerializable("garage_context", garageContext)
                    }
                    args.putBoolean("garage_pop_after_navigate", true)

                    // Both keys are also registered as graph arguments, with defaults equal to the
                    // bundle values, so each resolves to the same value whether read from the
                    // passed bundle or the graph default.
                    graph.addArgument(
                        "garage_pop_after_navigate",
                        NavArgument.Builder().setDefaultValue(true).build()
                    )
                    graph.addArgument(
                        "garage_context",
                        NavArgument.Builder().setIsNullable(false).setDefaultValue(garageContext).build()
                    )
                    // Here the built bundle is used instead of the fragment arguments that the
                    // other start destinations receive.
                    navController.setGraph(graph, args)
                    navHost.navController.setUriSafely(getNotificationUri())
                }
            }
        }
        // Runs on every view creation, so a recreated view picks a destination again; for
        // SERVICE_SCHEDULING the initialized flag then already skips onboarding.
        resolveDestination()
    }

    /**
     * Returns the lazily built injector, constructed on the first call from onCreate.
     */
    override fun injector(): LorlaTiaInjector = lorlaTiaInjector
}
