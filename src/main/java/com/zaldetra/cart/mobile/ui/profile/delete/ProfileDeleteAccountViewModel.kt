/*
 * Drives a delete-account screen's state by loading the current user and then the wallet's payment
 * methods, publishing each step as a UiState through LiveData. In loadUserData, Loading(true)
 * comes first, then InvalidUserInfo if no user exists; otherwise each payment-method emission
 * becomes AccountSignaturesData. Errors are logged and become NetworkError or Failure states whose
 * retry callback reruns loadUserData.
 */
package com.zaldetra.cart.mobile.ui.profile.delete

import app.analytics3.AnalyticsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.http.NoConnectivityException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import user3.UserRepository2 as UserRepository
import wallet.campaigns.CampaignRepository

class ProfileDeleteAccountViewModel(

    val logService: AnalyticsContract,

    val userRepository: UserRepository,
    val walletRepository: CampaignRepository

) : ViewModel() {

    sealed class UiState {

        object Idle : UiState()

        data class Failure(val throwable: Throwable, val onTryAgain: () -> Unit) : UiState()

        data class NetworkError(val onTryAgain: () -> Unit) : UiState()

        /**
         * One type both shows and hides progress, so each outcome path posts Loading(false) before
         * its result state.
         */
        data class Loading(var isLoading: Boolean) : UiState()

        /**
         * Filled from the payment methods' hasTorvoTra and hasCoupons flags, in that order.
         */
        data class AccountSignaturesData(val withBravolioSignature: Boolean, val withStellafySignature: Boolean) :
            UiState() {

            /**
             * For example, (true, false) gives true; only two false flags give false.
             */
            val hasAnySignature: Boolean = withBravolioSignature || withStellafySignature
        }

        data object InvalidUserInfo : UiState()
    }

    /**
     * Written through value, which must run on the main thread; viewModelScope's default
     * dispatcher satisfies this.
     */
    private val mutableState = MutableLiveData<UiState>()
    val state: LiveData<UiState> = mutableState

    private fun setLoading(isLoading: Boolean) {
        mutableState.value = UiState.Loading(isLoading)
    }

    fun loadUserData() {
        viewModelScope.launch {

            setLoading(true)

            val user = userRepository.getUser()
            if (user == null) {

                setLoading(false)
                mutableState.value = UiState.InvalidUserInfo
                return@launch
            }

            user.email
            walletRepository.getPaymentMethods()
                .catch {
                    val state = when (it) {
                        is NoConnectivityException -> UiState.NetworkError(onTryAgain = ::loadUserData)
                        else -> UiState.Failure(throwable = it, onTryAgain = ::loadUserData)
                    }
                    setLoading(false)
                    logService.logFailure(it)
                    // Posted after Loading(false), so observers receive the error state last.
                    mutableState.value = state
                }
                .map { UiState.AccountSignaturesData(it.hasTorvoTra, it.hasCoupons) }
                .collect {
                    val hasAnySignature = it.hasAnySignature
                    setLoading(false)
                    mutableState.value = it
                }
        }
    }
}
