package com.zaldetra.cart.loyalty.benefitdetail;

import functions.Function0;

import runtime.Checks;

import reflect.KProperty;

import app.loyalty.BenefitDetailsViewModel;

import scopes.CampaignTracker;

import core.Unit;
import androidx.lifecycle.ViewModelKt;

/**
 * Requests benefit details again using benefitId and withDetails from the fragment arguments.
 * BenefitDetailsStateObserver passes this to its error alert.
 */
public final class BenefitDetailsLoader implements Function0 {

    public final BenefitDetailsFragment fragment;

    public BenefitDetailsLoader(BenefitDetailsFragment benefitDetailsFragment) {
        this.fragment = benefitDetailsFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] delegatedProperties = BenefitDetailsFragment.DELEGATED_PROPERTIES;
        BenefitDetailsFragment benefitDetailsFragment = this.fragment;
        Checks.checkParameter(benefitDetailsFragment, "this$0");
        BenefitDetailsViewModel viewModel = benefitDetailsFragment.getViewModel();
        String id = benefitDetailsFragment.getArgs().benefitId;
        boolean withDetails = benefitDetailsFragment.getArgs().withDetails;
        // Uses the scope from CampaignTracker.scopeOf on the view model rather than the fragment's
        // lifecycle scope that the login listeners use.
        kotlinx.coroutines.b_2.a(ViewModelKt.getViewModelScope(viewModel), null, null, new BenefitDetailsViewModel$getBenefitDetails$1(viewModel, id, withDetails, null), 3);
        return Unit.INSTANCE;
    }
}
