/*
 * Shows one saved credit card (last four digits, brand icon, optional nickname and default marker)
 * and tracks its signatures and default setting through two LiveData streams from the injected
 * view model. Signature states control the loading overlay and the disclaimer text. Favorite
 * states control loading, run onDeleteFinished, request signatures again and close the screen.
 * Failures open a red warning dialog whose primary button runs a retry or onDeleteConfirmed. The
 * view model is injected in onAttach, so it must not be read before then.
 */
package com.zaldetra.cart.wallet.creditcardinfo

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.FragmentWalletCreditCardInfoBinding
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.enums.CardBrands
import com.zaldetra.cart.wallet.main.NewWalletCardViewModel
import app.signatures.SignatureState as CreditCardSignatureState
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard
import app.ui.coreFeatureInjector
import ui.hide
import ui.show

class CreditCardInfoFragment() : Fragment(R.layout.fragment_wallet_credit_card_info) {

    /** The card travels in the arguments, so the fragment manager can create the screen again. */
    constructor(userCreditCard: UserCreditCard) : this() { arguments = bundleOf("userCreditCard" to userCreditCard) }

    @Suppress("DEPRECATION")
    val userCreditCard: UserCreditCard get() = requireArguments().getParcelable("userCreditCard")!!

    /**
     * Set by the injector in onAttach. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: NewWalletCardViewModel

    var signatureStateListener: (CreditCardSignatureState) -> Unit = {}

    /**
     * Runs when a favorite update succeeds, before signatures are requested again and the screen
     * closes.
     */
    var onDeleteFinished: () -> Unit = {}
    /**
     * Runs from the warning's primary button after a favorite update failed.
     */
    var onDeleteConfirmed: () -> Unit = {}
    /** Deletes the card once the user confirms; its host sets the list's own delete (FragmentAction kind 0). */
    var onDeleteCard: () -> Unit = { viewModel.deleteCreditCard(userCreditCard, userCreditCard.isFavorite) }

    /** Run by the close button (the merged click lambdas); by default it leaves the screen as back does. */
    @JvmField var onCloseClick: () -> Unit = { closeScreen() }

    /** Leaves the card's screen: closes the sheet that hosts it, else as the back button does. */
    fun closeScreen() {
        (parentFragment as? androidx.fragment.app.DialogFragment)?.dismiss()
            ?: requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private val binding by viewBinding(FragmentWalletCreditCardInfoBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here fills viewModel before onViewCreated observes it and before any click can
        // reach the default onDeleteCard.
        requireContext().coreFeatureInjector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The resource string is used as a format pattern, with the last four digits as its
            // one argument.
            cardNumberText.text = String.format(getString(R.string.cart_last_four_digits), userCreditCard.lastFourDigits)
            cardBrandIcon.setImageResource(CardBrands.Companion.resourceIdForBrand(userCreditCard.cardBrand))

            val nickname = userCreditCard.nickname
            // An empty nickname leaves the text view as the layout set it. Only a non-empty one is
            // written and shown.
            if (nickname.isNotEmpty()) {
                cardNicknameText.apply {
                    text = nickname
                    show()
                }
            }

            // Only a default card switches the default row to its done look. Other cards keep the
            // layout's own look.
            if (userCreditCard.isFavorite) {
                showDefaultState()
            }

            backButton.setOnClickListener { onCloseClick() }
            // This tap makes the card the default (ClickHandler kind 5); the sheet closes once that succeeded.
            setDefaultActionLayout.setOnClickListener(app.ui.callbacks2.own.ClickHandler(5, this@CreditCardInfoFragment))

            deleteCardContainer.setOnClickListener(CreditCardInfoClickListener(this@CreditCardInfoFragment))
        }

        // Both observers are bound to the view's lifecycle, so they stop with the view and never
        // touch a destroyed binding.
        viewModel.signaturesState.observe(viewLifecycleOwner, ::handleCreditCardSignaturesState)

        viewModel.favoriteState.observe(viewLifecycleOwner, ::handleUpdateFavoriteState)

        // Starts the signature fetch. The result comes back through signaturesState to
        // handleCreditCardSignaturesState.
        viewModel.getCreditCardSignaturesState(userCreditCard)
    }

    private fun handleCreditCardSignaturesState(state: CreditCardSignatureState) {
        // Loading is hidden first, so Idle is the only state that leaves it visible.
        setLoadingVisible(false)
        val shouldShowTerms = when (state) {
            is CreditCardSignatureState.Idle -> {
                setLoadingVisible(true)
                false
            }
            is CreditCardSignatureState.HasSignatures -> {
                signaturePurchaseDescription(state)
                true
            }
            is CreditCardSignatureState.HasNoSignatures -> {
                false
            }
            is CreditCardSignatureState.ErrorFetchingSignatures -> {
                // On a fetch error, the warning's primary button calls getCreditCardSignatures,
                // which requests the same card's signatures again.
                showDeleteConfirmation(::getCreditCardSignatures)
                false
            }
            else -> false
        }
        // The disclaimer is visible only for HasSignatures. Every other branch yields false.
        binding.textCreditCardDisclaimer.isVisible = shouldShowTerms
    }

