/*
 * Shows a yellow bottom sheet alert when the phone disclaimer is clicked. The alert is built from
 * four of the fragment's string resources and one drawable, and a CallbackDispatcher created for
 * that fragment is passed along with it.
 */
package com.zaldetra.cart.mobile.ui.profile.update;

import app.ui.callbacks2.own.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.ui.FragmentUtils;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.components.CartWarning;

public final class PhoneDisclaimerClickListener implements View.OnClickListener {
    public final ProfileUpdateUserPhoneDisclaimerFragment fragment;

    public PhoneDisclaimerClickListener(ProfileUpdateUserPhoneDisclaimerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The first two strings are checked for null right after lookup, so a missing value fails
        // here with an exception instead of inside the alert helper.
        String string = fragment.getString(2132019861);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = fragment.getString(2132019860);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // the trailing 32512 marks the remaining arguments as defaults
        FragmentUtils.showBottomSheetAlert(fragment, string, string2, CartWarning.BarColor.YELLOW, 2131231287, fragment.getString(2132019859), fragment.getString(2132019858), new CallbackDispatcher(21, fragment), null, null, null, null, null, false, null, 32512);
    }
}
