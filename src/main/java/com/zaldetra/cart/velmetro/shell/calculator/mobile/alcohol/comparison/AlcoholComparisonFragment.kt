/*
 * Collects ethanol, gasoline and velmetro prices on one screen, passes every text edit to the view
 * model, and enables the compare button only while the view model's isValid is true. Dependencies
 * arrive in onAttach through the lazily built store. This must happen before viewModel is first
 * read, because its factory is the injected presenter. Titles, listeners and length caps are set
 * once per view, while hint texts are reapplied on each resume.
 */
package com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.comparison

import app.velmetro.alcohol.AlcoholComparisonViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.fuel.BackNavigationFragment
import app.fuel.FuelComponent
import com.zaldetra.cart.velmetro.shell.R
import app.ui.binding2.FragmentAlcoholComparisonBinding
import com.zaldetra.cart.utils.viewBinding
import extensions.addTextListener
import app.di2.FuelShellInjector
import javax.inject.Inject
import app.di4.ViewModelFactory

internal class AlcoholComparisonFragment : BackNavigationFragment(R.layout.fragment_alcohol_comparison),
    FuelComponent {

    private val viewBinding by viewBinding(FragmentAlcoholComparisonBinding::bind)
    private val binding: FragmentAlcoholComparisonBinding
        get() = viewBinding

    /**
     * Built on first access, which is the injection call in onAttach; getFuelStore returns this
     * same instance afterwards.
     */
    private val store: FuelShellInjector by lazy {
        provideStore()
    }

    override fun getFuelStore(): FuelShellInjector = store

    /**
     * Left unset until onAttach; reading viewModel earlier makes the factory lambda touch this
     * lateinit and throw.
     */
    @Inject
    lateinit var presenter: ViewModelFactory

    /**
     * Created lazily and scoped to this fragment, so it survives view recreation while the
     * fragment lives.
     */
    val viewModel: AlcoholComparisonViewModel by viewModels(
        factoryProducer = { presenter }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fuelStore.injectAlcoholComparison(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so these hints are restored each time the screen returns to the
        // foreground.
        binding.ethanolInput.hintText.setText(R.string.default_alcohol_input_placeholder)
        binding.gasolineInput.hintText.setText(R.string.default_alcohol_input_placeholder)
        binding.velmetroInput.hintText.setText(R.string.alcohol_input_placeholder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            ethanolInput.apply {
                titleText.setText(R.string.alcohol_list_first_item)
                edtPrice.addTextListener { viewModel.updateEthanolPrice(it) }
                // Prices are capped at 5 characters, the velmetro input at 8.
                setMaxLength(5)
            }
            gasolineInput.apply {
                titleText.setText(R.string.alcohol_list_second_item)
                edtPrice.addTextListener { viewModel.updateGasolinePrice(it) }
                setMaxLength(5)
            }
            velmetroInput.apply {
                titleText.setText(R.string.alcohol_list_velmetro)
                edtPrice.addTextListener { viewModel.updateCurrentPrice(it) }
                setMaxLength(8)
            }

            closeButton.setOnClickListener { onBackNavigate() }
            actionButton.setOnClickListener {
                // A null result from the view model leaves the user on this screen; only a
                // non-null direction navigates.
                viewModel.tryCompareAlcoholOptions()?.let { findNavController().navigate(it) }
            }
            // Null and false both disable the button; observing with viewLifecycleOwner drops the
            // observer when the view is destroyed.
            viewModel.isValid.observe(viewLifecycleOwner) { binding.actionButton.isEnabled = it == true }
        }

        // OnBackPressedCallback
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // Bound to this fragment's view lifecycle, so it only intercepts back while the view is
            // started. If activity is null, no back callback is registered.
            closeComparison()
        }
    }

}
