/*
 * Turns each hose list from a reservation flow into PumpReserveSuccess, using the reservation id
 * given at construction, and sets it as the view model's state.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.flow.FlowCollector;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class PumpReserveSuccessCollector implements FlowCollector<List<Hose>> {
    public final PumpCodeViewModel viewModel;
    public final String reserveId;

    public PumpReserveSuccessCollector(PumpCodeViewModel viewModel, String reserveId) {
        this.viewModel = viewModel;
        this.reserveId = reserveId;
    }

    @Nullable
    @Override
    public Object emit(@NonNull List<Hose> value, @NonNull Continuation<? super Unit> continuation) {
        // The constructor takes reserveId first and then the emitted list, the reverse of the
        // field order in PumpReserveSuccess.
        PumpCodeState.PumpReserveSuccess state =
                new PumpCodeState.PumpReserveSuccess(reserveId, value);
        // emit returns Unit.INSTANCE at once and never suspends, and each emission overwrites the
        // previous state.
        viewModel.setState(state);
        return Unit.INSTANCE;
    }
}
