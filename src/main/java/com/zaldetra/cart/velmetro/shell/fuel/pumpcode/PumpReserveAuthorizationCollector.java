/*
 * Receives each ReservedPump from an authorization flow and publishes it to the view model as
 * PumpReserveAuthorizationSuccess, paired with the reservation id given at construction.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.flow.FlowCollector;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.ReservedPump;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class PumpReserveAuthorizationCollector implements FlowCollector<ReservedPump> {
    public final PumpCodeViewModel viewModel;
    /**
     * Fixed for the collector's lifetime, so every emitted pump is tagged with this same id.
     */
    public final String reserveId;

    public PumpReserveAuthorizationCollector(PumpCodeViewModel viewModel, String reserveId) {
        this.viewModel = viewModel;
        this.reserveId = reserveId;
    }

    @Nullable
    @Override
    public Object emit(@NonNull ReservedPump value, @NonNull Continuation<? super Unit> continuation) {
        PumpCodeState.PumpReserveAuthorizationSuccess state =
                new PumpCodeState.PumpReserveAuthorizationSuccess(value, reserveId);
        // Each emission replaces the view model's state; returning Unit.INSTANCE means emit
        // finishes without suspending.
        viewModel.setState(state);
        return Unit.INSTANCE;
    }
}
