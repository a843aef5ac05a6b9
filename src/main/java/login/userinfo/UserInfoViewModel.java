/*
 * Exposes one form-state stream under two field names.
 */
package login.userinfo;

import app.ui.SingleEventLiveData;

import androidx.lifecycle.ViewModel;

public final class UserInfoViewModel extends ViewModel {
    public final SingleEventLiveData formStateLiveData;
    public final SingleEventLiveData<UserInfoFormState> formState = new SingleEventLiveData<>();

    /**
     * formState is initialized before this body runs, so formStateLiveData ends up as that same
     * object, never null.
     */
    public UserInfoViewModel() {
        SingleEventLiveData<UserInfoFormState> singleEventLiveData = this.formState;
        this.formStateLiveData = singleEventLiveData;
    }
}
