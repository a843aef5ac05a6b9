/*
 * Hosts a car-screen fuel flow in one child container, R.id.nav_host_fuel, picking the first
 * screen from its arguments and then swapping screens as the navigator callbacks are called.
 * Factory.create packs the initial screen, optional stations and partner type into the arguments.
 * onAttach builds the view-model factory from the lazily created FuelShellComponent, and this must
 * happen before the wallet view model is first read. openScreen replaces the container's content
 * and can record a back-stack entry, while setupNavHost adds dialogs on top without one. A boolean
 * toggle from the parent is handed to child screens that listen for it, or set to true for those
 * that don't.
 */
package com.zaldetra.cart.velmetro.shell

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.zaldetra.cart.components.auto.CarAlertFragment
import androidx.navigation.fragment.NavHostFragment
import com.zaldetra.cart.velmetro.shell.fuel.history.car.HistoryCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.map.car.FuelStationCarMapFragment
import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStations
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car.PumpCodeCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.fendalio.FendaLioCarDialog
import com.zaldetra.cart.map.domain.models.BaseItem
import shellmodule.FuelShellModule
import app.di4.ViewModelFactory
import app.fuel.FuelComponent
import app.wallet.fuel.WalletViewModel
import app.tracking.CampaignTracker
import app.di2.FuelShellComponent
import app.di2.FuelShellInjector
import app.toggle2.BooleanToggle
import app.toggle2.ToggleListener
import app.ui.coreFeatureInjector

