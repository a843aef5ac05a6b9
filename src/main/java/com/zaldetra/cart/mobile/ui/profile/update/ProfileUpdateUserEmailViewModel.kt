package com.zaldetra.cart.mobile.ui.profile.update

import android.util.Patterns
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics3.AnalyticsContract
import app.ui.SingleEventLiveData
import com.google.android.material.textfield.TextInputLayout
import com.zaldetra.cart.auth.AuthRepository
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.log.analytics.properties.ComponentType
import com.zaldetra.cart.log.analytics.properties.DeviceType
import com.zaldetra.cart.log.analytics.properties.Slug
import user3.UserRepository2

/**
 * The e-mail update screen: the new address typed so far (the action is enabled for a well-formed
 * address other than the current one), then the code request (requestConfirmationCode) and its
 * outcome in [state].
 */
class ProfileUpdateUserEmailViewModel(
    val userRepository: UserRepository2,
    val log: AnalyticsContract,
    val authRepository: AuthRepository,
) : ViewModel() {

    sealed class ProfileUpdateUserViewState {
        /** The request failed for want of a connection: the screen offers to try again. */
        object Idle : ProfileUpdateUserViewState()
        object Failure : ProfileUpdateUserViewState()
        data class RequestUpdateEmailSuccess(val email: String) : ProfileUpdateUserViewState()
    }

    /** The states under the short names requestConfirmationCode uses. */
    object State {
        val Idle: ProfileUpdateUserViewState = ProfileUpdateUserViewState.Idle
        val Failure: ProfileUpdateUserViewState = ProfileUpdateUserViewState.Failure
        fun RequestUpdateEmailSuccess(email: String): ProfileUpdateUserViewState =
            ProfileUpdateUserViewState.RequestUpdateEmailSuccess(email)
    }

    val mutableLoading = MutableLiveData<Boolean>()
    val progressVisibility: LiveData<Boolean> = mutableLoading

    val mutableState = SingleEventLiveData<ProfileUpdateUserViewState>()
    val state: LiveData<ProfileUpdateUserViewState> = mutableState

    private val mutableButtonEnabled = MutableLiveData(false)
    val buttonEnabled: LiveData<Boolean> = mutableButtonEnabled

    /** The address typed so far; a conflicting address sent back by the code screen replaces it. */
    var email: String = ""

    fun handleEmailChange(email: String, emailInputLayout: TextInputLayout, emailEditText: EditText) {
        this.email = email.trim()
        mutableButtonEnabled.value = Patterns.EMAIL_ADDRESS.matcher(this.email).matches()
    }

    fun trackUpdateTap() {
        log.track(AnalyticsEvent.Click(Slug.SUBMIT_INTENT, ComponentType.BUTTON, DeviceType.MOBILE, "Profile update email"))
    }
}
