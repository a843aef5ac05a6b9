/*
 * Fetches a benefit's details by reading the benefit id and the withDetails flag from the
 * fragment's arguments. It then launches the view model's getBenefitDetails coroutine.
 * BenefitDetailsStateObserver hands a new instance of this loader to its error alert, so the same
 * fetch can run again after a failure.
 */
package com.zaldetra.cart.loyalty.benefitdetail;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.loyalty.BenefitDetailsViewModel;

import scopes.CampaignTracker;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BenefitDetailsLoader implements Function0 {

    public final BenefitDetailsFragment fragment;

    public BenefitDetailsLoader(BenefitDetailsFragment benefitDetailsFragment) {
        this.fragment = benefitDetailsFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] delegatedProperties = BenefitDetailsFragment.DELEGATED_PROPERTIES;
        BenefitDetailsFragment benefitDetailsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(benefitDetailsFragment, "this$0");
        BenefitDetailsViewModel viewModel = benefitDetailsFragment.getViewModel();
        // Both arguments are read on every invocation rather than at construction, so a repeated
        // fetch uses the fragment's current arguments.
        String id = benefitDetailsFragment.getArgs().benefitId;
        boolean withDetails = benefitDetailsFragment.getArgs().withDetails;
        // The coroutine is launched in viewModelScope, not the fragment's lifecycle scope, so it
        // lives as long as the view model rather than the fragment's view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BenefitDetailsViewModel$getBenefitDetails$1(viewModel, id, withDetails, null));
        return Unit.INSTANCE;
    }
}
