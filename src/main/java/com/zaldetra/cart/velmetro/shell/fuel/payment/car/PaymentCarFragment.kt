/*
 * Shows the car-screen step where the driver picks how to pay for a fueling session. It also
 * routes the payment outcome to the success/fail screen or to a retry alert. Arguments written by
 * newInstance are read lazily into properties, and dependencies are injected in onAttach before
 * the view model is created. onViewCreated binds the station's payment options, then observes the
 * view model's payment result, fiat balance and loading state. It then requests the payment for
 * the pump code, and the benefits balance for SHELL partner stations. Every outcome leads either
 * to a new screen through the shell navigator or back through the fragment manager.
 */
package com.zaldetra.cart.velmetro.shell.fuel.payment.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.navigation.requireShellNavigator
import app.di.findFuelShellInjector
import app.di2.FuelShellInjector
import app.di4.ViewModelFactory
import app.fuel.FuelComponent
import images.loadImage
import formatting.formatFloat
import formatting.formatNumber
import app.wallet2.WalletPaymentAction
import app.wallet2.WalletPaymentActionAlt
import events.FuelEventLogger
import javax.inject.Inject
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.velmetro.shell.R
import app.ui.binding2.PaymentCarFragmentBinding
import com.zaldetra.cart.velmetro.shell.fuel.payment.PaymentState
import com.zaldetra.cart.velmetro.shell.fuel.payment.PaymentViewModel
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentState
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.car.PixPaymentCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car.PumpCodeCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.PaymentData
import com.zaldetra.cart.velmetro.shell.fuel.successfail.CarSuccessFailFragment
import com.zaldetra.cart.velmetro.shell.fuel.successfail.PaymentSuccessData
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.PartnerType
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum
import com.zaldetra.cart.model.Brand
import com.zaldetra.cart.utils.viewBinding

public class PaymentCarFragment : Fragment(R.layout.payment_car_fragment), FuelComponent {

    val binding by viewBinding(PaymentCarFragmentBinding::bind)

    @Inject lateinit var viewModelFactory: ViewModelFactory

    @Inject lateinit var analytics: FuelEventLogger

    override fun getFuelStore(): FuelShellInjector = findFuelShellInjector(this)

