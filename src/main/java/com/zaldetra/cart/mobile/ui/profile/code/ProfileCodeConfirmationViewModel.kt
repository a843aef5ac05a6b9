/*
 * Confirms an e-mail change code for the logged-in user and can request a fresh code, reporting
 * results through one-shot state events and a separate loading flag. respondToCodeChallenge
 * suspends in the caller's coroutine, looks up the logged user and, for e-mail views, collects the
 * repository flow, mapping each value to Success. requestNewEmailChallengeCode launches its own
 * coroutine and only switches loading on and off. Both paths send failures to handleError, which
 * turns the error type into a state.
 */
package com.zaldetra.cart.mobile.ui.profile.code

import app.analytics3.AnalyticsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.auth.AuthRepository
import com.zaldetra.cart.code.CodeView
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartConflictRequestError
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartNotFoundRequestError
import com.zaldetra.cart.user.LoggedUserNotFoundException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.ui.SingleEventLiveData
import user3.User
import user3.UserRepository2 as UserRepository
class ProfileCodeConfirmationViewModel(
    private val userRepository: UserRepository,
    private val logService: AnalyticsContract,
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * Exposed as a plain public field for Java callers; state below refers to this same object, so
     * writes through either name reach the same observers.
     */
    @JvmField
    val mutableState = SingleEventLiveData<ProfileCodeConfirmationState>()
    val state: SingleEventLiveData<ProfileCodeConfirmationState> = mutableState

    private val mutableLoading = MutableLiveData<Boolean>()
    /**
     * This is the same mutable instance, so callers holding loading can also set it.
     */
    val loading: MutableLiveData<Boolean> = mutableLoading

    sealed class ProfileCodeConfirmationState {
        object Loading : ProfileCodeConfirmationState()
        object Success : ProfileCodeConfirmationState()
        object Submitted : ProfileCodeConfirmationState()
        object NoConnectivity : ProfileCodeConfirmationState()
        object UnknownError : ProfileCodeConfirmationState()
        object CartNotFound : ProfileCodeConfirmationState()
        data class ConfirmCodeConflictEmail(
            val conflictedEmail: String,
            val message: String
        ) : ProfileCodeConfirmationState()
    }

    /**
     * catch sits before onStart, so it handles only repository errors and not ones thrown while
     * posting Loading. After catch runs, the flow ends without emitting a value, so Success is
     * never posted for a failure.
     */
    private suspend fun respondToEmailCodeChallenge(user: User, codeView: CodeView.EmailCodeView, code: String) {
        authRepository.confirmUpdateEmailCodeChallenge(user.loginId, codeView.value, code)
            .catch { handleError(codeView.value, it) }
            .onStart { mutableState.setValue(ProfileCodeConfirmationState.Loading) }
            .map { ProfileCodeConfirmationState.Success }
            .collect(ProfileCodeCollector<Any>(this))
    }

    /**
     * With no logged user, loading is cleared and a LoggedUserNotFoundException reaches
     * handleError's else branch, giving UnknownError; that is why the empty email is never read.
     */
    suspend fun respondToCodeChallenge(codeView: CodeView, code: String) {
        setLoading(true)
        val user = userRepository.getLoggedUser()
        when {
            user == null -> {
                setLoading(false)
                handleError("", LoggedUserNotFoundException())
            }
            codeView is CodeView.EmailCodeView -> respondToEmailCodeChallenge(user, codeView, code)
            codeView is CodeView.PhoneCodeView -> TODO()
            // Reaching this view type throws to the caller instead of posting a state.
            codeView is CodeView.AutoCodeView -> throw IllegalArgumentException("Missing or unexpected CodeView value to respond code challenge")
        }
    }

    /**
     * userEmail is read only for a conflict whose first error is on the email field, where it
     * becomes conflictedEmail.
     */
    private fun handleError(userEmail: String, error: Throwable) {
        // Example: a CartConflictRequestError whose first error has field "email" posts
        // ConfirmCodeConflictEmail inside the lambda. For that case the outer setValue is skipped,
        // so only one event is emitted.
        mutableState.setValue(
            when (error) {
                is CartNotFoundRequestError -> ProfileCodeConfirmationState.CartNotFound
                is NoConnectivityException -> ProfileCodeConfirmationState.NoConnectivity
                is CartConflictRequestError -> ProfileCodeConfirmationState.UnknownError.takeIf {
                    // Only a first error with field "email" leads to ConfirmCodeConflictEmail. Any
                    // other conflict, or one with no errors, makes the lambda return true, so
                    // UnknownError is emitted.
                    val otherError =
                        error.httpError?.errors?.firstOrNull()?.takeIf { it.field == "email" } ?: return@takeIf true

                    mutableState.setValue(
                        ProfileCodeConfirmationState.ConfirmCodeConflictEmail(
                            conflictedEmail = userEmail,
                            message = otherError.message
                        )
                    )
                    // false makes takeIf yield null, so the elvis return leaves before the outer
                    // setValue could overwrite the conflict state.
                    false
                } ?: return
                else -> ProfileCodeConfirmationState.UnknownError
            }
        )
    }

    /** Sends the new e-mail a fresh code (the "resend" of the code screen). */
    fun requestNewEmailChallengeCode(view: CodeView.EmailCodeView) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            setLoading(true)
            val user = userRepository.getLoggedUser()
            if (user == null) {
                setLoading(false)
                handleError(view.value, LoggedUserNotFoundException())
                return@launch
            }
            authRepository
                .requestUpdateUserEmail(user.loginId, view.value)
                .catch {
                    // The failure is logged before loading is cleared and the error state is
                    // posted.
                    logService.logFailure(it)
                    setLoading(false)
                    handleError(view.value, it)
                }
                .collect {
                    // Each emitted value only clears loading; the value itself is ignored.
                    setLoading(false)
                }
        }
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    fun setLoading(isLoading: Boolean) = mutableLoading.setValue(isLoading)
}
