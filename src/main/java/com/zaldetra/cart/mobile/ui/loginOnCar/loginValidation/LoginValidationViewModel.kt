/*
 * Sends a validation code through the repository and turns the outcome into a ButtonState on
 * result. The state becomes Loading when the call starts, then takes one new value for each
 * response the flow emits.
 */
package com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import retrofit2.Response
import app.cart.history.ButtonState

class LoginValidationViewModel (private val loginValidationRepository: AuthRepository) : ViewModel() {


    private val mutableResult = MutableLiveData<ButtonState>()

    /**
     * This is the same object as mutableResult, so the fragment sees every value set here.
     */
    val result : MutableLiveData<ButtonState> = mutableResult

   fun sendCodeValidation(value: String) {
       viewModelScope.launch {
           mutableResult.setValue(ButtonState.Loading.INSTANCE)
           // Collection runs in viewModelScope on the main thread, so calling setValue inside the
           // collector is allowed. Collection is cancelled when the view model is cleared, and if
           // the flow emits nothing, result stays Loading.
           loginValidationRepository.validateCode(value).collect(SendCodeCollector(this@LoginValidationViewModel))
       }
    }

    private class SendCodeCollector(private val viewModel: LoginValidationViewModel) : FlowCollector<Response<*>>{
        override suspend fun emit(value: Response<*>) {
            val result = value.raw()
            val mutableResult = viewModel.mutableResult
            val code = result.code
            // Only status 200 counts: a 201 and a 404 both end as Idle.
            when(code){
                // The fragment's observer (ScreenCallback) shows the green "car authorised" notice for
                // ButtonState.Error and the field's error for ButtonState.Idle.
                200 -> {
                    mutableResult.setValue(ButtonState.Error.INSTANCE)
                }else -> {
                mutableResult.setValue(ButtonState.Idle.INSTANCE)
                }
            }
        }
    }
}
