/*
 * Drives the screen shown while a food order's card payment runs, and the failure and retry
 * screens that follow. onViewCreated wires three view model streams, seeds the payment info from
 * navigation arguments, starts an analytics trace and asks the view model to start the payment.
 * handleViewState then switches the layout between processing, failure and success, and success
 * navigates on to check-in. A retry count kept in the view model's shared preferences under
 * "paymentRetryIntKey" decides, through handleRetryState, whether a failure offers a retry or a
 * card change. The add-card sheet restarts the payment when it is dismissed.
 */
package com.zaldetra.cart.food.foodcore.order.checkout.mobile

import app.analytics3.AnalyticsContract
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.zaldetra.cart.error.FoodPaymentErrorException
import com.zaldetra.cart.food.foodcore.R
import app.selbetra.ProcessingPaymentFragmentBinding
import com.zaldetra.cart.food.foodcore.order.checkout.ProcessingPaymentViewModel
import com.zaldetra.cart.food.foodcore.order.checkout.models.CheckoutPaymentInfo
import com.zaldetra.cart.log.firebase.FirebaseEvents
import com.zaldetra.cart.log.tracing.TracesEnum
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment
import app.ui.collapseBottomSheet
import app.ui.DateFormatter
import ui.hide
import extensions.loadImage
import ui.show
import app.di4.ViewModelFactory
import formatting.formatNumber
import injection.foodComponent
import javax.inject.Inject
import payment.processing.ProcessingPaymentFragmentArgs
import navigation.ProcessingPaymentFragmentDirections

class ProcessingPaymentFragment : Fragment(R.layout.processing_payment_fragment) {

    private val binding by viewBinding(ProcessingPaymentFragmentBinding::bind)

    @Inject
    lateinit var viewDependency: ViewModelFactory

    /**
     * Resolved lazily through viewDependency, so the view model can only be touched after onAttach
     * has run the injection; its first access is in onViewCreated.
     */
    val viewModel: ProcessingPaymentViewModel by viewModels { viewDependency }

    private val navArgs by navArgs<ProcessingPaymentFragmentArgs>()

    @Inject
    lateinit var logService: AnalyticsContract

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewDependency and logService, and must run before either is used; both are first
        // used in onViewCreated.
        foodComponent(this).visitProcessingPayment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before the payment info is set and the payment started below, so
        // what those steps produce reaches handleViewState, setupViewByOrderResume and
        // handleRetryState.
        viewModel.state.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.paymentInfo.observe(
            viewLifecycleOwner,
            ::setupViewByOrderResume
        )
        viewModel.retryStatus.observe(viewLifecycleOwner, ::handleRetryState)

        with(viewModel) {
            // Builds the payment info from the navigation arguments but takes the voucher from the
            // view model's shopping cart. A null applied voucher leaves voucher null, which hides
            // the discount row in setupViewByOrderResume.
            mutablePaymentInfo.value = navArgs.checkoutPaymentInfo.let {
                CheckoutPaymentInfo(it.restaurantId, it.restaurantName, it.restaurantImageUrl, it.cardBrand, it.lastFourDigits, it.totalPrice, shoppingCart.appliedVoucher?.voucher, it.createdAt)
            }
        }
        // The trace starts before the payment request and stops only in the Created and
        // Unauthorized branches, so it measures the time to the first outcome; the
        // ProcessingPayment state leaves it running.
        logService.createTrace(TracesEnum.FOOD_CREATE_ORDER)
        logService.start()
        viewModel.startPayment()

