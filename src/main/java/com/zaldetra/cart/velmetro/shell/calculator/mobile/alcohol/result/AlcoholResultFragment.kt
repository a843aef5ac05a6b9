/*
 * Shows the alcohol calculator's result. Prices arrive as navigation arguments, are copied into
 * AlcoholResultViewModel and shown as entered. The view model's state then fills the relation,
 * savings, ideal-range and advice texts. Injection in onCreate must come before the view model is
 * first used, since its factory is the injected field. Buttons lead to vehicle selection or
 * reseller discovery, and tapping the total opens an explanatory bottom sheet.
 */
package com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result

import alcohol.result.AlcoholResultFragmentArgs
import alcohol.result.AlcoholResultFragmentDirections
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di4.ViewModelFactory
import app.fuel.FuelComponent
import theme.resolveThemeColor
import app.di.findFuelShellInjector
import app.di2.FuelShellInjector
import formatting.formatFloat
import formatting.formatNumber
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.FragmentAlcoholResultBinding
import com.zaldetra.cart.utils.viewBinding
import javax.inject.Inject

class AlcoholResultFragment : Fragment(R.layout.fragment_alcohol_result), FuelComponent {

    override fun getFuelStore(): FuelShellInjector = findFuelShellInjector(this)

    /**
     * Supplies the view model factory; as a lateinit field, reading viewModel before onCreate's
     * injection would throw.
     */
    @Inject
    lateinit var tracker: ViewModelFactory

    private val navArgs: AlcoholResultFragmentArgs by navArgs()

    val viewBinding: FragmentAlcoholResultBinding by viewBinding(FragmentAlcoholResultBinding::bind)
    private val viewModel: AlcoholResultViewModel by viewModels { tracker }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fuelStore.injectAlcoholResult(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set input displays
        viewModel.ethanolPrice = navArgs.ethanol.toDouble()
        viewModel.gasolinePrice = navArgs.gasoline.toDouble()
        viewModel.fuelValue = navArgs.velmetroValue.toDouble()

        viewBinding.ethanolPrice.text = navArgs.ethanol.formatFloat()
        viewBinding.gasolinePrice.text = navArgs.gasoline.formatFloat()
        viewBinding.fuelValue.text = navArgs.velmetroValue.formatFloat()

        viewBinding.useResultResult.setOnClickListener {
            val direction =
                AlcoholResultFragmentDirections
                    .actionAlcoholResultFragmentToSelectVehicleFragment()
            findNavController().navigate(direction)
        }

        viewBinding
            .purchaseButton
            .setOnClickListener {
                val direction = AlcoholResultFragmentDirections.actionAlcoholResultFragmentToResellerDiscoveryFlow()
                findNavController().navigate(direction)
            }

        viewBinding
            .totalValue
            .setOnClickListener {
                val bottomSheet = UnderstandEthanolRelationBottomSheet()
                // Closing removes this particular sheet instance from the parent manager; each tap
                // builds a fresh sheet with its own listener.
                bottomSheet.onCloseListener = {
                    parentFragmentManager.beginTransaction().remove(bottomSheet).commit()
                }
                parentFragmentManager.beginTransaction()
                    .add(bottomSheet, "understand_ethanol_relation_bottom_sheet")
                    .commit()
            }

        // Observe state
        viewModel
            .state
            .observe(viewLifecycleOwner) { state ->
                val ethanolPays = state is CalculatorState.EthanolState
                // Any state that is not EthanolState is cast to GasolineState, and the relation is
                // read from whichever type it is.
                val relation = (state as? CalculatorState.EthanolState)?.relation ?: (state as CalculatorState.GasolineState).relation
                // The relation is scaled by 100 before formatting, so a relation of 0.68 is passed
                // as 68.
                viewBinding.resultText.text = buildHighlightedText(
                    R.string.alcohol_ethanol_ideal_result_text,
                    1,
                    1,
                    relation * 100,
                )
                // Only the ethanol state carries a saving; for the gasoline state the value 0 is
                // shown.
                viewBinding.fuelValueFinal.text = buildHighlightedText(
                    R.string.alcohol_ethanol_ideal_monetary_result_text,
                    1,
                    1,
                    (state as? CalculatorState.EthanolState)?.ethanolTotalEconomy ?: 0.0,
                )

                // The ideal ethanol price is 70% of the gasoline price, so 5.00 gives 3.5; both
                // indices are 0, so the whole sentence is coloured and bold.
                viewBinding.rangeOfIdealEthanol.text = buildHighlightedText(
                    R.string.alcohol_ethanol_ideal_range_text,
                    0,
                    0,
                    0.7 * viewModel.gasolinePrice,
                )

                // The advice follows the state: ethanol below the 0.7 ratio, else gasoline.
                viewBinding.infoText.text = getString(if (ethanolPays) R.string.alcohol_result_ethanol else R.string.alcohol_result_gasoline)
                // The total field gets the raw relation, not the percentage used in resultText.
                displayTotal(relation)
            }
        // Called after the observer is attached, so the state it produces reaches the views set
        // above.
        viewModel.updateState()
    }

    // Colours the text from colorSpanIndex and makes it bold from boldSpanIndex, both up to the end
    fun buildHighlightedText(
        @StringRes messageResId: Int,
        colorSpanIndex: Int,
        boldSpanIndex: Int,
        value: Double,
    ): SpannableString {
        // Any comma in the formatted number is swapped for a dot before it goes into the string
        // resource.
        val text = getString(messageResId, formatNumber(value, 0, false).replace(",", "."))
        return SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(requireContext().resolveThemeColor(R.attr.mSuccessColor)),
                colorSpanIndex,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                boldSpanIndex,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    fun displayTotal(total: Double) {
        viewBinding.totalValue.apply {
            // Rounds to two decimals and turns the dot into a comma, so 0.6834 shows as "0,68".
            text = String.format("%.2f", total)
                .replace(".", ",")
        }
    }
}
