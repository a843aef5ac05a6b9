/*
 * Shows a confirmation screen for deleting the car passed in the navigation arguments, with a
 * label naming the car and a card showing it. The secondary button hands that car to
 * DeleteCarViewModel, while the primary button and the toolbar arrow leave without deleting. The
 * view model reports back through two LiveData streams observed against the view lifecycle. A
 * loading flag shows or dismisses a sheet, and a result opens a success alert, a retry dialog or
 * an error alert. Retrying from either failure runs the same delete path again, and cancelling
 * navigates back.
 */
package com.zaldetra.cart.garage.delete

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.garage.args2.GarageDeleteCarFragmentArgs
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.garage.R
import com.zaldetra.cart.garage.component.GarageCarCardView
import com.zaldetra.cart.garage.databinding.FragmentGarageDeleteCarBinding
import com.zaldetra.cart.utils.viewBinding
import app.ui.collapseBottomSheet
import app.ui.findParentNavController
import app.ui.showBottomSheetAlert
import app.ui.showDialog
import app.ui.showErrorAlertWithMessage
import app.di4.ViewModelFactory
import extensions.findGarageInjector
import ui.sheet.SheetFragment

class GarageDeleteCarFragment : Fragment(R.layout.fragment_garage_delete_car) {

    private val binding by viewBinding(FragmentGarageDeleteCarBinding::bind)
    private val viewModel by viewModels<DeleteCarViewModel> { viewModelFactory }
    private val navArgs: GarageDeleteCarFragmentArgs by navArgs()

    /**
     * Set by the garage injector in onCreate; it must be assigned before viewModel is first read
     * in setupObservers, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy, so one SheetFragment instance is shown and dismissed across every loading toggle.
     */
    private val sheet = lazy { SheetFragment() }
    private val carName = lazy { navArgs.car.name }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is ready by the time the view is
        // built and observed.
        findGarageInjector(this).inject(this)
        collapseBottomSheet()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            toolbar.setNavigationOnClickListener { navigateBack() }
            primaryButton.setOnClickListener { navigateBack() }
            secondaryButton.setOnClickListener { deleteCar() }
            // carName is read once from the arguments and reused in the success alert's message.
            labelText.text = getString(R.string.garage_delete_car_label, carName.value)
            val garageCard = GarageCarCardView.GarageCarCardUiModel(navArgs.car, false)
            carCardView.setGarageCarInfo(garageCard)
        }
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.run {
            // Bound to viewLifecycleOwner, so observers stop when the view is destroyed and are
            // not registered twice when the view is recreated.
            loading.observe(viewLifecycleOwner, ::toggleLoading)
            result.observe(viewLifecycleOwner, ::handleViewState)
        }
    }

    private fun toggleLoading(show: Boolean) {
        if (show) sheet.value.show(childFragmentManager, null) else sheet.value.dismissSheet()
    }

    /**
     * Each failure branch offers the same two choices: retry the deletion or leave the screen.
     */
    private fun handleViewState(result: DeleteCarViewModel.DeleteCarResult) {
        when (result) {
            is DeleteCarViewModel.DeleteCarResult.CarDeletedWithSuccess -> {
                // Pops back to mainFragment and keeps it (inclusive = false), removing this screen
                // and everything stacked above main.
                // (Main is the garage home, welcome_garage: no destination of this graph is mainFragment;
                // the alert is closed first, as the garage's other alerts' actions close theirs.)
                // (The home's "is_car_deleted" flag is set first, as the R8-merged dispatcher's case 8 does: the home loads its cars again.)
                showBottomSheetAlert(
                    title = getString(R.string.garage_car_deleted_success_alert_title),
                    message = getString(R.string.garage_car_deleted_success_alert_description, carName.value),
                    barColor = CartWarning.BarColor.GREEN,
                    iconRes = R.drawable.ic_checked,
                    primaryButtonText = getString(R.string.garage_car_deleted_success_alert_button),
                    primaryButtonAction = { it.dismiss(); findNavController().previousBackStackEntry?.savedStateHandle?.set("is_car_deleted", true); findNavController().popBackStack(R.id.welcome_garage, false) },
                )
            }
            is DeleteCarViewModel.DeleteCarResult.NoConnectionError ->
                showDialog(
                    onConfirmClicked = ::deleteCar,
                    onCancelClicked = ::navigateBack,
                )

            is DeleteCarViewModel.DeleteCarResult.UnknownError ->
                showErrorAlertWithMessage(
                    onCancelClicked = ::navigateBack,
                    onConfirmClicked = ::deleteCar,
                )
        }
    }

    /**
     * The car is taken from the navigation arguments on every call, so a retry sends the same car,
     * and the outcome arrives only through the result stream.
     */
    fun deleteCar() {
        viewModel.deleteCar(navArgs.car)
    }

    // Falls back to the parent nav controller when this graph has nothing left to pop.
    fun navigateBack() {
        if (!findNavController().popBackStack()) {
            findParentNavController()?.popBackStack()
        }
    }

    /**
     * Runs the same path as the secondary button.
     */
    fun onDeleteClicked() = deleteCar()
}
