/*
 * Click handler for the onboarding screen's next action. It fetches the fragment's
 * NewOnboardingViewModel through the fragment's lazy viewModel holder and launches the view
 * model's checkNextScreen coroutine in that view model's scope with an empty context and default
 * start. onClick returns as soon as the coroutine is launched and does not wait for it.
 */
package com.zaldetra.cart.toll.bravolio.newonboarding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import scopes.ViewModelScopes;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NextScreenClickListener implements View.OnClickListener {
    public final NewOnboardingFragment fragment;

    public NextScreenClickListener(NewOnboardingFragment newOnboardingFragment) {
        this.fragment = newOnboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] kPropertyArr = NewOnboardingFragment.delegatedProperties;
        NewOnboardingFragment newOnboardingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(newOnboardingFragment, "this$0");

        // The lazy holder's value is untyped, so it is cast here.
        NewOnboardingViewModel onboardingViewModel = (NewOnboardingViewModel) newOnboardingFragment.viewModel.getValue();
        BuildersKt.launch(ViewModelScopes.getViewModelScope(onboardingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewOnboardingViewModel$checkNextScreen$1(onboardingViewModel, null));
    }
}
