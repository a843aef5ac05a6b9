/*
 * Drives the ethanol-versus-gasoline comparison screen, with three input fields fed by an
 * on-screen numeric keyboard and a Compare button. The text of each field is kept in a private
 * string. When a key is pressed, the listener appends the digit to the string of the focused
 * field, formats it if it is a price, writes it back and reports it through a callback. Compare
 * passes the three strings to AlcoholComparisonViewModel and navigates with what it returns, while
 * its isValid LiveData enables the button. onAttach must inject viewModelFactory before viewModel
 * is first read.
 */
package com.zaldetra.cart.velmetro.shell.calculator.car.ethanolCalculator

import app.velmetro.alcohol.AlcoholComparisonViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.components.auto.CarPriceInputView
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.FragmentCarEthanolCalculatorBinding
import com.zaldetra.cart.utils.viewBinding
import extensions.onFocusChanged
import app.fuel.FuelComponent
import app.di.findFuelShellInjector
import app.di2.FuelShellInjector
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import app.di4.ViewModelFactory
import app.velmetro.listeners.EthanolValueCallback
import app.velmetro.listeners.FragmentSecondValueCallback
import app.velmetro.listeners.FragmentValueCallback

class EthanolCalculatorFragment : Fragment(R.layout.fragment_car_ethanol_calculator),
    FuelComponent {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val binding by viewBinding(FragmentCarEthanolCalculatorBinding::bind)
    /**
     * The delegate builds the view model lazily, so viewModelFactory is read on first access. An
     * access before injection throws for the uninitialized lateinit.
     */
    val viewModel by viewModels<AlcoholComparisonViewModel> { viewModelFactory }

    override fun getFuelStore(): FuelShellInjector = findFuelShellInjector(this)

    private var ethanolPriceText: String = ""
    private var gasolinePriceText: String = ""
    private var fuelAmountText: String = ""
    private var maxPriceText: String = MAX_PRICE_DEFAULT
    /**
     * All three focus listeners write this one flag, so it holds whatever the latest focus change
     * reported. formatValue formats prices only while it is true.
     */
    private var keyboardVisible: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fuelStore.injectEthanolCalculator(this)
    }

    override fun onResume() {
        super.onResume()

        binding.ethanol.subtitleText.setText(2132017258)
        binding.gasoline.subtitleText.setText(2132017258)
        binding.fuelAmount.subtitleText.setText(2132017259)

        // Typed values are read back from the fields on every resume, so Compare sends what the
        // fields show.
        ethanolPriceText = binding.ethanol.edtPrice.text.toString()
        gasolinePriceText = binding.gasoline.edtPrice.text.toString()
        fuelAmountText = binding.fuelAmount.edtPrice.text.toString()
        maxPriceText = MAX_PRICE_DEFAULT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.keyboard.setMaxTextLength(50)

        val ethanol = binding.ethanol
        ethanol.titleText.setText(2132017254)
        // Focus changes only move the flag. They do not reload the field strings.
        ethanol.edtPrice.onFocusChanged { hasFocus -> keyboardVisible = hasFocus }

        val gasoline = binding.gasoline
        gasoline.titleText.setText(2132017256)
        gasoline.edtPrice.onFocusChanged { hasFocus -> keyboardVisible = hasFocus }

        val fuelAmount = binding.fuelAmount
        fuelAmount.titleText.setText(2132017255)
        fuelAmount.edtPrice.onFocusChanged { hasFocus -> keyboardVisible = hasFocus }

        val views = binding
        views.btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        views.btnCompare.setOnClickListener {
            // A null result leaves the screen as it is. Otherwise the result is passed as the
            // arguments of ethanolCalculatorResult.
            viewModel.compare(ethanolPriceText, gasolinePriceText, fuelAmountText)
                ?.let { findNavController().navigate(R.id.ethanolCalculatorResult, it) }
        }
        views.keyboard.setOnNumberListener { number, _ ->
            // The keyboard reports all the digits it holds; emptied here, it reports each press alone.
            views.keyboard.digits.setLength(0)
            // The submit key reports nothing new; each digit tells the view model the field's value.
            if (number.isEmpty()) return@setOnNumberListener
            // Only the focused field takes the digit. With no field focused the press is dropped,
            // although the digit buffer was already cleared.
            when {
                views.ethanol.edtPrice.isFocused -> {
                    // Example: with "4" stored and "9" pressed, "49" goes through formatValue and
                    // becomes the new stored text.
                    ethanolPriceText = formatValue(true, ethanolPriceText + number)
                    setPriceText(views.ethanol, ethanolPriceText)
                    EthanolValueCallback(this).invoke(ethanolPriceText)
                }
                views.gasoline.edtPrice.isFocused -> {
                    gasolinePriceText = formatValue(true, gasolinePriceText + number)
                    setPriceText(views.gasoline, gasolinePriceText)
                    FragmentValueCallback(this, 0).invoke(gasolinePriceText)
                }
                views.fuelAmount.edtPrice.isFocused -> {
                    // The fuel amount passes false, so it is never run through the keyboard's
                    // formatting.
                    fuelAmountText = formatValue(false, fuelAmountText + number)
                    setPriceText(views.fuelAmount, fuelAmountText)
                    FragmentSecondValueCallback(this, 0).invoke(fuelAmountText)
                }
            }
        }

        viewModel.isValid.observe(
            viewLifecycleOwner,
            ChangeObserver { isValid -> binding.btnCompare.isEnabled = isValid == true }
        )
    }

    private fun formatValue(isPrice: Boolean, text: String): String {
        var value = text
        // Empty text is returned as it is, so the keyboard formatter never gets an empty string.
        if (isPrice && value.length > 0 && keyboardVisible) {
            value = binding.keyboard.formatText(value)
        }
        return value
    }

    private fun setPriceText(priceInput: CarPriceInputView, text: String) {
        val edtPrice = priceInput.edtPrice
        edtPrice.setText(text)
        // The caret is moved to the end so that the next appended digit shows up after the
        // existing text.
        edtPrice.setSelection(edtPrice.text.length)
    }

    companion object {
        private const val MAX_PRICE_DEFAULT = "10000"
    }

}
