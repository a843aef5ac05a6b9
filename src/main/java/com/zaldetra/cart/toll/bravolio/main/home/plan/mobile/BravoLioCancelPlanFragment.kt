/*
 * Drives a form for cancelling a plan by collecting bank account data and passing it to
 * BravoLioPlanViewModel. The view model's planState fills in the CPF field, and its enabled state
 * controls the confirm button. Every edit to the agency, account number or bank field, and every
 * account-type pick from the bottom sheet, rebuilds the form through collectFormData and sends it
 * to updateEnabled. Confirming sends the same data to cancel. When the screen was opened from the
 * wallet, a returning activity result leaves the screen with a fragment result.
 */
package com.zaldetra.cart.toll.bravolio.main.home.plan.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.torvotra.args.TorvoTraCancelPlanFragmentArgs
import androidx.core.os.bundleOf
import com.zaldetra.cart.components.dropdown.DropdownBottomSheet
import plan.PlanUpdate
import com.zaldetra.cart.components.dropdown.DropdownItem
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.main.home.plan.BravoLioPlanViewModel
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.models.AccountType
import com.zaldetra.cart.toll.databinding.BravolioCancelPlanFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import androidx.fragment.app.setFragmentResult
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import app.analytics4.AnalyticsService

class BravoLioCancelPlanFragment : Fragment(R.layout.bravolio_cancel_plan_fragment) {

    /**
     * The factory lambda only runs when viewModel is first read, so viewModelFactory must already
     * be injected in onAttach by then.
     */
    val viewModel: BravoLioPlanViewModel by viewModels { viewModelFactory }
    val binding by viewBinding(BravolioCancelPlanFragmentBinding::bind)

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * This is lazy because getString needs the fragment to be attached, which is not yet true
     * while fields are initialised.
     */
    private val accountTypeItems by lazy {
        listOf(
            DropdownItem(getString(R.string.bravolio_account_type_checking), 0, AccountType.CHECKING_ACCOUNT.id),
            DropdownItem(getString(R.string.bravolio_account_type_saving), 1, AccountType.SAVING_ACCOUNT.id),
        )
    }

    val navArgs by navArgs<TorvoTraCancelPlanFragmentArgs>()

    // Launcher for activities started from this screen
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any activity result is handled the same way, whether it is OK or cancelled; it only
        // leads back when isFromWallet is true.
        when (navArgs.isFromWallet) {
            true -> navigateBackWithResult(this)
            false -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection fills analyticsService and viewModelFactory, which are lateinit, before
        // onViewCreated reads viewModel.
        FragmentInjector.injectorFor(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // A null state or a null cpf leaves fifthInput unchanged.
            planState.observe(viewLifecycleOwner) { user -> user?.cpf?.let { binding.fifthInput.setText(it) } }
            // The cancel's progress, its failure warning, and on success the warning that opens the exit survey.
            cancelState.observe(viewLifecycleOwner) { app.ui.callbacks.ScreenCallback<PlanUpdate>(11, this@BravoLioCancelPlanFragment).invoke(it) }
            enabled.observe(viewLifecycleOwner) { binding.firstButton.isEnabled = it }
        }
        with(binding) {
            secondButton.setOnClickListener { findNavController().navigateUp() }
            imageView.setOnClickListener { findNavController().navigateUp() }
            firstButton.setOnClickListener { viewModel.cancel(collectFormData()) }
            // The three text fields share one rule: any change re-checks whether the form is
            // complete enough to enable firstButton.
            fourthInput.addTextChangedListener { viewModel.updateEnabled(collectFormData()) }
            thirdInput.addTextChangedListener { viewModel.updateEnabled(collectFormData()) }
            firstInput.addTextChangedListener { viewModel.updateEnabled(collectFormData()) }
            // The id of the current selection is passed so the sheet can mark it, and it is null
            // before the first pick.
            secondInput.setOnClickListener {
                DropdownBottomSheet.show(
                    childFragmentManager, getString(R.string.bravolio_account_type_title), accountTypeItems,
                    viewModel.selectedAccountType?.id, this@BravoLioCancelPlanFragment::onAccountTypeClicked,
                ) {}
            }
        }
        viewModel.fetchUserCpf()
    }

    private fun onAccountTypeClicked(item: DropdownItem) = with(binding){
        secondInput.setText(item.text)
        // Only ids 1 and 2 are accepted. Any other id throws IllegalArgumentException before
        // updateEnabled runs.
        viewModel.selectedAccountType = when(item.id) {
            1L -> AccountType.CHECKING_ACCOUNT
            2L -> AccountType.SAVING_ACCOUNT
            else -> throw IllegalArgumentException("Invalid account id")
        }
        viewModel.updateEnabled(collectFormData())
    }

    /**
     * The text fields are read as they are, without trimming. accountType stays null until an
     * account type has been chosen.
     */
    fun collectFormData(): BravoLioPlanViewModel.BankAccountData = with(binding) {
        BravoLioPlanViewModel.BankAccountData(
            agency = fourthInput.text.toString(),
            accountNumber = thirdInput.text.toString(),
            bank = firstInput.text.toString(),
            accountType = viewModel.selectedAccountType
        )
    }

    companion object {
        @JvmStatic
        fun navigateBackWithResult(fragment: BravoLioCancelPlanFragment) {
            // The result under "is_from_wallet" always carries false for
            // "cancel_plan_with_sucess", and it is set only for the wallet flow.
            if (fragment.navArgs.isFromWallet) {
                fragment.setFragmentResult("is_from_wallet", bundleOf("cancel_plan_with_sucess" to false))
            }
            // Navigation up happens whether or not a result was set.
            fragment.findNavController().navigateUp()
        }
    }
}