class CarFuelFragment : Fragment(R.layout.velmetro_fragment_car), VelmetroNavigator, FuelComponent,
    ToggleListener {
    /**
     * Assigned in onAttach. viewModel reads it lazily, so the view model must not be touched
     * before attach.
     */
    lateinit var presenter: ViewModelFactory
    private var parentObserver: BooleanToggle? = null

    private val viewModel: WalletViewModel by viewModels { presenter }

    // Handed to child screens that report their own state; forwards it to the parent observer.
    private val childObserver = BooleanToggle { checked -> parentObserver?.setChecked(checked) }

    /**
     * Stores the toggle a parent hands in. Until this runs, childObserver's forwarding and the
     * setChecked(true) in openScreen do nothing.
     */
    override fun onChanged(observer: BooleanToggle) {
        this.parentObserver = observer
    }

    /**
     * Expects the arguments to hold a VelmetroInitialScreen under this key, as Factory.create puts
     * there. The cast throws if the arguments or the key are absent.
     */
    private val initialScreen by lazy {
        arguments?.getSerializable("fuel_initial_screen") as VelmetroInitialScreen
    }

    /**
     * Null when no stations were passed. Being lazy, a value read once stays cached for this
     * instance even after finishFlow removes the key.
     */
    private val fuelStations: FuelStations? by lazy {
        arguments?.getParcelable("fuel_station")
    }

    override fun getFuelStore(): FuelShellInjector = component

    /**
     * Built on first use from the context's core injector, so the fragment must be attached.
     * onAttach is the first caller.
     */
    private val component: FuelShellInjector by lazy {
        requireContext().coreFeatureInjector
        .run {
            FuelShellComponent(
                CampaignTracker(),
                FuelShellModule(),
                this
            )
        }
    }


    // APP BACK
    override fun showOnboarding() {
        // Leaves the whole flow by popping this fragment from the parent's stack, rather than
        // popping a child screen.
        parentFragmentManager.popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast relies on getFuelStore returning the lazy component, which is a
        // FuelShellComponent.
        presenter = (getFuelStore() as FuelShellComponent).createViewModelFactory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A child already in the container means the fragment manager restored the flow, so the
        // initial screen is not opened a second time.
        if (childFragmentManager.findFragmentById(R.id.nav_host_fuel) != null) return

        // Passed stations win over the initial screen and go straight to the map.
        if (fuelStations != null) {
            finishFlow()
        } else {
            // Only the ethanol banner opens its own navigation graph. The two other cases both end
            // in the station map.
            when (initialScreen) {
                VelmetroInitialScreen.ETHANOL_BANNER -> {
                    openScreen(
                        fragment = NavHostFragment.create(R.navigation.ethanol_nav_graph,
                            bundleOf(
                                "is_from_velmetro_flow" to true
                            )
                        ),
                        bundle = null,
                        addToBackStack = true
                    )
                }
                VelmetroInitialScreen.FIAT_BENEFIT_BANNER -> {
                    finishFlow()
                }
                VelmetroInitialScreen.FUEL_MAP -> {
                    finishFlow()
                }
            }
        }
    }

    /**
     * Opens the station map with the current stations, which may be null. It then removes the key,
     * so a recreated instance gets its arguments back without the key and won't take the stations
     * branch again.
     */
    override fun finishFlow() {
        openScreen(
            fragment = FuelStationCarMapFragment().apply {
                arguments = bundleOf(
                    "fuel_station" to fuelStations,
                )
            },
            bundle = null,
            addToBackStack = true
        )

        arguments?.remove("fuel_station")
    }

    /**
     * Shows the chosen item as a dialog over the current screen, passing it under "store".
     */
    override fun openStation(baseItem: BaseItem) {
        setupNavHost(
            fragment = FendaLioCarDialog().apply {
                arguments = bundleOf(
                    "store" to baseItem
                )
            },
            bundle = null
        )
    }

    override fun showAlert(
        title: String,
        message: String,
        primaryButtonText: String,
        secondaryButtonText: String,
        primaryButtonAction: () -> Unit,
        secondaryButtonAction: () -> Unit,
        type: CarAlertFragment.Type
    ) {
        // Alerts are added through setupNavHost rather than replaced, so the screen below stays
        // and no back-stack entry is recorded.
        val fragment = CarAlertFragment()
        fragment.apply {
            this.title = title
            this.message = message
            setPrimaryButton(primaryButtonText) { primaryButtonAction() }
            setSecondaryButton(secondaryButtonText) { secondaryButtonAction() }
            this.type = type
        }
        setupNavHost(bundle = null, fragment = fragment)
    }

    /**
     * Adds the dialog as a plain child in the container, tagged with its class's simple name. A
     * null bundle leaves any arguments already set in place, which openStation and showAlert rely
     * on.
     */
    override fun setupNavHost(fragment: DialogFragment, bundle: Bundle?) {
        bundle?.let { fragment.arguments = it }
        childFragmentManager.commit {
            add(
                R.id.nav_host_fuel,
                fragment,
                fragment::class.simpleName
            )
        }
    }

    override fun openScreen(fragment: Fragment, bundle: Bundle?, addToBackStack: Boolean) {
        // Marks a session start for every screen opened, whether or not it goes on the back stack.
        viewModel.userRepository.markSessionStart()
        bundle?.let {
            fragment.arguments = it
        }

        // Listening children get the forwarding observer and report their state themselves. For
        // any other screen, the parent toggle is set to true here.
        when (fragment) {
            is ToggleListener -> {
                fragment.onChanged(childObserver)
            }
            else -> {
                parentObserver?.setChecked(true)
            }
        }

        childFragmentManager.commit {
            replace(R.id.nav_host_fuel, fragment)
            // Each entry is named after the fragment's class. goBack counts these entries.
            if (addToBackStack) addToBackStack(fragment.javaClass.name)
        }
    }

    override fun showStationDetails(pumpDetails: BaseItem, addToBackStack: Boolean) {
        openScreen(
            fragment = PumpCodeCarFragment(),
            bundle = bundleOf("baseItem" to pumpDetails),
            addToBackStack = addToBackStack
        )
    }

    override fun goBack() {
        // Two or more entries mean an earlier screen sits under the current one. For example, map
        // then pump code gives two entries, and popping returns to the map. With one entry, only
        // the first screen is shown, so the whole flow is popped from the parent.
        if (childFragmentManager.backStackEntryCount >= 2) {
            childFragmentManager.popBackStack()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    override fun showWallet() {
        openScreen(HistoryCarFragment(), null, true)
    }

    /**
     * Builds the fragment with the arguments its lazy properties read. partnerType defaults to
     * "SHELL".
     */
    object Factory {
        const val PARTNER_TYPE = "SHELL"
        fun create(
            initialFuelScreen: VelmetroInitialScreen,
            stations: FuelStations? = null,
            partnerType: String = PARTNER_TYPE
        ) = CarFuelFragment().apply {
            arguments = bundleOf(
                "fuel_initial_screen" to initialFuelScreen,
                "fuel_station" to stations,
                "partnerType" to partnerType
            )
        }
    }
}
