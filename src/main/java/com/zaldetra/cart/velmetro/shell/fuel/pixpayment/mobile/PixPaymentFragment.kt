/*
 * Shows the Pix payment screen for one reserve. It fills in the amount and the payment code from
 * the navigation arguments and lets the user copy the code. It then asks the view model for the
 * payment and reacts to each state it publishes. Success and started states both go to the result
 * screen with a different success flag. Retry failures show a retry dialog or an error bottom
 * sheet. onAttach must inject the factory before onViewCreated first touches the view model.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pixpayment.mobile

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.args.BackPressedCallback
import app.args.PixPaymentFragmentArgs
import args.PixPaymentFragmentDirections
import ui.support.CartBrandFinder
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.FragmentPixPaymentBinding
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentState
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentViewModel
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartDetailedHttpError
import com.zaldetra.cart.utils.CodeInformationErrorEnum
import com.zaldetra.cart.utils.viewBinding
import app.fuel.FuelComponent
import app.di.findFuelShellInjector
import formatting.dataFuelActivated
import app.di2.FuelShellInjector
import javax.inject.Inject
import theme.resolveThemeColor
import app.ui.showBottomSheetAlert
import app.ui.showDialog
import app.ui.copyToClipboard
import app.di4.ViewModelFactory

class PixPaymentFragment : Fragment(R.layout.fragment_pix_payment), FuelComponent {
    /**
     * Set by injectPixPayment in onAttach. Because it is lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var injector: ViewModelFactory

    private val viewBinding by viewBinding(FragmentPixPaymentBinding::bind)

    /**
     * Resolved on first use, which is the fuel store lookup in onAttach. Later calls reuse the
     * same injector.
     */
    private val componentLazy = lazy { findFuelShellInjector(this) }

    /**
     * The factory lambda runs only when the view model is first created. That happens in
     * onViewCreated, after onAttach has set injector.
     */
    private val viewModelLazy: PixPaymentViewModel by viewModels<PixPaymentViewModel> {
        injector
    }

    /**
     * The arguments are parsed lazily on first read. Every later read of navArgs returns the same
     * parsed object.
     */
    private val navArgsLazy = navArgs<PixPaymentFragmentArgs>()

    val navArgs: PixPaymentFragmentArgs
        get() = navArgsLazy.value

    /** Fetches the payment of this reserve again (the screen's retry). */
    fun reloadPayment() = viewModelLazy.getPayment(navArgs.reserveId)

    /**
     * onAttach reads this through fuelStore, so it is the point where componentLazy is first
     * evaluated.
     */
    override fun getFuelStore(): FuelShellInjector = componentLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fuelStore.injectPixPayment(this)
    }

    /**
     * Passes the reserve's arguments unchanged to the result screen. Only the success flag differs
     * between the success and started states.
     */
    private fun navigateToPixPayment(successPayment: Boolean) {
        val isNotFillTank = navArgs.isNotFillTank
        val fuelName = navArgs.fuelName
        val velmetro = navArgs.velmetro
        val selectedChargingStation = navArgs.selectedChargingStation
        val reserveId = navArgs.reserveId

        findNavController().navigate(
            PixPaymentFragmentDirections.actionPixPaymentToResultFragment(
                reserveId = reserveId,
                success = successPayment,
                isNotFillTank = isNotFillTank,
                selectedChargingStation = selectedChargingStation,
                fuelName = fuelName,
                velmetro = velmetro
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressedCallback(true)
        )

        with(viewBinding) {
            // Highlight the first 14 characters of the title in the theme colour
            val greenPrimaryText = getString(R.string.pix_payment_text_1)
            val spannableString = SpannableString(greenPrimaryText)

            // The range 0..14 requires the string to have at least 14 characters; otherwise
            // setSpan throws IndexOutOfBoundsException.
            spannableString.setSpan(
                ForegroundColorSpan(
                    requireContext().resolveThemeColor(R.attr.fragmentTitle)
                ),
                0,
                14,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            txtTitleInfo.text = spannableString

            // Highlight the last 4 characters
            val pixPaymentText = getString(R.string.pix_payment_text_3)
            val spannablePixtring = SpannableString(pixPaymentText)
            // The range is counted from the end. For a 30-character string it covers 26..30. A
            // string shorter than 4 characters gives a negative start and throws.
            spannablePixtring.setSpan(
                ForegroundColorSpan(
                    requireContext().resolveThemeColor(R.attr.fragmentTitle)
                ),
                spannablePixtring.length - 4,
                spannablePixtring.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            txtSubtitlePix.text = spannablePixtring

            // Highlight the last 17 characters
            val oneDayText = getString(R.string.pix_payment_text_2)
            val spannableOneDayString = SpannableString(oneDayText)
            // For a 40-character string this colours 23..40. The string must have at least 17
            // characters.
            spannableOneDayString.setSpan(
                ForegroundColorSpan(
                    requireContext().resolveThemeColor(R.attr.fragmentTitle)
                ),
                spannableOneDayString.length - 17,
                spannableOneDayString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            txtSubtitleOneDay.text = spannableOneDayString

            // The raw value from the payment data is formatted before display. txtQrCode shows the
            // payment text as it is.
            val totalAmount = dataFuelActivated(navArgs.paymentData.value)
            txtTotalValue.text = totalAmount
            txtQrCode.text = navArgs.paymentData.payment

            // The arguments are read again at click time. The copied text is always the same
            // payment string shown in txtQrCode.
            btnCopy.setOnClickListener {
                val qrCode = navArgs.paymentData.payment
                copyToClipboard(requireContext(), qrCode)
            }
        }
        // Starts the first fetch. Its result, like that of every retry, arrives only through the
        // state observed below.
        viewModelLazy.getPayment(
            navArgs.reserveId
        )

        // The observer is bound to the view lifecycle. A new view registers its own observer and
        // receives the latest state again.
        viewModelLazy.state.observe(viewLifecycleOwner, Observer(::handlePaymentState))
    }

    private fun handlePaymentState(state: PixPaymentState) {
        when (state) {
            is PixPaymentState.PixPaymentSuccess -> {
                navigateToPixPayment(true)
            }

            is PixPaymentState.PixPaymentStarted -> {
                navigateToPixPayment(false)
            }

            is PixPaymentState.PixPaymentRetriesFail -> {
                // Only two error types get a UI here. Any other error in this state is ignored and
                // the screen stays as it is.
                val error = state.error

                // The dialog's confirm repeats the same fetch. The return keeps the HTTP branch
                // from also running.
                if (error is NoConnectivityException) {
                    this@PixPaymentFragment.showDialog(
                        onConfirmClicked = { viewModelLazy.getPayment(navArgs.reserveId) }
                    )
                    return
                }

                if (error is CartDetailedHttpError) {
                    // The primary button leaves this screen with navigateUp. The secondary button
                    // only dismisses the sheet, leaving the user here.
                    this@PixPaymentFragment.showBottomSheetAlert(
                        title = getString(R.string.pix_error_title),
                        message = getString(R.string.pix_error_description),
                        iconRes = R.drawable.ic_velmetro_warning,
                        barColor = CartWarning.BarColor.YELLOW,
                        primaryButtonText = getString(R.string.retries_primary_text),
                        secondaryButtonText = getString(R.string.retries_secondary_text),
                        primaryButtonAction = { findNavController().navigateUp() },
                        secondButtonAction = { it.dismiss() },
                        detail = if (error.httpError != null) {
                            // The detail line combines the upper-cased brand name, the screen code
                            // found from TAG, and the HTTP status. A null status becomes the text
                            // "null".
                            getString(
                                R.string.http_errors_pre_text,
                                CartBrandFinder.findCartBrand()
                                    .brandName
                                    .uppercase(),
                                CodeInformationErrorEnum.fromScreenOrigin(TAG),
                                error.httpError?.status.toString()
                            )
                        } else {
                            // With no HTTP error attached, the sheet is shown without a detail
                            // line.
                            null
                        }
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * Used as the screen origin key for CodeInformationErrorEnum when building the error
         * detail.
         */
        private const val TAG = "PixPaymentFragment"
    }
}
