/*
 * Lets the user pick, clear or add a voucher for one FeatureVoucherType inside a full-screen
 * dialog. Arguments from newInstance supply the type and the preselected id. User actions go to
 * VoucherViewModel, and the screen redraws from its vouchers, loading and event streams. Injection
 * in onAttach must come before the view model is first touched, since its factory is the injected
 * field.
 */
package com.zaldetra.cart.purchase.voucher.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.FragmentVoucherBinding
import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType
import voucher.item.VoucherItem as Voucher
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.snackbar.Snackbar
import injection.Injector
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class VoucherFragment : DialogFragment(R.layout.fragment_voucher) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access with the injected factory, so reading it before onAttach would hit
     * an uninitialized lateinit.
     */
    val viewModel: VoucherViewModel by viewModels { viewModelFactory }
    val binding: FragmentVoucherBinding by viewBinding(FragmentVoucherBinding::bind)
    private val voucherId: String? by lazy { arguments?.getString("voucherIdArg") }
    /**
     * Both arguments are read once from the bundle keys written by newInstance; if the type is
     * missing, nothing is loaded or submitted.
     */
    private val featureVoucherType: FeatureVoucherType? by lazy { arguments?.getSerializable("featureVoucherTypeArg") as FeatureVoucherType? }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.component(requireContext()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view model's selection is reset to the launch argument and
        // the list is fetched again each time.
        viewModel.selectedVoucherId = voucherId
        featureVoucherType?.let { viewModel.loadVouchers(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // Choosing the "no voucher" card clears the current selection
            noVoucherCard.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launch { viewModel.selectVoucher("") }
            }
            // Keeps the card's selected look in step with its radio button.
            noVoucherRadio.setOnCheckedChangeListener { _, isChecked ->
                binding.noVoucherCard.isSelected = isChecked
            }
            addVoucherButton.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launch { submitVoucherCode() }
            }
            // The add button is shown only while the field holds text.
            addVoucherText.doOnTextChanged { value, _, _, _ ->
                addVoucherButton.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            // The keyboard's Done action reuses the button's click path and returns true to
            // consume the event; other actions are left to default handling.
            addVoucherText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    addVoucherButton.performClick()
                    true
                } else {
                    false
                }
            }
        }
        // Each new list replaces the whole adapter, which receives the view model's current
        // selected id.
        viewModel.vouchers.observe(viewLifecycleOwner) { vouchers -> setupVouchersRecyclerView(vouchers) }
        viewModel.loading.observe(viewLifecycleOwner) { loading -> binding.loadingView.isVisible = loading }
        // A chosen voucher goes back to the cart (FragmentLambda kind 12); any other event is shown as a connection failure.
        viewModel.event.observe(viewLifecycleOwner) { app.ui.callbacks.own.FragmentLambda(12, this).invoke(it) }
    }

    private fun setupVouchersRecyclerView(vouchers: List<Voucher>) {
        binding.run {
            vouchersRecyclerView.adapter = VoucherAdapter(vouchers, viewModel.selectedVoucherId) { selectedId ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // The no-voucher radio is unchecked before the view model records the tapped
                    // id.
                    noVoucherRadio.isChecked = false
                    viewModel.selectVoucher(selectedId)
                }
            }
        }
    }

    fun renderConnectionFailed() {
        binding.run {
            Snackbar.make(root, R.string.connection_failed, Snackbar.LENGTH_LONG)
                .setAction(R.string.retry) {
                    // Retry reads the field again, so it submits whatever code is there when
                    // tapped.
                    viewLifecycleOwner.lifecycleScope.launch { submitVoucherCode() }
                }
                .show()
        }
    }

    /**
     * Returns null without calling the view model when no type was given; callers ignore the
     * result.
     */
    private suspend fun submitVoucherCode(): Unit? {
        val voucherCode = binding.addVoucherText.text.toString()
        val type: FeatureVoucherType? = featureVoucherType
        return if (type != null) {
            viewModel.addVoucher(type, voucherCode)
        } else {
            null
        }
    }

    companion object FACTORY {
        /**
         * The keys must match the ones read by the lazy properties above.
         */
        fun newInstance(featureVoucherType: FeatureVoucherType, voucherId: String?): VoucherFragment {
            return VoucherFragment().apply {
                arguments = bundleOf(
                    "voucherIdArg" to voucherId,
                    "featureVoucherTypeArg" to featureVoucherType
                )
            }
        }
    }
}
