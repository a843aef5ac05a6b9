/*
 * Reports one analytics event on the email screen each time the login user-info email field gains
 * focus.
 */
package login.userinfo;

import android.view.View;

import com.zaldetra.cart.login.view.userinfo.LoginUserInfoFragment;

import app.navigation.FragmentNavigation;

import app.analytics7.FirebaseEventParam;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    public final LoginUserInfoFragment fragment;

    public EmailFocusListener(LoginUserInfoFragment loginUserInfoFragment) {
        this.fragment = loginUserInfoFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // z is true only when focus is gained, so losing focus sends nothing and every fresh gain
        // sends another event.
        if (z) {
            LoginUserInfoFragment fragment = this.fragment;
            fragment.getAnalytics().trackEvent("EmailScreen", "LoginEmailFragment", FragmentNavigation.eventParams(new FirebaseEventParam("SIGN_UP_EMAIL_TEXT", "User_action")));
        }
    }
}
