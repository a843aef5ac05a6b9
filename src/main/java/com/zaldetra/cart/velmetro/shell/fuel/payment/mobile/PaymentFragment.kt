/*
 * Runs the fuel payment screen. It reads the reservation, station and fuel details from its
 * navigation arguments, shows the amount and the payment choices the station accepts, and starts a
 * PIX or wallet payment through PaymentViewModel. Dependencies are injected in onAttach, so the
 * factory behind viewModel exists before onViewCreated first reads it. onViewCreated asks for the
 * benefits balance, fills the views, subscribes to the view model and, for a station without
 * WALLET, starts a PIX payment at once. Results come back through LiveData: loading drives the
 * progress overlay, the balance triggers a payment fetch, and PIX states either navigate to the
 * result screen or show an error.
 */
package com.zaldetra.cart.velmetro.shell.fuel.payment.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.callbacks.FragmentActionHandler
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.support.CartBrandFinder
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.FragmentPaymentBinding
import com.zaldetra.cart.velmetro.shell.fuel.payment.PaymentViewModel
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentState
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartDetailedHttpError
import com.zaldetra.cart.map.domain.models.PartnerType
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum
import com.zaldetra.cart.model.Brand
import com.zaldetra.cart.utils.CodeInformationErrorEnum
import com.zaldetra.cart.utils.viewBinding
import app.fuel.FuelComponent
import currency.formatCurrency
import events.FuelEventLogger
import ui.hide
import images.loadImage
import app.di.findFuelShellInjector
import app.ui.showBottomSheetAlert
import app.ui.showDialog
import app.di2.FuelShellInjector
import javax.inject.Inject
import numbers.roundValue
import app.payment.ui.ActionPaymentFragmentToSuccessFailFragment
import app.payment.ui.PaymentFragmentArgs
import app.di4.ViewModelFactory

class PaymentFragment : Fragment(R.layout.fragment_payment), FuelComponent {

    /**
     * Factory handed to viewModels below. It is set by injectPayment in onAttach, so reading
     * viewModel before attachment would hit an uninitialised lateinit.
     */
    @Inject
    lateinit var paymentStore: ViewModelFactory

    /**
     * Receives each payment-method choice together with the fuel name, and is also filled in
     * onAttach.
     */
    @Inject
    lateinit var analytics: FuelEventLogger

    /**
     * Looked up from this fragment each time it is read; onAttach reads it as fuelStore to inject
     * the fields above.
     */
    override fun getFuelStore(): FuelShellInjector = findFuelShellInjector(this)

    private val args: PaymentFragmentArgs by navArgs()
    /** The navigation arguments, for the payment-state dispatcher. */
    val navArgs: PaymentFragmentArgs get() = args
    val binding by viewBinding(FragmentPaymentBinding::bind)

