package username

import androidx.lifecycle.ViewModel
import app.ui.SingleEventLiveData
import login.userinfo.UserInfoFormState

/*
 * Used by its callers (UserNameFragment, LoginComponentImpl's
 * view-model map): the sign-up name form's state, posted by the screen's validation and observed by it.
 */
class EventViewModel : ViewModel() {
    val mutableFormState: SingleEventLiveData<UserInfoFormState> = SingleEventLiveData()
    val eventsView: SingleEventLiveData<UserInfoFormState> = mutableFormState
}
