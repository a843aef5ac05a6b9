package com.zaldetra.cart.velmetro.shell.data.repository;

import app.velmetro.api.CyreDexApi;

import velmetro.data.IndexedFlowSource;

import Sq.p_2;

public final class ShellRepositoryImpl implements IndexedFlowSource {
    public final CyreDexApi api;

    public ShellRepositoryImpl(CyreDexApi api2) {
        this.api = api2;
    }

    @Override
    public final p_2 getHistoryDetail(final int flowIndex) {
        // Each call returns a new p_2 wrapping a block bound to this repository and the given
        // flowIndex.
        return new p_2<>(new ShellRepositoryImpl$getHistoryDetail$2(this, flowIndex, null));
    }
}