    /**
     * Created lazily on first access with the injected factory, so it must not be touched before
     * onAttach has run.
     */
    val viewModel: PaymentViewModel by viewModels { paymentStore }
    private val selectedPaymentTypes: ArrayList<PaymentTypeEnum> = arrayListOf()
    private var selectedPaymentType: PaymentTypeEnum? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come after super.onAttach and before any use of paymentStore or analytics.
        fuelStore.injectPayment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The balance request goes out first, and its arrival in the fiatBalance observer is what
        // triggers getPayment.
        viewModel.getFiatBenefitsBalance()
        // The overlay stays up until the loading LiveData reports false.
        showProgress(true)
        setupPaymentTypes()
        setupData()
        // Observers are attached before autoSelectPixPayment fires its PIX request, so the states
        // that request produces reach handlePixPaymentState and the overlay.
        observeLiveData()
        autoSelectPixPayment()
        bindViews()
    }

    /**
     * Logs the fuel name with the method label. The selectors and the automatic PIX path pass the
     * same uppercase labels that executeByPaymentMethod receives.
     */
    private fun trackPaymentSelection(paymentType: String) {
        analytics.logFuelPayment(
            args.fuelName,
            paymentType
        )
    }

    /**
     * Bound to the PIX button. It raises the overlay right after the request, and the outcome
     * returns through pixPaymentState or paymentResult.
     */
    fun selectPix() {
        trackPaymentSelection("PIX")
        viewModel.executeByPaymentMethod(args.reserveId, "PIX")
        showProgress(true)
    }

    /**
     * Reached from both the chevron and the wallet text. It takes the same steps as selectPix,
     * with the WALLET label.
     */
    fun selectWallet() {
        trackPaymentSelection("WALLET")
        viewModel.executeByPaymentMethod(args.reserveId, "WALLET")
        showProgress(true)
    }

    private fun setupPaymentTypes() {
        val requiredTypes =
            listOf(PaymentTypeEnum.WALLET, PaymentTypeEnum.PIX)

        val stationPaymentTypes =
            args.selectedChargingStation.paymentTypes

        // Example: a station listing [PIX] takes the third branch, which hides the six wallet
        // views and labels the type PIX. A station listing [WALLET, PIX] takes the first branch,
        // which keeps both methods and shows the brand label.
        when {
            stationPaymentTypes.containsAll(requiredTypes) -> {
                selectedPaymentTypes.add(PaymentTypeEnum.WALLET)
                selectedPaymentTypes.add(PaymentTypeEnum.PIX)
                selectedPaymentType = PaymentTypeEnum.WALLET
                showBrandName()
            }

            stationPaymentTypes.contains(PaymentTypeEnum.WALLET) && !stationPaymentTypes.contains(PaymentTypeEnum.PIX) -> {
                selectedPaymentTypes.add(PaymentTypeEnum.WALLET)
                selectedPaymentType = PaymentTypeEnum.WALLET
                showBrandName()
            }

            // Also taken when the station lists neither type, so such a station is shown as PIX
            // only.
            !stationPaymentTypes.contains(PaymentTypeEnum.WALLET) -> {
                selectedPaymentTypes.add(PaymentTypeEnum.PIX)
                binding.tvPaymentType.text = getString(R.string.label_pix)
                selectedPaymentType = PaymentTypeEnum.PIX
                // Only PIX is accepted: hide the wallet-related views
                with(binding) {
                    viewWalletDivider.hide()
                    tvWalletPayment.hide()
                    tvFiatFuelCoupon.hide()
                    viewCouponDivider.hide()
                    ivChevron.hide()
                    tvFiatFuelCouponLabel.hide()
                }
            }

            else -> {
                showHttpErrorBottomSheet(
                    httpException = null,
                    isFinish = true
                )
            }
        }
    }

    /**
     * Back closes the whole activity, while cancel only pops this destination off the back stack.
     */
    private fun bindViews() {
        with(binding) {
            btPixPayment.setOnClickListener {
                selectPix()
            }

            ivChevron.setOnClickListener {
                selectWallet()
            }

            btBack.setOnClickListener {
                requireActivity().finish()
            }

            btCancel.setOnClickListener {
                findNavController().popBackStack()
            }

            tvWalletPayment.setOnClickListener {
                selectWallet()
            }
        }
    }

    /**
     * Uses the same test as the PIX-only branch of setupPaymentTypes, so a station without WALLET
     * starts PIX with no tap. Unlike selectPix, it also requests the payment directly, and it
     * relies on the overlay already raised in onViewCreated.
     */
    private fun autoSelectPixPayment() {
        if (args.selectedChargingStation.paymentTypes.contains(PaymentTypeEnum.WALLET).not()) {
            trackPaymentSelection("PIX")
            viewModel.executeByPaymentMethod(args.reserveId, "PIX")
            viewModel.getPayment(args.reserveId)
        }
    }

    private fun setupData() {
        with(binding) {
            ivLogo.loadImage(
                args.selectedChargingStation.imageUrl,
                R.drawable.img_ipiranga_station,
                null
            )
            tvStationName.text = args.selectedChargingStation.name
            tvFuelName.text = args.fuelName

            // A missing velmetro or total shows a zero amount.
            tvPixTotal.text =
                args.velmetro?.total?.let { strFuelCost ->
                    strFuelCost.formatCurrency()
                } ?: "R$ 0,00"

            // Starts at zero and is replaced when the fiatBalance observer fires.
            tvFiatFuelCoupon.text = "R$ 0,00"
        }

        // Only the first partner counts. No partners yields null, which never equals the constant,
        // so the result is false. PartnerType.valueOf throws IllegalArgumentException for a name
        // that is not a constant of that enum.
        val isNewFlowPartner =
            args.selectedChargingStation.partners.firstOrNull()?.let {
                PartnerType.valueOf(it.name)
            } == PartnerType.SHELL

        // Example: if the first partner matches, the volume subtitle is shown whatever
        // isNotFillTank holds. Otherwise isNotFillTank true gives the volume subtitle, and false
        // gives the no-fill-tank subtitle.
        if (isNewFlowPartner) {
            binding.tvPaymentTitle.text = getString(
                R.string.subtitle_payment,
                args.velmetro?.volume?.roundValue()
            )
        } else {
            binding.tvPaymentTitle.text =
                if (args.isNotFillTank) {
                    getString(
                        R.string.subtitle_payment,
                        args.velmetro?.volume?.roundValue()
                    )
                } else {
                    getString(R.string.subtitle_payment_no_fill_tank)
                }
        }
    }

    private fun observeLiveData() {
        with(viewModel) {
            loading.observe(viewLifecycleOwner) { isLoading ->
                showProgress(isLoading)
            }
            // The payment's result through the handler of this screen's states
            // (FragmentActionHandler kind 22): a PIX charge shows its code here and follows the
            // payment; a balance payment goes on to the result; failures show their errors.
            paymentResult.observe(viewLifecycleOwner, Observer(FragmentActionHandler(22, this@PaymentFragment)))
            // Each balance emission, null included, rewrites the coupon amount and then requests
            // the payment for the reservation. A null balance therefore shows R$ 0,00 and still
            // starts the fetch.
            fiatBalance.observe(viewLifecycleOwner) { fiatBalance ->
                binding.tvFiatFuelCoupon.text = if (fiatBalance != null) {
                    fiatBalance.formatCurrency()
                } else "R$ 0,00"

                viewModel.getPayment(args.reserveId)
            }

            pixPaymentState.observe(viewLifecycleOwner, ::handlePixPaymentState)
        }
    }

    /**
     * Started and success both navigate with the QR-code flag set and differ only in isSuccess. A
     * failure after retries shows a dialog that closes the activity when offline, or the payment
     * error sheet for a detailed HTTP error; any other error type shows nothing.
     */
    private fun handlePixPaymentState(pixPaymentState: PixPaymentState) {
        when (pixPaymentState) {
            is PixPaymentState.PixPaymentStarted -> {
                navigateToNext(
                    isSuccess = false,
                    mustStartPixQrCodeFragment = true,
                    isFiatBenefit = false
                )
            }

            is PixPaymentState.PixPaymentSuccess -> {
                navigateToNext(
                    isSuccess = true,
                    mustStartPixQrCodeFragment = true,
                    isFiatBenefit = false
                )
            }

            is PixPaymentState.PixPaymentRetriesFail -> {
                when (pixPaymentState.error) {
                    is NoConnectivityException -> {
                        showDialog(onConfirmClicked = {
                            requireActivity().finish()
                        })
                    }

                    is CartDetailedHttpError -> {
                        showPaymentErrorBottomSheet(
                            pixPaymentState.error
                        )
                    }
                }
            }
        }
    }

    /**
     * Carries every navigation argument forward unchanged and adds the three flags; the PIX
     * handler here always passes isFiatBenefit false.
     */
    fun navigateToNext(
        isSuccess: Boolean,
        mustStartPixQrCodeFragment: Boolean,
        isFiatBenefit: Boolean,
    ) {
        findNavController().navigate(
            ActionPaymentFragmentToSuccessFailFragment(
                args.reserveId,
                isSuccess,
                args.isNotFillTank,
                args.selectedChargingStation,
                args.fuelName,
                args.velmetro,
                mustStartPixQrCodeFragment,
                isFiatBenefit
            )
        )
    }

    /**
     * Puts one formatted string, built from the current brand name, into both the wallet row and
     * the payment type label.
     */
    private fun showBrandName() {
        with(binding) {
            val brandText = getString(R.string.info_pix_qr_code, Brand.currentBrandName())
            tvWalletPayment.text = brandText
            tvPaymentType.text = brandText
        }
    }

    /**
     * Only reached from handlePixPaymentState with a CartDetailedHttpError, which the cast below
     * relies on. The return button pops back, and the secondary button finishes the activity.
     */
    private fun showPaymentErrorBottomSheet(paymentError: Throwable) {
        showBottomSheetAlert(
            title = getString(R.string.payment_error_title),
            message = getString(R.string.payment_error_subtitle),
            barColor = CartWarning.BarColor.YELLOW,
            iconRes = R.drawable.img_ipiranga_station,
            primaryButtonText = getString(R.string.return_button),
            secondaryButtonText = getString(R.string.payment_error_button_secondary),
            primaryButtonAction = {
                findNavController().popBackStack()
            },
            secondButtonAction = {
                requireActivity().finish()
            },
            detail = if ((paymentError as CartDetailedHttpError).httpError != null) {
                // The code line is added only when the error carries an httpError. It joins the
                // uppercase brand name, this screen's origin code and the HTTP status.
                getString(
                    R.string.payment_error_code,
                    CartBrandFinder.findCartBrand().brandName.uppercase(),
                    CodeInformationErrorEnum.fromScreenOrigin("PaymentFragment"),
                    paymentError.httpError?.status.toString()
                )
            } else null
        )
    }

    /**
     * Shows nothing unless the Throwable is a CartDetailedHttpError, so a null argument shows
     * nothing. isFinish decides whether the secondary button closes the activity; when it is
     * false, that button has no action of its own.
     */
    fun showHttpErrorBottomSheet(
        httpException: Throwable?,
        isFinish: Boolean
    ) {
        if (httpException is CartDetailedHttpError) {
            showBottomSheetAlert(
                title = getString(R.string.payment_error_title),
                message = getString(R.string.payment_error_subtitle),
                barColor = CartWarning.BarColor.YELLOW,
                iconRes = R.drawable.img_ipiranga_station,
                primaryButtonText = getString(R.string.return_button),
                secondaryButtonText = getString(R.string.payment_error_button_secondary),
                secondButtonAction = {
                    if (isFinish) {
                        requireActivity().finish()
                    }
                },
                primaryButtonAction = {
                    findNavController().popBackStack()
                },
                detail = if (httpException.httpError != null) {
                    getString(
                        R.string.payment_error_code,
                        CartBrandFinder.findCartBrand().brandName.uppercase(),
                        CodeInformationErrorEnum.fromScreenOrigin("PaymentFragment"),
                        httpException.httpError?.status.toString()
                    )
                } else null
            )
        }
    }

    /**
     * Called by the selectors, by onViewCreated and by the loading observer, so the latest call
     * decides whether the overlay is visible.
     */
    fun showProgress(isVisible: Boolean) {
        binding.progressBarHolder.isVisible = isVisible
    }
}