    fun getCreditCardSignatures() {
        viewModel.getCreditCardSignaturesState(userCreditCard)
    }

    // Disclaimer text: intro followed by the terms that match the card's signatures
    private fun signaturePurchaseDescription(state: CreditCardSignatureState.HasSignatures) {
        val freeTrialInfo = getString(R.string.wallet_signatures_terms_intro)

        // The combined flag is checked first. A state with hasTorvoTraAndCoupons true gets the
        // ccia text even if the single flags are also true. With no flag set, a lone period
        // follows the intro.
        val conditionsInfo = when {
            state.hasTorvoTraAndCoupons -> getString(R.string.wallet_signatures_terms_ccia)
            state.hasTorvoTra -> getString(R.string.wallet_signatures_terms_cc)
            state.hasCoupons -> getString(R.string.wallet_signatures_terms_cia)
            else -> "."
        }
        // The builder is copied into an immutable SpannedString holding the intro followed by the
        // conditions text.
        binding.textCreditCardDisclaimer.text = SpannedString(SpannableStringBuilder().apply {
            append(freeTrialInfo)
            append(conditionsInfo)
        })
    }

    private fun handleUpdateFavoriteState(state: NewWalletCardViewModel.FavoriteState) {
        when (state) {
            is NewWalletCardViewModel.FavoriteState.Pending -> setLoadingVisible(true)
            is NewWalletCardViewModel.FavoriteState.Succeeded -> {
                setLoadingVisible(false)
                // Order on success: the host callback runs, then signatures are requested again,
                // then the screen closes.
                onDeleteFinished()
                viewModel.getCreditCardSignaturesState(userCreditCard)
                closeScreen()
            }
            is NewWalletCardViewModel.FavoriteState.Failed -> {
                setLoadingVisible(false)
                // A failed update reuses the warning dialog. Its primary button runs whatever
                // onDeleteConfirmed holds at that moment.
                showDeleteConfirmation {
                    onDeleteConfirmed.invoke()
                }
            }
        }
    }

    /**
     * Called from both state handlers and from showDeleteConfirmation. The last caller decides
     * what stays visible.
     */
    fun setLoadingVisible(shouldShow: Boolean) {
        binding.loadingContainer.isVisible = shouldShow
    }

    private fun showDefaultState() {
        with(binding) {
            favoriteIcon.apply {
                setImageResource(R.drawable.cart_ic_favorite)
            }
            setDefaultActionText.apply {
                setText(R.string.wallet_button_default_done)
                // Together with the done label, the green text marks the card as already the
                // default.
                setTextColor(this@CreditCardInfoFragment.resources.getColor(R.color.cart_dark_green))
            }

            // The set-default icon is hidden, so only the label and the favorite icon show the
            // default state.
            setDefaultActionIcon.hide()
        }
    }

    fun showDeleteConfirmation(dismissListener: () -> Unit) {
        // The builder sets title, message, red bar and icon. The buttons are set on the built
        // warning afterwards.
        val cartWarning = CartWarning.Builder().apply {
            title = getString(R.string.wallet_card_warning_title)
            message = getString(R.string.wallet_card_warning_description)
            setBarColor(CartWarning.BarColor.RED)
            iconRes = R.drawable.ic_cc
        }.build()
        cartWarning.setPrimaryAction(getString(R.string.cart_ok_clear)) { dismissListener() }
        cartWarning.secondaryButtonText = getString(R.string.cart_cancel2)
        // Cancel runs no callback of its own.
        cartWarning.secondaryAction = {}
        // The warning is added to the activity's fragment manager, not to this fragment's child
        // manager.
        cartWarning.show(requireActivity().supportFragmentManager, null)

        // Loading is hidden whenever the warning appears, since both failure paths reach here.
        setLoadingVisible(false)
    }

    /**
     * The triple is (subtitle with the card's last four digits, description, delete button text),
     * in that order.
     */
    fun getDeleteDialogTexts(card: UserCreditCard): Triple<String, String, String> {
        val deleteButtonText = getString(R.string.wallet_card_delete_button)
        return Triple(
            getString(R.string.wallet_card_warning_subTitle, card.lastFourDigits),
            getString(R.string.wallet_card_delete_description),
            deleteButtonText
        )
    }
}
