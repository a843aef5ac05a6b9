/*
 * Declares one injection method for each of seventeen login fragment types, so a single component
 * can fill the fields of any login screen. Each method receives the fragment to populate and
 * returns nothing. LoginComponentImpl implements it, mostly by handing each fragment a new
 * view-model factory.
 */
package app.login.di;

import com.zaldetra.cart.login.automotive.LoginAutomotiveFragment;
import com.zaldetra.cart.login.view.accountPick.LoginAccountPickFragment;
import com.zaldetra.cart.login.view.code.LoginCodeFragment;
import com.zaldetra.cart.login.view.email.LoginUserEmailFragment;
import com.zaldetra.cart.login.view.forgotPassword.ForgotPasswordFragment;
import com.zaldetra.cart.login.view.invite.form.LoginInviteFormFragment;
import com.zaldetra.cart.login.view.password.PasswordFragment;
import com.zaldetra.cart.login.view.phone.LoginPhoneFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailSelectorFragment;
import com.zaldetra.cart.login.view.start.LoginStartFragment;
import com.zaldetra.cart.login.view.start.SocialLoginStartFragment;
import com.zaldetra.cart.login.view.userName.UserNameFragment;
import com.zaldetra.cart.login.view.userPassword.UserPasswordFragment;
import com.zaldetra.cart.login.view.userinfo.LoginUserInfoFragment;
import com.zaldetra.cart.login.view.verificationCode.AuthenticationCodeFragment;
import com.zaldetra.cart.login.view.welcome.LoginWelcomeFragment;

/**
 * Implementations set fields in place, so a call must happen before the fragment reads those
 * fields.
 */
public interface LoginInjector {
    void injectAccountPick(LoginAccountPickFragment loginAccountPickFragment);

    void injectAuthenticationCode(AuthenticationCodeFragment authenticationCodeFragment);

    void injectAutomotive(LoginAutomotiveFragment loginAutomotiveFragment);

    /**
     * In LoginComponentImpl this method and injectUserInfo fill four fields each, more than any
     * other method here.
     */
    void injectCode(LoginCodeFragment loginCodeFragment);

    void injectEmail(LoginEmailFragment loginEmailFragment);

    void injectEmailSelector(LoginEmailSelectorFragment loginEmailSelectorFragment);

    void injectForgotPassword(ForgotPasswordFragment forgotPasswordFragment);

    void injectInviteForm(LoginInviteFormFragment loginInviteFormFragment);

    void injectPassword(PasswordFragment passwordFragment);

    void injectPhone(LoginPhoneFragment loginPhoneFragment);

    void injectSocialLoginStart(SocialLoginStartFragment socialLoginStartFragment);

    /**
     * In LoginComponentImpl, this and injectWelcome are the only two that inject no view-model
     * factory.
     */
    void injectStart(LoginStartFragment loginStartFragment);

    void injectUserEmail(LoginUserEmailFragment loginUserEmailFragment);

    void injectUserInfo(LoginUserInfoFragment loginUserInfoFragment);

    void injectUserName(UserNameFragment userNameFragment);

    void injectUserPassword(UserPasswordFragment userPasswordFragment);

    void injectWelcome(LoginWelcomeFragment loginWelcomeFragment);
}
