/*
 * Shows the ethanol calculator result. It takes the ethanol price, gasoline price and fuel value
 * from the fragment arguments and shows them as formatted text. It also copies them as Doubles
 * into AlcoholResultViewModel. Dependencies are injected in onCreate, and the view model is then
 * built from the injected factory. onViewCreated fills the view model's fields, shows the raw
 * arguments, and starts observing state before asking the view model to update. Each state change
 * rewrites the fuel value text with the computed relation and enables the finish button.
 */
package com.zaldetra.cart.velmetro.shell.calculator.car.result

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultViewModel
import com.zaldetra.cart.velmetro.shell.databinding.FragmentEthanolCalculatorResultBinding
import com.zaldetra.cart.utils.viewBinding
import app.di2.FuelShellInjector
import app.fuel.FuelComponent
import app.di.findFuelShellInjector
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.CalculatorState
import formatting.formatFloat
import javax.inject.Inject
import app.di4.ViewModelFactory

internal class EthanolCalculatorResultFragment : Fragment(R.layout.fragment_ethanol_calculator_result),
    FuelComponent {

    val binding by viewBinding(FragmentEthanolCalculatorResultBinding::bind)

    @Inject
    lateinit var presenter: ViewModelFactory

    /**
     * The factory is a lateinit field set by injection in onCreate, so this view model must not be
     * read before that call.
     */
    private val viewModel: AlcoholResultViewModel by viewModels {
        presenter
    }

    /**
     * If the argument is missing or not a Float this is null; the matching view model field then
     * keeps its previous value and the text view is cleared.
     */
    private val ethanolPrice by lazy { arguments?.get("ethanolPrice") as? Float }
    private val gasolinePrice by lazy { arguments?.get("gasolinePrice") as? Float }
    private val fuelValue by lazy { arguments?.get("fuelValue") as? Float }

    override fun getFuelStore(): FuelShellInjector = findFuelShellInjector(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so presenter is ready when viewModel is first used.
        fuelStore.injectEthanolCalculatorResult(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fields are copied before updateState is called below, so the state it produces can
        // reflect these arguments.
        viewModel.apply {
            this@EthanolCalculatorResultFragment.ethanolPrice?.let { this@apply.ethanolPrice = it.toDouble() }
            this@EthanolCalculatorResultFragment.gasolinePrice?.let { this@apply.gasolinePrice = it.toDouble() }
            this@EthanolCalculatorResultFragment.fuelValue?.let { this@apply.fuelValue = it.toDouble() }
        }

        binding.apply {
            textEthanolPrice.text = ethanolPrice?.formatFloat()
            textGasolinePrice.text = gasolinePrice?.formatFloat()
            // This shows the passed-in value only until a state arrives, and onStateChanged then
            // replaces it with the relation.
            textFuelValue.text = fuelValue?.formatFloat()

            // Close returns to the previous destination, while finish and recalculate jump to
            // fixed destinations through generated actions.
            imageClose.setOnClickListener { findNavController().navigateUp() }
            buttonFinish.setOnClickListener {
                findNavController().navigate(
                    EthanolCalculatorResultFragmentDirections
                        .actionResultToMenu()
                )
            }
            textRecalculate.setOnClickListener {
                findNavController().navigate(
                    EthanolCalculatorResultFragmentDirections
                        .actionResultToEthanolCalculatorInput()
                )
            }
        }

        // Observing through viewLifecycleOwner stops delivery once the view is destroyed, so
        // binding is never touched after that.
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.updateState()
    }

    private fun onStateChanged(state: CalculatorState) {
        // Both branches currently render the relation the same way, so the state type changes
        // nothing on screen here.
        when (state) {
            is CalculatorState.EthanolState -> {
                binding.textFuelValue.text = state.relation.toFloat().formatFloat()
                binding.buttonFinish.isEnabled = true
            }

            is CalculatorState.GasolineState -> {
                binding.textFuelValue.text = state.relation.toFloat().formatFloat()
                binding.buttonFinish.isEnabled = true
            }
        }
    }

    companion object
}
