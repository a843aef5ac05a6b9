/*
 * Lists the user's saved credit cards from the view model's wallet state and lets the user add a
 * card, refresh the list or open a card's detail sheet. The wallet reloads on resume, on
 * pull-to-refresh and when the add-card activity returns without reporting failure. Each state is
 * routed through handleCommand, which shows the cards or an empty message, or logs the failure and
 * shows a warning whose OK button retries. When the arguments mark this screen as a selection,
 * tapping a card makes it the favorite instead of opening details, and a selected state posts a
 * fragment result. pendingCard carries a card across a pause so that its sheet opens again in
 * onResume.
 */
package com.zaldetra.cart.wallet.main.mobile

import adapters.WalletCardsAdapter
import app.analytics7.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldetra.cart.auth.R
import app.ui.binding4.FragmentNewWalletCardBinding
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.zaldetra.cart.error.UnableToDeleteCreditCardException
import com.zaldetra.cart.error.UnableToGetUserCreditCardsException
import com.zaldetra.cart.error.UnableToUpdateCreditCardException
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment
import com.zaldetra.cart.wallet.main.NewWalletCardViewModel
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard
import com.zaldetra.cart.wallet.main.mobile.models.CreditCardModel
import com.zaldetra.cart.wallet.main.mobile.models.NewWalletCardState
import com.zaldetra.cart.wallet.addcard.AddCreditCardActivity as AddNewCardActivity
import common.getCartModule
import ui.hide
import ui.show
import javax.inject.Inject

class NewWalletCardFragment : Fragment(R.layout.fragment_new_wallet_card) {

    val binding by viewBinding(FragmentNewWalletCardBinding::bind)

    @Inject lateinit var viewModel: NewWalletCardViewModel
    @Inject lateinit var logService: AnalyticsTracker

    //region UI listeners
    var onListUpdated: () -> Unit = { }

    var onStateChanged: (card: CreditCardModel) -> Unit = {}
    //endregion

    //region runtime data
    var pendingCard: UserCreditCard? = null
    //endregion

    //region activityResultLauncher
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data?.getBooleanExtra(AddNewCardActivity.NewCardResultKey, true) == false) {
            // An error occurred during add process. Don't do anything else.
            return@registerForActivityResult
        }
        // This is reached when the extra is absent or true, because the default passed is true.
        pendingCard = null
        viewModel.loadWallet()
    }
    //endregion

    //region lifecycle callbacks
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so that viewModel and logService are set before onViewCreated and
        // onResume use them.
        requireContext().getCartModule().inject(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadWallet()
        // This reopens the sheet for a card left pending by the signature listener, then clears it
        // so the sheet opens only once.
        pendingCard?.apply(::showCreditCardInfo)
        pendingCard = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addCardButton.setOnClickListener { activityResultLauncher.launch(Intent(requireContext(), AddNewCardActivity::class.java)) }
        binding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadWallet()
            // The spinner stops at once instead of waiting for the reload's resulting state.
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Observation is tied to the view lifecycle, so it stops when the view is destroyed even
        // if the fragment lives on.
        viewModel.walletState.observe(viewLifecycleOwner, ::handleCommand)
    }
    //endregion

    private fun handleCommand(state: NewWalletCardState) {
        when (state) {

            is NewWalletCardState.FetchError -> {
                logService.logFailure(UnableToGetUserCreditCardsException.instance)
                showWarning(R.string.msg_wallet_fetch_error) { viewModel.loadWallet() }
            }

            is NewWalletCardState.DeleteError -> {
                binding
                logService.logFailure(UnableToDeleteCreditCardException.instance)
                showWarning(R.string.msg_wallet_delete_error) {
                    // Retries the same deletion and passes along the card's current favorite flag.
                    viewModel.deleteCreditCard(state.card, state.card.isFavorite)
                }
            }

            is NewWalletCardState.UpdateError -> {
                logService.logFailure(UnableToUpdateCreditCardException.instance)
                showWarning(R.string.msg_wallet_update_error) {
                    viewModel.innerUpdateFavoriteCreditCard(state.card, false)
                }
            }
            is NewWalletCardState.Empty -> {
                binding.creditCardsRecyclerView.hide()
                binding.emptyCardListText.show()
            }
            is NewWalletCardState.CardsLoaded -> {
                showCards(state.cards)
            }
            is NewWalletCardState.CardsSelected -> {
                showCards(state.cards)
                // Automatically returns the favorite card to the caller
                if (arguments?.getBoolean("keys.newWallet.asSelection") == true)
                    // Tells the listening caller to use the favorite card, but only when the
                    // screen was opened as a selection.
                    setFragmentResult("keys.newWallet.request", bundleOf("keys.newWallet.useFavorite" to true))
            }
            is NewWalletCardState.Loading -> {
            }
        }
    }

    //region credit card actions
    fun showCreditCardInfo(userCreditCard: UserCreditCard) {
        val fragment = CreditCardInfoFragment(userCreditCard)

        // When user is selecting a card, clicking on it just marks it as favorite
        if (arguments?.getBoolean("keys.newWallet.asSelection") == true) {
            viewModel.innerUpdateFavoriteCreditCard(userCreditCard, true)
            return
        }

        val sheet = HostedFragmentBottomSheet(requireActivity().supportFragmentManager, fragment, true).apply {
            setHeaderVisibility(false)
        }
        (sheet.hostFragment as CreditCardInfoFragment?)?.apply {
            onDeleteFinished = {
                this@NewWalletCardFragment.viewModel.loadWallet()
            }

            // Stores the card and closes the sheet, so the sheet opens again for this card when
            // this fragment resumes.
            signatureStateListener = {
                this@NewWalletCardFragment.pendingCard = userCreditCard
                sheet.dismiss()
            }
            onDeleteConfirmed = { sheet.dismiss() }
            // The card is deleted through this list's view model, which then loads the list again.
            onDeleteCard = { app.wallet.actions.FragmentAction(0, this@NewWalletCardFragment, userCreditCard).invoke() }
        }
        sheet.show()
    }

    fun showCards(cards: List<UserCreditCard>) {
        binding.emptyCardListText.hide()

        with(binding.creditCardsRecyclerView) {
            show()
            // A new layout manager and adapter are built on each call, so the list is rebuilt from
            // the given cards every time.
            layoutManager = LinearLayoutManager(context)
            adapter = WalletCardsAdapter(cards, this@NewWalletCardFragment)
        }
        // The host callback runs only after the list view holds the new adapter.
        onListUpdated()
    }
    //endregion

    //region UI actions
    /**
     * Convenience method to show warning from view model
     */
    fun showWarning(
        @StringRes messageResource: Int,
        onPrimary: () -> Unit,
    ) {
        // The lazy delegate builds the non-cancelable dialog on first access, which happens on the
        // next statement.
        val warning by lazy {
            CartWarning.Builder().apply {
                message = getString(messageResource)
                cancelable = false
            }.build()
        }

        warning.setPrimaryAction(getString(R.string.ok)) {
            onPrimary()
        }
        warning.secondaryButtonText = getString(R.string.exit)
        warning.secondaryAction = {
        }
        warning.show(requireActivity().supportFragmentManager, null)
    }
    //endregion
}
