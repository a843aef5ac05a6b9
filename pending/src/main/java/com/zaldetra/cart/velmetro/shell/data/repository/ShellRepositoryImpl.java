package com.zaldetra.cart.velmetro.shell.data.repository;

import app.velmetro.api.CyreDexApi;

import velmetro.data.IndexedFlowSource;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ShellRepositoryImpl implements IndexedFlowSource {
    public final CyreDexApi api;

    public ShellRepositoryImpl(CyreDexApi api2) {
        this.api = api2;
    }

    @Override
    public final Flow getHistoryDetail(final int flowIndex) {
        // Each call returns a new p_2 wrapping a block bound to this repository and the given
        // flowIndex.
        return FlowKt.flow(new ShellRepositoryImpl$getHistoryDetail$2(this, flowIndex, null));
    }
}
