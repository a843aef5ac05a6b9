/*
 * Click handler that shows the fragment's loading view and then starts a coroutine in the view
 * model's scope to update the user's phone number. The number is the phone input's text with a
 * fixed prefix in front. Nothing here hides the loading view again.
 */
package com.zaldetra.cart.mobile.ui.profile.account;

import android.view.View;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PhoneNumberClickListener implements View.OnClickListener {
    public final ProfileAccountContactsDataFragment fragment;

    public PhoneNumberClickListener(ProfileAccountContactsDataFragment profileAccountContactsDataFragment) {
        this.fragment = profileAccountContactsDataFragment;
    }

    @Override
    public final void onClick(View v) {
        ProfileAccountContactsDataFragment.Companion companion = ProfileAccountContactsDataFragment.Companion;
        ProfileAccountContactsDataFragment profileAccountContactsDataFragment = this.fragment;
        Intrinsics.checkNotNullParameter(profileAccountContactsDataFragment, "this$0");
        // The loading view is shown before the request starts, so it is already visible while the
        // coroutine runs.
        profileAccountContactsDataFragment.getBinding().loadingView.setVisibility(View.VISIBLE);
        ProfileAccountContactsDataViewModel viewModel = profileAccountContactsDataFragment.getViewModel();
        // Brazilian country code prefix
        String str = "+55" + profileAccountContactsDataFragment.getBinding().phoneNumberInput.getText();
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        // Launched in the view model's scope with default start, so it outlives this click and is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileAccountContactsDataViewModel$updatePhoneNumber$1(viewModel, str, null));
    }
}
