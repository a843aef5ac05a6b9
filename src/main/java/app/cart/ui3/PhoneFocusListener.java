/*
 * Logs an analytics event through the login phone fragment's logger whenever the watched view
 * gains focus; losing focus does nothing.
 */
package app.cart.ui3;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.analytics7.FirebaseEventParam;

import com.zaldetra.cart.login.view.phone.LoginPhoneFragment;
import kotlin.collections.CollectionsKt;


public final class PhoneFocusListener implements View.OnFocusChangeListener {

    public final LoginPhoneFragment fragment;

    public PhoneFocusListener(LoginPhoneFragment loginPhoneFragment) {
        this.fragment = loginPhoneFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            LoginPhoneFragment loginPhoneFragment = this.fragment;
            Intrinsics.checkNotNullParameter(loginPhoneFragment, "<this>");
            // Every focus gain logs again. The event names PhoneScreen and LoginPhoneFragment and
            // has a single LOGIN_PHONE_TEXT parameter.
            loginPhoneFragment.getLog().logEvent("PhoneScreen", "LoginPhoneFragment", CollectionsKt.listOf(new FirebaseEventParam("LOGIN_PHONE_TEXT", "User_action")));
        }
    }
}
