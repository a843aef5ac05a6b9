/*
 * Holds the invite form's state as three LiveData pairs and runs the invite request.
 * registerUserInvite raises loading, collects the loginHolder flow in viewModelScope, maps each
 * emitted result to an InviteAction and lowers loading. mutableResult is public because the
 * fragment writes validation state into it.
 */
package com.zaldetra.cart.login.view.invite.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import invite2.InviteUserInfo
import app.login.invite.InviteUserFormState
import javax.inject.Inject
import kotlinx.coroutines.launch
import login.InviteLoginHolder.InviteResult

class LoginInviteFormViewModel @Inject constructor(private val inviteInteractor: InviteInteractor) : ViewModel() {

    sealed class InviteAction {
        object SubmitInvite : InviteAction()
        object DismissInviteError : InviteAction()
    }

    private val mutableActions = MutableLiveData<InviteAction>()
    val actions: LiveData<InviteAction> = mutableActions

    val mutableResult = MutableLiveData<InviteUserFormState>()
    val result: LiveData<InviteUserFormState> = mutableResult

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    fun registerUserInvite(formInput: InviteUserInfo) {
        mutableLoading.value = true
        viewModelScope.launch {
            inviteInteractor.loginHolder.registerUserInvite(formInput)
                .collect {
                    // Only InviteResult.Idle.INSTANCE yields SubmitInvite; any other emitted
                    // result becomes DismissInviteError.
                    if (it == InviteResult.Idle.INSTANCE)
                        mutableActions.value = InviteAction.SubmitInvite
                    else {
                        mutableActions.value = InviteAction.DismissInviteError
                    }
                    // Loading is cleared only inside collect, so it returns to false only once the
                    // flow emits.
                    mutableLoading.value = false
                }
        }
    }
}
