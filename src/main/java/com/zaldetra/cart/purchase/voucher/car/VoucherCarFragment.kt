/*
 * Shows a full-screen dialog that the user cannot cancel, which loads vouchers for a feature type
 * and selects one. Dependencies are injected in onAttach, before the view model is first used.
 * onViewCreated then observes the view model state and reads the arguments to set a preselected
 * voucher id and request vouchers. When the state becomes Success, its item id is passed back to
 * selectVoucher in the view's lifecycle scope.
 */
package com.zaldetra.cart.purchase.voucher.car

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zaldetra.cart.auth.R
import app.ui.binding4.VoucherCarFragmentBinding
import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType
import com.zaldetra.cart.utils.viewBinding
import app.ui.coreFeatureInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import voucher.selection.VoucherSelectionState

/**
 * Vouchers selection dialog fragment.
 */
class VoucherCarFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs only on first access to viewModel, which happens after onAttach has
     * filled viewModelFactory.
     */
    private val viewModel by viewModels<VoucherCarViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before any access to viewModel, because the lazy factory reads this
        // lateinit field.
        requireContext().coreFeatureInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_Cart_Dialog_FullScreen)
        // Back presses and outside taps do not dismiss the dialog, so the close button is the only
        // way out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.voucher_car_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view lifecycle, so it stops receiving states once the view
        // is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ::renderVouchers)
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        arguments?.let {
            val voucherId = it.getString("voucherIdArg")
            voucherId?.let {
                // Without a voucherIdArg, the view model's current selectedVoucherId is left
                // unchanged.
                viewModel.selectedVoucherId = voucherId
            }

            val featureVoucherTypeArg: FeatureVoucherType? = it.getParcelable("featureVoucherTypeArg")
            // If no featureVoucherTypeArg is passed, no vouchers are requested.
            featureVoucherTypeArg?.run {
                viewModel.getVouchers(this)
            }
        }
    }

    private fun renderVouchers(state: VoucherSelectionState) {
        // Only Success is handled. Any other state leaves the screen as it is.
        when (state) {
            is VoucherSelectionState.Success -> {
                renderVouchersSuspend(state.item)
            }
        }
    }

    private fun renderVouchersSuspend(voucherId: String) {
        // selectVoucher is a suspend call, so it is launched in the view's scope and cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectVoucher(voucherId)
        }
    }

    val binding by viewBinding(VoucherCarFragmentBinding::bind)

}