    val viewModel by viewModels<PaymentViewModel>(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Reads the RESERVE_ID argument and falls back to an empty string when it is missing;
     * getPayment is called with this value.
     */
    val pumpCode by lazy { requireArguments().getString(RESERVE_ID, "") }

    /**
     * Reads the FUEL_PRICE argument, which newInstance fills from fuelPrice. showSuccess uses it
     * as the price only when the hose has none.
     */
    private val litres by lazy { requireArguments().getDouble(FUEL_PRICE, 0.0) }

    /**
     * Transaction total from FUEL_TOTAL. It is shown as currency, sent to the PIX screen, and
     * compared with the benefits balance after conversion to Float.
     */
    private val amount by lazy { requireArguments().getDouble(FUEL_TOTAL, 0.0) }

    private val hose by lazy { requireArguments().getParcelable<Hose>(SELECTED_HOSE) }

    /**
     * Throws IllegalArgumentException on first access if no store was passed. onViewCreated reads
     * it immediately, so a missing store fails as soon as the view is created.
     */
    private val baseItem by lazy { requireNotNull(requireArguments().getParcelable<BaseItem>(STORE)) }

    /**
     * Turns the -1f stored by newInstance back into null. For example, a volume of 12.5f stays
     * 12.5f, while a null volume comes back as null.
     */
    private val balance by lazy { requireArguments().getFloat(VOLUME).takeIf { it != -1f } }

    val reference by lazy { requireArguments().getString(FUEL_NAME) }


    /**
     * Injection must finish here, before the viewModel delegate is first read, because its
     * factoryProducer returns the lateinit viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFuelStore().injectPaymentCar(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stations that only accept PIX skip the method choice.
        if (baseItem.paymentTypes.contains(PaymentTypeEnum.WALLET).not() &&
            baseItem.paymentTypes.contains(PaymentTypeEnum.PIX)
        ) {
            navigateToPixPayment()
        }

        binding.apply {
            ivStationImage.loadImage(baseItem.imageUrl, R.drawable.ic_station_placeholder)
            // The reference and balance rows appear together, and only when there is a non-blank
            // reference and a balance. If either is missing, both rows are hidden.
            tvMyFuelReference.visibility =
                if (reference.isNullOrBlank() || balance == null) View.GONE else View.VISIBLE
            tvMyFuelReference.setText(reference)
            tvMyFuelBalance.visibility =
                if (reference.isNullOrBlank() || balance == null) View.GONE else View.VISIBLE
            tvMyFuelBalance.setText(
                getString(
                    R.string.pumpcode_velmetro_prepayment_available_value,
                    balance?.let { formatFloat(it) }
                )
            )

            tvTransactionValue.setText(amount.formatNumber(currency = true))
            tvChangePaymentMethod.text = getString(R.string.payment_change_method, Brand.getCurrentBrandName())
            // Pops this screen off the back stack, returning to whatever screen opened it.
            tvChangePaymentMethod.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
            btnPaymentMethodWallet.visibility =
                if (baseItem.paymentTypes.contains(PaymentTypeEnum.WALLET)) View.VISIBLE else View.GONE
            btnPaymentMethodWallet.setOnClickListener {
                // A wallet choice made here is passed on with isOffline set to false, unlike the
                // observer-driven calls, which pass true.
                showSuccess(this@PaymentCarFragment, false, PaymentTypeEnum.WALLET)
            }

            btnPaymentMethodPix.visibility =
                if (baseItem.paymentTypes.contains(PaymentTypeEnum.PIX)) View.VISIBLE else View.GONE
            btnPaymentMethodPix.setOnClickListener {
                navigateToPixPayment()
            }
            separatorWalletNPix.visibility = if (baseItem.paymentTypes.contains(PaymentTypeEnum.WALLET)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Depends on the two button visibilities set above, so it must stay after them. The
            // "or" separator shows only when both wallet and PIX are offered.
            tvPaymentSeparator.visibility = if (btnPaymentMethodWallet.visibility == View.VISIBLE &&
                btnPaymentMethodPix.visibility == View.VISIBLE
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tvWalletTitle.visibility = if (baseItem.paymentTypes.contains(PaymentTypeEnum.WALLET)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Every payment state goes through handleSupplyPixPayment, which either opens a new screen
        // or shows an alert.
        viewModel.paymentResult.observe(viewLifecycleOwner) { paymentState ->
            handleSupplyPixPayment(paymentState)
        }

        viewModel.fiatBalance.observe(viewLifecycleOwner) { fiatBalance ->
            handleBenefitsFiatBalance(fiatBalance)
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        // Starts the payment request as soon as the view exists. The benefits balance is fetched
        // only for stations with the SHELL partner type, so only those stations update the
        // benefits balance text.
        viewModel.getPayment(pumpCode)
        if (baseItem.hasPartnerType(PartnerType.SHELL)) {
            viewModel.getFiatBenefitsBalance()
        }
    }

    /**
     * Logs the choice with an empty reference when none is set. The label passed on falls back to
     * the hose name when there is no reference.
     */
    fun navigateToPixPayment() {
        analytics.logFuelPayment(reference ?: "", "PIX")
        requireShellNavigator().openScreen(
            PixPaymentCarFragment.newInstance(
                baseItem,
                hose,
                pumpCode,
                baseItem.name,
                amount,
                litres,
                balance,
                reference ?: hose?.name
            ),
            null,
            true
        )
    }

    /**
     * A success passes paymentData so its value replaces the local amount. An idle state opens the
     * same screen with no data, so the fragment's own amount is shown.
     */
    private fun handleSupplyPixPayment(paymentState: PaymentState) {
        when (paymentState) {
            is PaymentState.PaymentSuccess -> showSuccess(this, true, PaymentTypeEnum.WALLET, paymentState.paymentData)

            is PaymentState.PaymentFail -> {
                val isPixPayment = paymentState.isPixPayment
                // A connectivity failure and any other error show different alert texts and retry
                // actions. Both cancel buttons call navigateBackToPumpCode.
                if (paymentState.error is NoConnectivityException) {
                    requireShellNavigator().showAlert(
                        getString(R.string.network_error_header),
                        getString(R.string.network_error_message),
                        getString(R.string.network_error_button),
                        getString(R.string.network_error_cancel_button),
                        { WalletPaymentAction(isPixPayment, this).invoke() },
                        ::navigateBackToPumpCode,
                        CarAlertFragment.Type.WARNING
                    )
                } else {
                    requireShellNavigator().showAlert(
                        getString(R.string.network_otp_error_title),
                        getString(R.string.network_otp_error_message),
                        getString(R.string.network_otp_retry_button),
                        getString(R.string.network_error_cancel_button),
                        { WalletPaymentActionAlt(isPixPayment, this).invoke() },
                        ::navigateBackToPumpCode,
                        CarAlertFragment.Type.WARNING
                    )
                }
            }

            is PaymentState.PaymentIdle -> showSuccess(this, true, PaymentTypeEnum.WALLET)

            is PaymentState.InsufficientFiatBalance -> {
                // For example, isPixPayment true gives PIX with isOffline true, and false gives
                // WALLET with isOffline false. The success screen gets the insufficient-balance
                // flag in both cases.
                val isPixPayment = paymentState.isPixPayment
                val paymentType = if (isPixPayment) PaymentTypeEnum.PIX else PaymentTypeEnum.WALLET
                showSuccess(this, isPixPayment, paymentType, fiatBenefitsInsufficientBalance = true)
            }
        }
    }

    /**
     * The text shows the observed value. The check, however, compares against
     * viewModel.fiatBenefitsBalance, and it runs only when the station does not offer PIX. For
     * example, an amount of 80.0 with a balance of 50 sets the PIX state to PixPaymentStarted.
     */
    private fun handleBenefitsFiatBalance(fiatBalance: Double) {
        binding.tvBenefitsBalance.setText(fiatBalance.formatNumber(currency = true))
        val currentTransactionValue = amount.toFloat()
        if (baseItem.paymentTypes.contains(PaymentTypeEnum.PIX).not()) {
            if (currentTransactionValue > viewModel.fiatBenefitsBalance) {
                viewModel.pixPaymentState.value = PixPaymentState.PixPaymentStarted.INSTANCE
            }
        }
    }

    /**
     * Cancels fueling first, then pops every entry above the one named after PumpCodeCarFragment.
     * Flag 0 keeps that entry itself on top.
     */
    private fun navigateBackToPumpCode() {
        viewModel.velmetroPumpRepository.cancelFueling()
        parentFragmentManager.popBackStack(PumpCodeCarFragment::class.java.name, 0)
    }

    /**
     * Takes the fragment explicitly and reads all its values from it. The value falls back from
     * paymentData to amount, and the price falls back from the hose price to litres. For example,
     * with no paymentData and an amount of 120.5, the value is 120.5f.
     */
    private fun showSuccess(
        fragment: PaymentCarFragment,
        isOffline: Boolean,
        paymentTypeEnum: PaymentTypeEnum,
        paymentData: PaymentData? = null,
        fiatBenefitsInsufficientBalance: Boolean = false
    ) {
        requireShellNavigator().openScreen(
            CarSuccessFailFragment.newInstance(
                fragment.hose,
                PaymentSuccessData(
                    fragment.pumpCode,
                    isOffline,
                    paymentData?.value ?: fragment.amount.toFloat(),
                    fragment.hose?.price ?: fragment.litres.toFloat(),
                    fragment.balance,
                    fragment.reference ?: fragment.hose?.name,
                    paymentTypeEnum,
                    fiatBenefitsInsufficientBalance
                ),
                fragment.baseItem
            ),
            null,
            true
        )
    }

    /**
     * Private argument keys shared by newInstance and the lazy properties. A renamed key must
     * match on both sides, or the reads fall back to their defaults.
     */
    companion object {
        private const val RESERVE_ID = "reserve_id"
        private const val FUEL_TOTAL = "fuel_total"
        private const val FUEL_PRICE = "fuel_price"
        private const val VOLUME = "volume"
        private const val SELECTED_HOSE = "selected_hose"
        private const val FUEL_NAME = "fuel_name"
        private const val STORE = "store"
        private const val FUEL_STATION_NAME = "fuel_station_name"

        /**
         * Builds the fragment with all its inputs in the arguments bundle, so they are restored
         * along with the fragment. hose and fuelName may be null and are read back as nullable.
         */
        fun newInstance(
            store: BaseItem,
            hose: Hose?,
            reserveId: String,
            fuelStationName: String,
            fuelTotal: Double,
            fuelPrice: Double,
            volume: Float?,
            fuelName: String?
        ) = PaymentCarFragment().apply {
            // A missing volume is stored as -1f, which the balance property reads back as null.
            arguments = bundleOf(
                STORE to store,
                SELECTED_HOSE to hose,
                RESERVE_ID to reserveId,
                FUEL_STATION_NAME to fuelStationName,
                FUEL_TOTAL to fuelTotal,
                FUEL_PRICE to fuelPrice,
                VOLUME to (volume ?: -1f),
                FUEL_NAME to fuelName
            )
        }
    }
}
