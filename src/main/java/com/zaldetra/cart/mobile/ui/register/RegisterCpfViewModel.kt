package com.zaldetra.cart.mobile.ui.register

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.validation2.ValidationState
import kotlinx.coroutines.launch
import user3.UserRepository2

/**
 * The CPF registration: a CPF already linked to other accounts is refused (NotValidCpf naming
 * them), a free one is saved on the user (Success); a failed call is Error. [loading] runs while
 * a call is out.
 */
class RegisterCpfViewModel(val userRepository: UserRepository2) : ViewModel() {

    val mutableState = MutableLiveData<ValidationState>()
    val state: LiveData<ValidationState> = mutableState

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    fun postState(isLoading: Boolean) = mutableLoading.postValue(isLoading)

    fun cpfLinkedValidationFlow(cpf: String) {
        viewModelScope.launch { CpfValidationAction(this@RegisterCpfViewModel, cpf)() }
    }
}

/** The help center (support articles and contact), in the browser. */
fun openZendesk(context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://ajuda.cart.example/")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
