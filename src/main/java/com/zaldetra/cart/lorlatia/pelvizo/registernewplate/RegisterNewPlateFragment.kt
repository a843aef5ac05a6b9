/*
 * Lets the user type a plate number and submit it for a car lookup. Each edit copies the text into
 * the view model and enables submit only while validatePlate returns Dismissed; submit copies it
 * again, raises loading and calls findCarByPlate. The loading LiveData shows or hides the progress
 * overlay, and state changes go to a StateChangeHandler.
 */
package com.zaldetra.cart.lorlatia.pelvizo.registernewplate

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.lorlatia.R
import viewbinding.PelvizoRegisterNewPlateFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import injection.requireDealerInjector
import javax.inject.Inject
import carsearch.CarSearchState

class RegisterNewPlateFragment : Fragment(R.layout.pelvizo_register_new_plate_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built lazily on first read through viewModelFactory, so it must not be read before onAttach
     * has run the injection.
     */
    val viewModel: RegisterNewPlateViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(PelvizoRegisterNewPlateFragmentBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the @Inject fields of this fragment
        requireDealerInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Both observers use viewLifecycleOwner, so they stop with the view and are not
            // stacked when the view is recreated.
            state.observe(viewLifecycleOwner, StateChangeHandler(this@RegisterNewPlateFragment))
            loading.observe(viewLifecycleOwner, ::handleLoading)
        }
        with(binding) {
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            backImage.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
            plateInput.doAfterTextChanged {
                // Any error on the layout is cleared as soon as the text changes.
                plateInputLayout.error = null
                // The plate counts as entered when the view model's check finds it valid (Dismissed).
                viewModel.plateNumber = it?.toString().orEmpty()
                submitButton.isEnabled = viewModel.validatePlate() is CarSearchState.Dismissed
            }
            submitButton.setOnClickListener {
                // Reads the field again so the lookup uses the current text.
                viewModel.plateNumber = plateInput.text?.toString().orEmpty()
                viewModel.loading.value = true
                viewModel.findCarByPlate()
            }
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        binding.progressBarHolder.apply {
            isVisible = isLoading
        }
    }

    companion object {
        /** The Kotlin delegated-property table that R8-moved Java listeners read; not used for lookups. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }
}
