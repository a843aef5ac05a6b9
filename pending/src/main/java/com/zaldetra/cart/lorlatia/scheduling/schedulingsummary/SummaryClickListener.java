/*
 * Handles a click on the scheduling summary screen by launching a coroutine in the view model's
 * scope that runs the fragment's setupListeners block. Because the scope belongs to the view
 * model, the work continues until the view model is cleared, not just until the view goes away.
 */
package com.zaldetra.cart.lorlatia.scheduling.schedulingsummary;

import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;


public final class SummaryClickListener implements View.OnClickListener {
    public final SchedulingSummaryFragment fragment;

    public SummaryClickListener(SchedulingSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(fragment.getViewModel()),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new SchedulingSummaryFragment$setupListeners$1$2$1(fragment, null));
    }
}
