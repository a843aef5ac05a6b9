/*
 * Runs a feedback screen that loads feedback data, submits the chosen answers and handles
 * skipping, publishing loading, screen state and button enablement through LiveData. Each action
 * starts a coroutine in viewModelScope, collects a repository Flow and writes the result to
 * uiState. Failures go through handleError, which logs them and emits an error state that carries
 * a retry action. setValidatedFeedback must store a valid item before submitFeedback runs, or
 * requireNotNull throws.
 */
package com.zaldetra.cart.feedback.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsContract
import com.zaldetra.cart.feedback.data.FeedbackRepositoryImpl
import com.zaldetra.cart.feedback.model.FeedbackContext
import com.zaldetra.cart.feedback.model.FeedbackContext.ACCOUNT_DELETION
import com.zaldetra.cart.feedback.model.FeedbackContext.BRAVOLIO_PLAN_CANCEL
import com.zaldetra.cart.http.NoConnectivityException
import feedback.RequestFeedbackAnswer
import feedbackmapping.selectedAnswers
import feedback.domain.FeedbackData
import feedback.domain.WalletCardItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import user3.UserRepository2

class FeedbackViewModel(
    private val repository: FeedbackRepositoryImpl,
    private val errorReporter: AnalyticsContract,
    private val configuration: UserRepository2
) : ViewModel() {

    sealed class UiState {
        data class OnNewFeedbackData(val feedbackData: FeedbackData) : UiState()
        data object JustFeedbackSubmitted : UiState()
        data object NavigateToDeleteUrl : UiState()
        data object FeedbackSkipped : UiState()
        /**
         * onTryAgain re-runs the action that failed, so the screen can offer a retry without
         * knowing which call it was.
         */
        data class Error(val error: Throwable, val onTryAgain: () -> Unit) : UiState()
        data class NetworkError(val onTryAgain: () -> Unit) : UiState()
    }

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _uiState: MutableLiveData<UiState> = MutableLiveData()
    val uiState: LiveData<UiState> = _uiState

    val _skipEnabled = MutableLiveData(false)
    val skipEnabled: LiveData<Boolean> = _skipEnabled

    private val _submitEnabled = MutableLiveData(false)
    val submitEnabled: LiveData<Boolean> = _submitEnabled

    /**
     * Read only in setValidatedFeedback, so setting this alone does not refresh submitEnabled.
     */
    var pendingRequestId: Int? = null

    internal var validatedFeedback: WalletCardItem? = null

    var feedbackText = ""
        set(value) {
            field = value
        }

    fun submitFeedback(feedbackContext: FeedbackContext) {
        viewModelScope.launch {
            // This throws IllegalArgumentException when validatedFeedback is null. The throw
            // happens before the Flow exists, so catch below never sees it.
            val request = RequestFeedbackAnswer(
                selectedAnswers(requireNotNull(validatedFeedback)),
                feedbackContext,
                feedbackText
            )
            setLoading(true)
            repository.submitFeedbackAnswer(request)
                .flatMapConcat {
                    // As an expression, this when must cover every FeedbackContext value to
                    // compile.
                    when (feedbackContext) {
                        ACCOUNT_DELETION -> {
                            // The ACCOUNT_DELETION branch clears loading before emitting. collect
                            // clears it again, so the second call has no extra effect.
                            setLoading(false)
                            flowOf(UiState.NavigateToDeleteUrl)
                        }
                        BRAVOLIO_PLAN_CANCEL -> {
                            flowOf(UiState.JustFeedbackSubmitted)
                        }
                    }
                }
                .catch {
                    // The retry rebuilds the request from the current validatedFeedback and
                    // feedbackText, not the values of the failed attempt.
                    it.handleError {
                        submitFeedback(feedbackContext)
                    }
                }
                .collect{
                    setLoading(false)
                    _uiState.value = it
                }
        }
    }

    fun getFeedbackData(feedbackContext: FeedbackContext) {
        viewModelScope.launch {
            setLoading(true)
            repository.getFeedbackData(feedbackContext)
                .catch {
                    // catch sits before map, so it handles repository errors, and the retry action
                    // is a FeedbackDataLoader built from this ViewModel and context.
                    @Suppress("UNCHECKED_CAST")
                    it.handleError(FeedbackDataLoader(this@FeedbackViewModel, feedbackContext) as () -> Unit)
                }
                .map {
                    UiState.OnNewFeedbackData(it)
                }
                .collect {
                    setLoading(false)
                    _uiState.value = it
                }
        }
    }

    fun skipFeedback(feedbackContext: FeedbackContext) {
        viewModelScope.launch {
            setLoading(true)
            // Both branches set loading back to false at once, so the loading flag only flickers
            // here.
            when (feedbackContext) {
                ACCOUNT_DELETION -> {
                    setLoading(false)
                    _uiState.value = UiState.NavigateToDeleteUrl
                }
                BRAVOLIO_PLAN_CANCEL -> {
                    setLoading(false)
                    _uiState.value = UiState.FeedbackSkipped
                }
            }
        }
    }

    private fun Throwable.handleError(onTryAgain: () -> Unit){
        errorReporter.logError(this)
        setLoading(false)
        // NetworkError drops the throwable. Every other type is kept inside Error.
        _uiState.value = when(this){
            is NoConnectivityException -> UiState.NetworkError(onTryAgain)
            else -> UiState.Error(this, onTryAgain)
        }
    }

    fun setLoading(isLoading : Boolean) {
        // setValue must run on the main thread. viewModelScope's default dispatcher satisfies this
        // for the calls shown.
        _loading.value = isLoading
    }

    fun setValidatedFeedback(feedbackItem: WalletCardItem?) {
        // An item whose valid is false is stored as null, the same as passing null.
        val valid = feedbackItem?.takeIf { it.valid }
        validatedFeedback = valid
        // For example, pendingRequestId 5 with a valid item posts true, while a null id posts
        // false whatever the item is.
        _submitEnabled.postValue(pendingRequestId != null && valid != null)
    }
}
