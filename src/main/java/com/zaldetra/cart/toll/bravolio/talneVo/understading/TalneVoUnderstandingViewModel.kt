package com.zaldetra.cart.toll.bravolio.talneVo.understading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import user3.User
import user3.UserRepository2 as UserRepository
/**
 * ViewModel for Tag portability understanding scenes
 *
 * @param userRepository used to retrieve the user
 */
internal class TalneVoUnderstandingViewModel(private val userRepository: UserRepository) : ViewModel() {

    /**
     * Starts with no value, so observers get nothing until a user has been loaded.
     */
    private val mutableUiState = MutableLiveData<User?>()

    /**
     * Observable state containing user's data (if any).
     */
    val uiState: LiveData<User?> = mutableUiState

    /**
     * Starts this use case with a request to retrieve user's profile and proceed to next step if available
     */
    fun startChat() {
        viewModelScope.launch {
            // A null user leaves the state unchanged, so no observer fires and the scene stays
            // put.
            userRepository.getLoggedUser()?.let {
                // Runs in viewModelScope on the main thread, so setting value directly is allowed
                // here.
                mutableUiState.value = it
            }
        }
    }
}
