/*
 * Runs one scheduling step that shows a car's plate, passes typed plate input and submit clicks to
 * SchedulingCarInformationViewModel, and reacts to the view states it publishes. The car arrives
 * in the fragment arguments and goes to the view model before any listener or observer is set up.
 * Dependencies come from the parent fragment's injector during onAttach, which has to happen
 * before viewModel is first read, since its factory is the injected field. Each state update sets
 * the loading frame's visibility before the state is handled.
 */
package com.zaldetra.cart.lorlatia.scheduling.carinfo.car

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.CarSchedulingCarInformationFragmentBinding
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.ViewState.CarsModelsLoadWithSuccess
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.ViewState.Error
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.ViewState.Loading
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.ViewState.NavigateToCarServices
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.ViewState.NetworkError
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.ViewState.NewCarPlateNotRegistered
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.ViewState.NewCarPlateRegisterWithSuccess
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.ViewState.ShowCarsModelsDialog
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.ViewState.ShowYearsDialog
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.ViewState.UiState
import com.zaldetra.cart.utils.viewBinding
import app.lorlatia.di.LorlaTiaComponentProvider
import app.lorlatia.di.LorlaTiaInjector
import app.di4.ViewModelFactory
import app.car.util.CarKeyboardListener
import viewbinding.CarKeyboardHolder
import navigation.requireParentNavigator

class CarSchedulingCarInformationFragment : Fragment(R.layout.car_scheduling_car_information_fragment), LorlaTiaComponentProvider {

    private val binding by viewBinding(CarSchedulingCarInformationFragmentBinding::bind)
    /**
     * Created on first access with the injected viewModelFactory, so it must not be read before
     * onAttach has run the injection.
     */
    private val viewModel by viewModels<SchedulingCarInformationViewModel> { viewModelFactory }
    /**
     * A missing "extra_car" entry gives null, and the cast then throws, as does any stored value
     * that is not a Car.
     */
    private val car by lazy { requireArguments().getSerializable("extra_car") as Car }
    /**
     * The parent fragment must implement LorlaTiaComponentProvider, or this cast throws. This
     * fragment passes on the parent's injector as its own.
     */
    private val component by lazy { (requireParentFragment() as LorlaTiaComponentProvider).injector() }
    override fun injector(): LorlaTiaInjector = component

    /**
     * Filled by the inject call in onAttach; as a lateinit property, reading it any earlier
     * throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Called after super.onAttach so that requireParentFragment can resolve the parent, and
        // before onViewCreated first reads viewModel.
        component.injectCarSchedulingCarInformationFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the input listener and the state observer are attached, so the view model
        // holds the car before any input or submit can reach it.
        viewModel.setCar(car)

        // Label text followed by the car plate in bold
        binding.label.text = SpannedString(SpannableStringBuilder().apply {
            append(getString(R.string.scheduling_car_plate_label))
            // The plate starts here. For a 5-character label and a 7-character plate, the bold
            // span covers indices 5 to 12, and the label text stays regular.
            val plateLabelEnd = length
            append(car.plate)
            // The builder is wrapped in an immutable SpannedString right after, so no text is ever
            // appended at either edge of the span.
            setSpan(StyleSpan(Typeface.BOLD), plateLabelEnd, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        })

        // Back navigation goes through the parent's navigator, not the activity, so this fragment
        // needs a parent that provides one.
        binding.toolbar.setNavigationOnClickListener { requireParentNavigator().onBackPressed() }
        binding.button.setOnClickListener { viewModel.submit() }

        // The view model follows the typed plate through inputFlow.
        binding.editText.doAfterTextChanged { text -> viewModel.inputFlow.value = text?.toString().orEmpty() }
        // CarKeyboardHolder is this screen's views as the keyboard listener takes them.
        binding.keyboard.onNumberListener = CarKeyboardListener(
            CarKeyboardHolder(binding.root, binding.button, binding.keyboard, binding.editText, binding.frame, binding.label, binding.toolbar)
        )

        // Tied to viewLifecycleOwner, so updates arrive only while the view and its binding exist.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val isLoadingState = state is Loading
            // Runs ahead of the when for every state, including the ones that return early. So any
            // state other than Loading hides the frame.
            binding.frame.isVisible = isLoadingState
            // UiState only enables the button when noErrors is true. Dialog, model-load and
            // plate-registration states change nothing here apart from the frame. NetworkError and
            // Error both open an error alert with the same button texts, and they pass
            // state.onRetry and a back-press lambda as the alert's two actions.
            when (state) {
                is UiState -> binding.button.isEnabled = state.noErrors
                is ShowYearsDialog -> return@observe
                is ShowCarsModelsDialog -> return@observe
                is CarsModelsLoadWithSuccess -> return@observe
                is NewCarPlateRegisterWithSuccess -> return@observe
                is NewCarPlateNotRegistered -> return@observe
                is NavigateToCarServices -> requireParentNavigator().navigateToCarServices(state.car)
                is NetworkError -> requireParentNavigator().showCarAlert(
                    getString(R.string.car_service_component_no_service),
                    getString(R.string.car_service_component_no_service_available),
                    getString(R.string.car_service_component_ok),
                    getString(R.string.car_service_component_cancel),
                    state.onRetry,
                    { requireParentNavigator().onBackPressed() },
                    CarAlertFragment.Type.ERROR
                )
                is Error -> requireParentNavigator().showCarAlert(
                    getString(2132018949),
                    getString(2132018945),
                    getString(R.string.car_service_component_ok),
                    getString(R.string.car_service_component_cancel),
                    state.onRetry,
                    { requireParentNavigator().onBackPressed() },
                    CarAlertFragment.Type.ERROR
                )
                is Loading -> return@observe
                else -> return@observe
            }
        }
    }
}
