package com.zaldetra.cart.velmetro.shell.data.repository;

import app.velmetro.api.CyreDexApi;

import velmetro.data.IndexedFlowSource;

import kotlinx.coroutines.flow.Flow;

public final class ShellRepositoryImpl implements IndexedFlowSource {
    public final CyreDexApi api;

    public ShellRepositoryImpl(CyreDexApi api2) {
        this.api = api2;
    }

    @Override
    public final Flow flowAt(final int flowIndex) {
        // Each call returns a new flow bound to this repository and the given flowIndex.
        return ShellRepositoryImplHistoryDetailKt.historyDetailFlow(this, flowIndex);
    }
}
