/*
 * Shows the cars still pending registration and turns the view model's state into list updates,
 * navigation or retry dialogs. On view creation it attaches the adapter, wires the close, find and
 * register buttons, and observes the state and loading LiveData. Only after that does it ask the
 * view model to load the pending cars. Each found car is wrapped in an item whose check callback
 * writes isChecked onto its car data, and the view model's filterPendingCars selects cars by that
 * same flag.
 */
package com.zaldetra.cart.lorlatia.pelvizo.registeredcars

import adapters.CampaignsAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.PelvizoRegisteredCarsFragmentBinding
import com.zaldetra.cart.lorlatia.pelvizo.registeredcars.PelvizoRegisteredCarsViewModel.RegisteredCarsState
import com.zaldetra.cart.utils.viewBinding
import app.ui.showErrorAlertWithMessage
import app.di4.ViewModelFactory
import app.garage.args.ActionPelvizoRegisteredCarsToRegisterCar
import injection.requireDealerInjector
import app.ui.showDialog
import androidx.navigation.ActionOnlyNavDirections
import javax.inject.Inject
import navigation.navigateIfDestinationExists

class PelvizoRegisteredCarsFragment : Fragment(R.layout.pelvizo_registered_cars_fragment) {

    private val binding by viewBinding(PelvizoRegisteredCarsFragmentBinding::bind)

    /**
     * Filled by the injector in onAttach. The viewModel delegate reads it on first access, so
     * viewModel must not be touched before attach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel: PelvizoRegisteredCarsViewModel by viewModels { viewModelFactory }

    private val carsAdapter: CampaignsAdapter by lazy {
        CampaignsAdapter()
    }

    /**
     * Set only by onItemClick, so reading it before any item has been clicked throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedCar: CarItem

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so the factory is ready before onViewCreated first reads viewModel.
        requireDealerInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.carsList.adapter = carsAdapter
        val carsList = binding.carsList
        // The adapter is a fragment property that outlives each view, so it is detached from the
        // list when the view lifecycle ends. The list is captured in a local so the observer does
        // not go through binding after the view is gone.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                carsList.adapter = null
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
        binding.closeIcon.setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
        // The checked cars are looked up by plate and registered.
        binding.findCars.setOnClickListener(FindCarsClickListener(this))

        binding.registerCar.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigateIfDestinationExists(ActionPelvizoRegisteredCarsToRegisterCar(null))
        }

        viewModel.state.observe(viewLifecycleOwner, {
            when (it) {
                is RegisteredCarsState.PendingCarsFound -> {
                    // Each Car becomes a CarItem carrying the click and check callbacks, and
                    // setItems receives the whole new list.
                    carsAdapter.setItems(
                        it.cars.map { car ->
                            CarItem(
                                car,
                                itemClickListener = ::onItemClick,
                                checkListener = ::onCheckClick
                            )
                        }
                    )
                }
                is RegisteredCarsState.EmptyState -> {
                    NavHostFragment.findNavController(this)
                        .navigateIfDestinationExists(ActionOnlyNavDirections(R.id.action_pelvizoRegisteredCars_to_emptyRegisteredCars))
                }
                is RegisteredCarsState.CarsRemainingToRegister -> {
                    // Only the first remaining registration is passed to the register-car screen.
                    NavHostFragment.findNavController(this)
                        .navigateIfDestinationExists(ActionPelvizoRegisteredCarsToRegisterCar(it.cars.first()))
                }
                is RegisteredCarsState.ErrorWhileFindPendingCars -> {
                    // Both dialogs retry by reloading the pending cars, which sets loading again
                    // and publishes a new state.
                    val retryAction: () -> Unit = {
                        viewModel.findPendingCars()
                    }
                    // A NoConnectivityException gets the plain dialog, and any other error gets
                    // the error alert.
                    if (it.error is NoConnectivityException) {
                        showDialog(onConfirmClicked = retryAction)
                    } else {
                        showErrorAlertWithMessage(
                            onConfirmClicked = retryAction
                        )
                    }
                }
            }
        })

        viewModel.loading.observe(viewLifecycleOwner, {
            binding.progressBarHolder.visibility = if (it) View.VISIBLE else View.GONE
        })

        // Runs on every view creation, after the observers are in place, so returning to this
        // screen reloads the list.
        viewModel.findPendingCars()
    }

    private fun onItemClick(carItem: CarItem) {
        selectedCar = carItem
    }

    private fun onCheckClick(carItem: CarItem, isChecked: Boolean) {
        // Keeps the selection on the item's car data rather than in the fragment.
        carItem.carData.isChecked = isChecked
    }

    companion object {
        /** The Kotlin delegated-property table that R8-moved Java listeners read; not used for lookups. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }
}
