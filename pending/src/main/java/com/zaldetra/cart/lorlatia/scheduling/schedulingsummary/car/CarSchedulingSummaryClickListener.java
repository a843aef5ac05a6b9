/*
 * Handles a click on the car scheduling summary screen by starting a coroutine. The coroutine runs
 * in the scope that CampaignTracker.lifecycleScope returns for the held fragment.
 */
package com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.car;

import tracking.CampaignTracker;

import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CarSchedulingSummaryClickListener implements View.OnClickListener {

    public final CarSchedulingSummaryFragment fragment;

    public CarSchedulingSummaryClickListener(CarSchedulingSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The block gets a null continuation because launch supplies its own. The returned Job is
        // dropped, so onClick returns at once and never waits for or cancels the work.
        BuildersKt.launch(CampaignTracker.lifecycleScope(fragment.U0()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CarSchedulingSummaryFragment$setupListeners$1$2$1(fragment, null));
    }
}
