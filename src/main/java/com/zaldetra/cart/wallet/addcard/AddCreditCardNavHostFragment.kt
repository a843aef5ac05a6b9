/*
 * Decides where the add-card flow starts and navigates there, with no content of its own. Once the
 * view exists, it asks the user repository whether the user is incomplete, posts a UiState to the
 * view model, and the state observer then navigates to either user-info registration or the
 * address list. When registration reports success through a fragment result, the fragment goes on
 * to the address list, passing along the argument flags and the form.
 */
package com.zaldetra.cart.wallet.addcard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.loyalty.SubscribeForm
import app.di4.ViewModelFactory
import app.fragment.FromNavHostToAddressListDirections
import app.fragment.FromNavHostToRegisterUserInfoDirections
import injection.ComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.navigateIfDestinationExists

class AddCreditCardNavHostFragment : Fragment(R.layout.add_credit_card_nav_host_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: AddCardViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before anything can
        // reach the viewModels delegate.
        ComponentProvider.get(this).inject(this)
        super.onCreate(savedInstanceState)
        setFragmentResultListener("register_user_info_success", ::handleUserMailResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner) { newState ->
            when (newState) {
                AddCardViewModel.UiState.Loaded.INSTANCE -> findNavController().navigateIfDestinationExists(FromNavHostToRegisterUserInfoDirections(true))
                AddCardViewModel.UiState.Empty.INSTANCE -> navigateToAddCard()
            }
        }
        triggerNavigation()
    }

    private fun handleUserMailResult(resultKey: String, result: Bundle) {
        navigateToAddCard()
    }

    /**
     * Only an incomplete user with isFirstFlag false gets Loaded. For example, an incomplete user
     * with isFirstFlag true gets Empty, which skips registration and opens the address list
     * directly.
     */
    private fun triggerNavigation() = viewModel.viewModelScope.launch {
        val isLoaded = viewModel.userRepository.isUserIncomplete()
        val newState = when (isLoaded) {
            true -> {
                if (!isFirstFlag)
                    AddCardViewModel.UiState.Loaded.INSTANCE
                else
                    AddCardViewModel.UiState.Empty.INSTANCE
            }
            else -> AddCardViewModel.UiState.Empty.INSTANCE
        }
        viewModel.mutableState.postValue(newState)
    }

    fun navigateToAddCard() = findNavController().navigateIfDestinationExists(
        FromNavHostToAddressListDirections(subscribeForm, isFirstFlag, isSecondFlag, isThirdFlag)
    )

    /**
     * If the arguments or a key are missing, the flags fall back to false and subscribeForm to
     * null. isThirdFlag reads the key "keys.isLoyalty".
     */
    private val isFirstFlag by lazy { arguments?.getBoolean("isFirstFlag") ?: false }
    private val isSecondFlag by lazy { arguments?.getBoolean("isSecondFlag") ?: false }
    private val isThirdFlag by lazy { arguments?.getBoolean("keys.isLoyalty") ?: false }
    private val subscribeForm by lazy { arguments?.getParcelable<SubscribeForm>("keys.loyaltyData") }

}