        // The empty callback swallows every back press while this view's lifecycle is active, so
        // the user cannot go back mid-payment.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { } // to block back pressed
        collapseBottomSheet()
    }

    private fun handleViewState(viewState: ProcessingPaymentViewModel.ViewState) {
        when (viewState) {
            is ProcessingPaymentViewModel.ViewState.Created -> {
                // Success ends the trace and clears the retry counter so a later failure starts
                // again at zero. It then records the charged total and a success event, and moves
                // to check-in with the restaurant id from the arguments and the order summary from
                // the state.
                logService.stop()
                logService.trackView(getString(R.string.sms_otp_success_margin_screen_name))
                viewModel.sharedPreferences.edit().remove("paymentRetryIntKey").apply()

                with(viewState.orderResumeView) {
                    logService.trackCharge(totalValue)
                }

                logService.trackFirebase(FirebaseEvents.FOOD_PAYMENT_SUCCESS, emptyList())

                findNavController().navigate(
                    ProcessingPaymentFragmentDirections.fromProcessingPaymentToCheckin(
                        restaurantId = navArgs.checkoutPaymentInfo.restaurantId,
                        orderResumeView = viewState.orderResumeView
                    )
                )
            }

            is ProcessingPaymentViewModel.ViewState.Unauthorized -> {
                logService.stop()
                logService.logError(FoodPaymentErrorException.instance)

                binding.run {
                    // the first failure allows a retry, later ones only allow changing the card
                    val paymentRetries = viewModel.sharedPreferences.getInt("paymentRetryIntKey", 0)
                    // A missing key reads as 0 and gives Allowed; a stored 1 or higher gives
                    // Exhausted. Setting the status runs handleRetryState, which rewrites the
                    // title and the retry and change-card buttons.
                    if (paymentRetries < 1) {
                        viewModel.mutableRetryStatus.value =
                            ProcessingPaymentViewModel.RetryStatus.Allowed
                    } else {
                        viewModel.mutableRetryStatus.value =
                            ProcessingPaymentViewModel.RetryStatus.Exhausted
                    }
                    logService.trackFirebase(FirebaseEvents.FOOD_PAYMENT_FAILURE, emptyList())

                    // Shows the failure time as the Brazilian-formatted date, a bullet, then hour
                    // and minute from the state's timestamp, for example "date • 14:05".
                    viewDateTime.text =
                        "${DateFormatter.formatBrazilianDate(viewState.timestamp)} • ${DateFormatter.formatWithCachedPattern(
                            "HH:mm",
                            viewState.timestamp
                        )}"

                    callout.setImageDrawable(
                        requireContext().getDrawable(R.drawable.rectangle_error)
                    )

                    // The error rectangle is dimmed to 30% opacity; the processing branch sets it
                    // back to full opacity.
                    callout.alpha = 0.3f

                    otpIcon.setImageResource(R.drawable.ic_warn_alert)
                    otpAlertBox.show()
                    otpTitle.show()
                    errorImage.show()
                    otpMessage.text =
                        getString(R.string.processing_payment_failed)

                    otpMessage.maxLines = 2
                    processingPaymentLayout.hide()
                    processingErrorLayout.show()
                    paymentRetryButton.show()
                    pixOptionLayout.show()

                    // Retrying calls startPayment again on the same view model, with whatever
                    // payment info it holds at that moment.
                    paymentRetryButton.setOnClickListener {
                        viewModel.startPayment()
                    }

                    pixOptionLayout.setOnClickListener {
                        // The alternative-payment option and the card row both go to the
                        // restaurant home for the same restaurant. Popping up to this fragment
                        // inclusive removes the processing screen from the back stack, so going
                        // back from the restaurant home does not return here.
                        findNavController().navigate(
                            ProcessingPaymentFragmentDirections.fromProcessingPaymentToRestaurantHome(
                                navArgs.checkoutPaymentInfo.restaurantId,
                                0
                            ),
                            NavOptions.Builder()
                                .setPopUpTo(
                                    R.id.processing_payment_fragment,
                                    true
                                ).build()
                        )
                    }

                    cardLayout.setOnClickListener {
                        findNavController().navigate(
                            ProcessingPaymentFragmentDirections.fromProcessingPaymentToRestaurantHome(
                                navArgs.checkoutPaymentInfo.restaurantId,
                                0
                            ),
                            NavOptions.Builder()
                                .setPopUpTo(
                                    R.id.processing_payment_fragment,
                                    true
                                ).build()
                        )
                    }

                    // Because back presses are blocked, tapping the alert box is the way to leave
                    // this screen without going to the restaurant home.
                    otpAlertBox.setOnClickListener {
                        findNavController().popBackStack()
                    }
                }
            }

            is ProcessingPaymentViewModel.ViewState.ProcessingPayment -> {
                // Resets every element the failure branch changed, so a retry started from the
                // failure screen shows the processing look again.
                binding.run {
                    viewDateTime.text =
                        "${DateFormatter.formatBrazilianDate(viewState.timestamp)} • ${DateFormatter.formatWithCachedPattern(
                            "HH:mm",
                            viewState.timestamp
                        )}"

                    callout.setImageDrawable(
                        requireContext().getDrawable(R.drawable.rectangle_processing)
                    )

                    callout.alpha = 1f

                    otpIcon.setImageResource(R.drawable.ic_add_card_processing)
                    otpAlertBox.visibility = View.GONE
                    otpTitle.visibility = View.GONE
                    errorImage.visibility = View.GONE
                    otpMessage.text =
                        getString(R.string.processing_payment)

                    otpMessage.maxLines = 1
                    processingPaymentLayout.visibility = View.VISIBLE
                    processingErrorLayout.visibility = View.GONE
                    paymentRetryButton.visibility = View.GONE

                    // A null checkout info or price leaves the total text empty. This overwrites
                    // the total that setupViewByOrderResume set from the payment info.
                    fullFinalValue.text = viewModel
                        .cartCheckoutInfo.value?.totalPrice?.formatNumber(2, true)

                    pixOptionLayout.visibility = View.GONE
                }
            }
        }
    }

    private fun setupViewByOrderResume(checkoutPaymentInfo: CheckoutPaymentInfo) {
        binding.run {
            // Compares the masked number already on screen with the incoming one. A non-empty,
            // different value means the card was swapped: for example, "•••• 1234" on screen and
            // last four 5678 incoming clears the retry counter and shows the retry button. The
            // first call finds the field empty and skips this. The check must come before the
            // field is overwritten below.
            if (cardNumber.text.toString() != "•••• ${checkoutPaymentInfo.lastFourDigits}"
                && cardNumber.text.isNotEmpty()
            ) {
                viewModel.sharedPreferences.edit().remove("paymentRetryIntKey").apply()
                showRetryButton()
            }

            callout.setImageDrawable(
                requireContext().getDrawable(R.drawable.rectangle_processing)
            )

            val createdAt = checkoutPaymentInfo.createdAt

            // Both copies of the card icon and masked number receive the same brand image and last
            // four digits.
            cardIcon2.setImageResource(checkoutPaymentInfo.cardBrand.resourceId)
            cardIcon.setImageResource(checkoutPaymentInfo.cardBrand.resourceId)
            cardNumber.text = "•••• ${checkoutPaymentInfo.lastFourDigits}"
            cardNumber2.text = "•••• ${checkoutPaymentInfo.lastFourDigits}"

            stablishName.text = checkoutPaymentInfo.restaurantName

            viewDateTime.text =
                "${DateFormatter.formatBrazilianDate(createdAt)} • ${DateFormatter.formatWithCachedPattern(
                    "HH:mm",
                    createdAt
                )}"

            stablishImg.loadImage(
                checkoutPaymentInfo.restaurantImageUrl,
                R.drawable.ic_placeholder,
                null
            )

            // The discount row is shown only when a voucher is present; the three amounts come
            // preformatted from the payment info.
            voucherDiscountLayout.visibility =
                if (checkoutPaymentInfo.voucher != null) View.VISIBLE else View.GONE
            finalValue.text = checkoutPaymentInfo.formattedTotalBeforeDiscount
            voucherDiscount.text = checkoutPaymentInfo.formattedDiscount
            fullFinalValue.text = checkoutPaymentInfo.formattedTotalPrice
        }
    }

    /**
     * Allowed restores the default failure title and the retry button. Exhausted swaps the title,
     * hides retry and shows a change-card button that opens the add-card sheet.
     */
    private fun handleRetryState(retryStatus: ProcessingPaymentViewModel.RetryStatus) {
        with(retryStatus) {
            when (this) {
                is ProcessingPaymentViewModel.RetryStatus.Allowed -> {
                    showRetryButton()
                }

                is ProcessingPaymentViewModel.RetryStatus.Exhausted -> {
                    binding.run {
                        otpTitle.text = getString(R.string.processing_payment_retry_exhausted)
                        paymentRetryButton.hide()
                        changeCardButton.show()
                        changeCardButton.setOnClickListener {
                            openAddCardSheet()
                        }
                    }
                }
            }
        }
    }

    private fun showRetryButton() {
        binding.run {
            otpTitle.text = getString(R.string.processing_payment_failed_title)
            paymentRetryButton.text = getString(R.string.processing_payment_retry)
            paymentRetryButton.show()
            changeCardButton.hide()
        }
    }

    /**
     * Opens the new-card form in a hosted bottom sheet on this fragment's child fragment manager.
     */
    fun openAddCardSheet() {
        HostedFragmentBottomSheet(
            childFragmentManager,
            NewWalletCardFragment(),
            true
        ).apply {
            // Whenever the sheet is dismissed, the payment info is rebuilt from the navigation
            // arguments and the cart voucher, as in onViewCreated, and payment starts again.
            // setupViewByOrderResume then compares the card number against the one on screen.
            dismissCallback = {
                with(viewModel) {
                    mutablePaymentInfo.value = navArgs.checkoutPaymentInfo.let {
                        CheckoutPaymentInfo(it.restaurantId, it.restaurantName, it.restaurantImageUrl, it.cardBrand, it.lastFourDigits, it.totalPrice, shoppingCart.appliedVoucher?.voucher, it.createdAt)
                    }
                    startPayment()
                }
            }

            setHeaderVisibility(true)
            // The sheet title is passed through the sheet's arguments under the key "args.title".
            getOrCreateArguments().putString(
                "args.title",
                this@ProcessingPaymentFragment.getString(R.string.wallet_sheet_title)
            )

        }.show()
    }
}
