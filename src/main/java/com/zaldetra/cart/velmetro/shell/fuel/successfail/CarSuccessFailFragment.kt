/*
 * Shows the result screen after a fuel payment, success or failure, using the store, the optional
 * hose and the payment data passed in its arguments. The host activity must implement
 * FuelComponent, because its injector is fetched in onAttach and fills viewModelFactory before
 * onViewCreated first touches the view model. onViewCreated first styles the screen for the
 * success or failure branch and then fills the shared fields, which can override visibility set by
 * either branch. After that it hands later view-model state to SuccessFailRenderer.
 */
package com.zaldetra.cart.velmetro.shell.fuel.successfail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.di2.FuelShellInjector
import app.di4.ViewModelFactory
import app.fuel.FuelComponent
import ui.hide
import app.ui.loadImage
import ui.show
import theme.resolveThemeColor
import app.util2.formatFloat
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.SuccessFailCarFragmentBinding
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum
import com.zaldetra.cart.model.Brand
import com.zaldetra.cart.utils.viewBinding
import javax.inject.Inject
import successfail.SuccessFailRenderer

class CarSuccessFailFragment() : Fragment(R.layout.success_fail_car_fragment), FuelComponent {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then, which
     * onAttach does.
     */
    private val viewModel: SuccessFailViewModel by viewModels<SuccessFailViewModel> { viewModelFactory }
    val viewBinding: SuccessFailCarFragmentBinding by viewBinding(SuccessFailCarFragmentBinding::bind)

    /**
     * Casts the argument that newInstance stored under this key; the cast fails if the argument is
     * absent.
     */
    private val store: BaseItem by lazy { requireArguments().get("store") as BaseItem }
    private val selectedHose: Hose? by lazy { requireArguments().get("selected_hose") as Hose? }
    private val paymentSuccessData: PaymentSuccessData by lazy {
        requireArguments().get("payment_success_data") as PaymentSuccessData
    }
    /**
     * Falls back to an empty string when the payment data has no fuel name.
     */
    private val fallbackHoseName: String by lazy { paymentSuccessData.fuelName.orEmpty() }

    /**
     * Forwards the host activity's injector, so getFuelStore gives this fragment the same injector
     * as its activity.
     */
    private val fuelInjector: FuelShellInjector by lazy { (requireActivity() as FuelComponent).fuelStore }

    override fun getFuelStore(): FuelShellInjector = fuelInjector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before any view or view-model code in onViewCreated.
        getFuelStore().injectCarSuccessFail(this)
    }

    companion object {
        /**
         * The bundle keys must match the ones read by the lazy argument properties above.
         */
        fun newInstance(
            selectedHose: Hose?,
            paymentSuccessData: PaymentSuccessData?,
            store: BaseItem,
        ): CarSuccessFailFragment {
            val fragment: CarSuccessFailFragment = CarSuccessFailFragment()
            val result = bundleOf(
                "selected_hose" to selectedHose,
                "store" to store,
                "payment_success_data" to paymentSuccessData,
            )
            fragment.arguments = result
            return fragment
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val isSuccessPayment = paymentSuccessData.isPaymentSuccess
        // A failed payment with total 0 hides the fuel image, the total value and its title in the
        // failure branch.
        val isRealPayment = paymentSuccessData.total > 0
        when (isSuccessPayment) {
            true -> viewBinding.apply {
                ivIcon.setImageResource(R.drawable.shell_graphic_success)
                tvTitle.text = getString(R.string.success_fail_congratulations)
                layoutBackground.setBackgroundColor(resolveThemeColor(requireContext(), R.attr.mSuccessColor))
                tvDescription.hide()

                linkedPaymentButton.show()
                // The safe call skips this step when the layout has no such container.
                root.findViewById<FrameLayout>(R.id.shellCompanyPaymentViewContainer)?.show()

                // Built with the Pix flag, the view model, the fuel name and the reserve id, and
                // invoked straight away.
                GetCardEthanolInfoBlock(
                    paymentSuccessData.isPix,
                    viewModel,
                    paymentSuccessData.fuelName,
                    paymentSuccessData.reserveId
                )()
            }
            false -> viewBinding.apply {
                ivIcon.setImageResource(R.drawable.shell_graphic_fail)
                tvTitle.text = getString(R.string.success_fail_failed)
                layoutBackground.setBackgroundColor(resolveThemeColor(requireContext(), R.attr.mErrorColor))

                // A missing balance gets the brand-specific credits message; any other failure
                // gets the generic capture message.
                val warningMessageText = if (paymentSuccessData.isWithoutBalance) {
                    getString(R.string.success_fail_not_enough_credits, Brand.getCurrentBrandName())
                } else getString(R.string.success_fail_capture_payment_failed)
                tvDescription.text = warningMessageText

                tvDescription.show()
                linkedPaymentButton.hide()

                ivSelectedFuelImage.isVisible = isRealPayment
                txtTotalValue.isVisible = isRealPayment
                tvTotalTitle.isVisible = isRealPayment

                tvFuelingFailedWarningTitle.isVisible = paymentSuccessData.isPix
                tvFuelingFailedWarning.isVisible = paymentSuccessData.isPix

                // The shared block below resets the visibility of both fuel labels from the volume
                // check, so they reappear when volume is non-null.
                tvSelectedFuelVolume.hide()
                tvSelectedFuelSelected.hide()
                layoutFooterExtra.hide()
            }
        }

        viewBinding.apply {

            // Only a non-null volume shows the hose name and volume labels, whatever the payment
            // outcome.
            val isSelectFuelData = paymentSuccessData.volume != null
            // Set image
            ivSelectedFuelImage.loadImage(
                store.imageUrl,
                R.drawable.shell_brand_clean,
                null
            )

            ivClose.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // Set selected Hose
            tvSelectedFuelSelected.isVisible = isSelectFuelData
            // Prefers the selected hose's name and otherwise uses the payment's fuel name.
            tvSelectedFuelSelected.text = selectedHose?.name ?: fallbackHoseName

            tvSelectedFuelVolume.isVisible = isSelectFuelData
            tvSelectedFuelVolume.text = getString(
                R.string.fuel_selected_fuel_fragment_volume_message,
                paymentSuccessData.volumeText
            )

            // Set Total price
            val formatFloat = paymentSuccessData.total.formatFloat(0, 3)
            txtTotalValue.text = formatFloat

            // Set on every path, but the failure branch shows it only for Pix payments.
            tvFuelingFailedWarning.text = getString(
                paymentSuccessData.messageRes,
                Brand.getCurrentBrandName()
            )

            // On success the footer is shown only for wallet payments, and the failure branch has
            // already hidden it.
            if (paymentSuccessData.paymentType == PaymentTypeEnum.WALLET && paymentSuccessData.isPaymentSuccess) {
                layoutFooterExtra.show()
                tvFuelingFailedFooterExtra.text = getString(
                    R.string.fuel_fueling_fail_wallet_message,
                    Brand.getCurrentBrandName()
                )
            }
        }

        // Bound to the view lifecycle so updates stop when the view is destroyed, with one
        // renderer per created view.
        viewModel.state.observe(
            /* owner = */ viewLifecycleOwner,
            /* observer = */ SuccessFailRenderer(this, viewBinding).let { renderer -> Observer<Any?> { renderer.invoke(it) } },
        )

        // Behaves the same as the close icon and simply navigates back.
        viewBinding.linkedPaymentButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
