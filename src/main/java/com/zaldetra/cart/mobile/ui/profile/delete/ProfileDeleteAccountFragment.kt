/*
 * Shows the account-deletion confirmation screen and sends the user either back or on to the
 * deletion success screen. The description text is built with a tappable privacy-policy link. Back
 * presses and the two close controls pop the back stack. The confirm button deep-links through the
 * parent navigation controller. UI state observed from the view model drives a loading sheet, the
 * confirm button's enabled flag and retry warnings, and a user-data load starts each time the view
 * is created.
 */
package com.zaldetra.cart.mobile.ui.profile.delete

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ui.support.CartBrandFinder
import com.zaldetra.cart.mobile.R
import ui.binding3.ProfileDeleteAccountFragmentBinding
import com.zaldetra.cart.mobile.deeplink.DeeplinkCar
import com.zaldetra.cart.mobile.deeplink.DeeplinkProfileFlow
import com.zaldetra.cart.mobile.deeplink.navigateDeeplink
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import injection.requireHomeInjector
import javax.inject.Inject
import app.ui.findParentNavController
import app.ui.openPrivacyPolicy
import ui.sheet.SheetFragment
import app.ui2.ClickableLinkSpan
import theme.resolveThemeColor
import warning.showConfirmWarningDefaults
import warning.showPositiveWarningDefault

class ProfileDeleteAccountFragment : Fragment(R.layout.profile_delete_account_fragment) {

    /**
     * Filled by the injector in onAttach; the viewModels delegate reads it only on first access in
     * onViewCreated, so injection always comes first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by viewBinding(ProfileDeleteAccountFragmentBinding::bind)
    private val viewModel by viewModels<ProfileDeleteAccountViewModel> { viewModelFactory }
    /**
     * Created once and reused, so every Loading state shows or hides the same sheet instance.
     */
    private val sheet by lazy { SheetFragment() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before viewModel is first touched; otherwise reading the lateinit factory
        // throws UninitializedPropertyAccessException.
        requireHomeInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the callback's lifecycle owner, so it is removed when the fragment is
        // destroyed; being enabled, it takes every back press while registered.
        activity?.also { activity ->
            activity.onBackPressedDispatcher?.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                },
            )
        }
    }

    private fun navigateBack() {
        // popBackStack returns false when this controller has nothing to pop, for example at the
        // start of a nested graph, and then the parent controller pops instead; with no parent,
        // nothing happens.
        if (!findNavController().popBackStack()) {
            findParentNavController()?.popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle click clause privacy
        binding.descriptionText.also {
            // LinkMovementMethod lets the clickable span receive presses on the link.
            it.movementMethod = LinkMovementMethod.getInstance()
            // The result is the brand-filled description, then the link text, then the clause.
            // SpannedString freezes the builder into an immutable copy.
            it.text = SpannableStringBuilder()
                .append(
                    getString(
                        R.string.profile_delete_account_description_content,
                        CartBrandFinder.findCartBrand().brandName,
                    ),
                )
                .inSpans(UnderlineSpan()) {
                    // The underline, theme colour and click spans are nested, so all three cover
                    // exactly the appended link text and nothing else.
                    inSpans(
                        ForegroundColorSpan(
                            requireContext().resolveThemeColor(
                                R.attr.colorActionableItemPrimary,
                            ),
                        ),
                    ) {
                        inSpans(
                            ClickableLinkSpan { this@ProfileDeleteAccountFragment.openPrivacyPolicy() },
                        ) {
                            append(getString(R.string.profile_delete_account_privacy_link))
                        }
                    }
                }
                .append(getString(R.string.profile_delete_account_description_clause))
                .let { SpannedString(it) }
        }

        binding.button.setOnClickListener {
            navigateBack()
        }
        binding.imageView.setOnClickListener {
            navigateBack()
        }
        binding.confirmButton.setOnClickListener {
            // With no parent controller, the safe call makes the click do nothing. The splash
            // deeplink is passed as the fallback.
            this@ProfileDeleteAccountFragment.findParentNavController()
                ?.navigateDeeplink(
                    link = DeeplinkProfileFlow.Destination.ProfileDeleteAccountSuccessDestination.getDeeplink(),
                    fallback = DeeplinkCar.Splash.getDeeplink(),
                )
        }

        // Tied to viewLifecycleOwner, the observer stops before the view and binding are
        // destroyed, so updates never reach a dead view.
        viewModel.state.observe(viewLifecycleOwner) { onDeleteAccountStateChanged(it) }
        // This runs on every view creation, including a return from the back stack, so the data is
        // reloaded each time.
        viewModel.loadUserData()
    }

    /** The confirm button's step (the merged click lambdas call it): on to the deletion's success screen. */
    fun confirmDeletion() {
        findParentNavController()?.navigateDeeplink(
            link = DeeplinkProfileFlow.Destination.ProfileDeleteAccountSuccessDestination.getDeeplink(),
            fallback = DeeplinkCar.Splash.getDeeplink(),
        )
    }

    private fun onDeleteAccountStateChanged(state: ProfileDeleteAccountViewModel.UiState) {
        when (state) {
            is ProfileDeleteAccountViewModel.UiState.Loading -> {
                with(binding) {
                    // isLoading decides whether the shared sheet is shown or hidden.
                    sheet.setSheetShown(this@ProfileDeleteAccountFragment, state.isLoading)
                }
            }
            is ProfileDeleteAccountViewModel.UiState.AccountSignaturesData -> {
                // With any signature, loadingContainer is shown and confirm is disabled; with
                // none, the container is hidden and confirm is enabled.
                binding.loadingContainer.isVisible = state.hasAnySignature
                binding.confirmButton.isEnabled = !state.hasAnySignature
            }
            is ProfileDeleteAccountViewModel.UiState.Idle -> {}
            is ProfileDeleteAccountViewModel.UiState.Failure -> {
                // A Failure retries through the state's own onTryAgain, while InvalidUserInfo
                // below retries by reloading user data.
                showPositiveWarningDefault(state.onTryAgain, this, "")
            }
            is ProfileDeleteAccountViewModel.UiState.InvalidUserInfo -> {
                showPositiveWarningDefault(viewModel::loadUserData, this, "")
            }
            is ProfileDeleteAccountViewModel.UiState.NetworkError -> {
                // A network error uses the confirm-style warning, with retry as its positive
                // action.
                showConfirmWarningDefaults(
                    onPositiveClick = state.onTryAgain,
                )
            }
        }
    }
}
