package com.zaldetra.cart.mobile.ui.profile.code

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.code.CodeView
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.user.LoggedUserNotFoundException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import user3.UserRepository2 as UserRepository
class ProfileCodeConfirmationViewModel(
    private val logService: LogService,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val mutableState: MutableLiveData<ProfileCodeConfirmationState>,
    private val mutableLoading: MutableLiveData<Boolean>
) : ViewModel() {

    fun requestNewEmailChallengeCode(view: CodeView.EmailCodeView) {
        // viewModelScope runs on the main dispatcher, so the LiveData values below can be set
        // directly; the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            setLoading(true)
            val user = userRepository.getCurrentUser()
            if (user == null) {
                // Created but never thrown; the generic error state is shown instead.
                LoggedUserNotFoundException()
                mutableState.value = ProfileCodeConfirmationState.Submitted
                return@launch
            }
            authRepository
                .requestEmailCode(user.loginId, view.value)
                .catch {
                    logService.record(it)
                    setLoading(false)
                    // A connectivity failure maps to Loading and any other error to Submitted.
                    mutableState.value =
                        when (it) {
                            is NoConnectivityException ->
                                ProfileCodeConfirmationState.Loading
                            else -> ProfileCodeConfirmationState.Submitted
                        }
                }
                .collect {
                    // Runs once per emitted value, so a flow that completes without emitting
                    // leaves the loading flag unchanged.
                    setLoading(false)
                }
        }
    }

    sealed class ProfileCodeConfirmationState {
        object Success : ProfileCodeConfirmationState()
        object Loading : ProfileCodeConfirmationState()
        object Submitted : ProfileCodeConfirmationState()
    }

    private fun setLoading(value: Boolean) {
        mutableLoading.value = value
    }
}
