/*
 * Builds the history screen's views when a Unit signal arrives. It reads the fragment's view
 * binding, sets the button's click listener, and gives the RecyclerView the fragment's adapter
 * wrapped with a load-state footer. It then attaches a LoadStateListener that holds both the
 * fragment and the binding. Last, it launches HistoryFragment$setupVelmetroHistory$1 in the
 * fragment's lifecycle scope.
 */
package com.zaldetra.cart.velmetro.shell.fuel.history.mobile;

import app.cart.providers.FragmentClickListener;

import app.di.modules.CommonUtils2;

import app.cyredex.ui.CyreDexLoadStateAdapter;

import app.cyredex.ui.HistoryFuelAdapter;

import bindings.HistoryFragmentBinding;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SetupViewHandler implements Function1 {
    public final HistoryFragment fragment;

    public SetupViewHandler(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        KProperty[] kPropertyArr = HistoryFragment.delegatedProperties;
        HistoryFragment historyFragment = this.fragment;
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        // The binding is a delegated property, read through the KProperty stored at index 0 of
        // delegatedProperties.
        HistoryFragmentBinding binding = (HistoryFragmentBinding) historyFragment.binding.getValue(historyFragment, HistoryFragment.delegatedProperties[0]);
        binding.button.setOnClickListener(new FragmentClickListener(28, historyFragment));
        RecyclerView recyclerView = binding.recyclerView;
        // Tells RecyclerView that adapter content changes don't change its own size, so it can
        // skip a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        // withLoadStateFooter returns a combined adapter, so the list gets that wrapper and not
        // the bare adapter. The footer's retry calls retry on the same fragment adapter.
        recyclerView.setAdapter(historyFragment.adapter.withLoadStateFooter(new CyreDexLoadStateAdapter(new HistoryFragment$setupView$1$2$1(0, historyFragment.adapter, HistoryFuelAdapter.class, "retry", "retry()V", 0))));
        historyFragment.adapter.addLoadStateListener(new LoadStateListener(historyFragment, binding));
        // The coroutine runs as a child of the lifecycle scope, so cancelling that scope cancels
        // it as well. CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch(CommonUtils2.getLifecycleScope(historyFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryFragment$setupVelmetroHistory$1(historyFragment, null));
        return Unit.INSTANCE;
    }
}
