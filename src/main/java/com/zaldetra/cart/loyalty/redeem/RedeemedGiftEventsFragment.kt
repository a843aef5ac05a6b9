package com.zaldetra.cart.loyalty.redeem

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.loyalty.R
import com.zaldetra.cart.loyalty.databinding.FragmentGiftEventRedeemedBinding
import com.zaldetra.cart.loyalty.domain.model.ErrorTypeEnum
import com.zaldetra.cart.user.Address
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.snackbar.Snackbar
import injection.getLoyaltyInjector as injector
import app.di4.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import nav.args.RedeemedGiftEventsArgs
import app.ui.findParentNavController as hostNavController
import app.navigation4.Navigator

class RedeemedGiftEventsFragment : Fragment(R.layout.fragment_gift_event_redeemed) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var injectedHelper: Navigator

    val binding by viewBinding(FragmentGiftEventRedeemedBinding::bind)

    val viewModel: RedeemedGiftEventsViewModel by viewModels { viewModelFactory }

    val args by navArgs<RedeemedGiftEventsArgs>()

    /**
     * Starts as a non-null empty Address and takes the address the external flow returns, which
     * the LEAD retry and both send paths pass.
     */
    private var address: Address? = Address()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because the viewModels delegate needs
        // viewModelFactory when it first creates the instance.
        injector().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // User data is fetched again on every resume, including a return from the flow started by
        // titleText.
        viewModel.viewModelScope.launch { viewModel.getUserData() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setNavigationOnClickListener {
                navigateBack()
            }
            confirmButton.setOnClickListener {
                onAddressResult()
            }
            titleText.setOnClickListener {
                activityResultLauncher.launch(
                    injectedHelper.callForResult(requireContext())
                )
            }
            cancelButton.setOnClickListener { navigateBack() }
        }
        // Tied to viewLifecycleOwner so renderState never touches binding after the view is
        // destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, ::renderState)
        // The merged state observer (LambdaAction kind 10) draws the rest: the user's data, the
        // incomplete-data warning and the redeemed gift's sheet; the errors stay renderState's.
        viewModel.uiState.observe(viewLifecycleOwner) { if (it.errorType == null) app.ui.callbacks2.LambdaAction(10, this).invoke(it) }
    }

    private fun renderState(state: RedeemedGiftEventsState) {
        binding.loadingLayout.isVisible = state.isLoading
        // Every emitted state with a non-null errorType shows another snackbar.
        state.errorType?.let(::handleError)
    }

    // Offers a retry of the failed step.
    private fun handleError(errorType: ErrorTypeEnum) {
        // An indefinite snackbar stays until its action is tapped or it is dismissed.
        Snackbar.make(binding.root, R.string.generic_error, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry) {
                // Runs in lifecycleScope, so a retry still in progress is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch { handleErrorType(errorType) }
            }
            .show()
    }

    /** Retries the failed step in the view model's scope (the error snackbar's merged retry action). */
    fun retryAfterError(errorType: ErrorTypeEnum) {
        viewModel.viewModelScope.launch { handleErrorType(errorType) }
    }

    private suspend fun handleErrorType(errorType: ErrorTypeEnum) {
        when (errorType) {
            ErrorTypeEnum.REDEEM -> viewModel.redeemCoupon(
                args.benefitId
            )

            ErrorTypeEnum.LEAD -> address?.let {
                viewModel.sendLead(
                    dealerCode = args.dealerCode,
                    address = it,
                    benefitId = args.benefitId
                )
            }

            ErrorTypeEnum.PERSONAL_DATA -> viewModel.getUserData()
        }

    }

    // Sends the lead once the external flow returns.
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancel sends nothing; a finished flow sends the lead with the address it returned.
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            (it.data?.getParcelableExtra<Parcelable>("keys.addCreditCard.request") as? Address)?.let { address = it }
            lifecycleScope.launch {
                viewModel.sendLead(
                    dealerCode = args.dealerCode,
                    address = address,
                    benefitId = args.benefitId
                )
            }
        }

    private fun onAddressResult() {
        viewModel.sendLead(
            dealerCode = args.dealerCode,
            address = address,
            benefitId = args.benefitId
        )
    }

    // Falls back to the host's navigation when this graph has nothing to pop.
    fun navigateBack() {
        if (!findNavController().popBackStack()) {
            hostNavController()?.popBackStack()
        }
    }
}
