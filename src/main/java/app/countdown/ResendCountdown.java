/*
 * A one-second CountDownTimer that turns each tick and the finish into a new CounterState on the
 * owning view model's _counterState, copying the current state or a placeholder when none is set.
 */
package app.countdown;

import android.os.CountDownTimer;

import app.util2.UtilsKt;

public final class ResendCountdown extends CountDownTimer {
    public final CodeResendViewModel viewModel;
    
    public ResendCountdown(CodeResendViewModel viewModel, long millisUntilFinished) {
        // Ticks every 1000 ms until the given duration runs out.
        super(millisUntilFinished, 1000L);
        this.viewModel = viewModel;
    }
    
    @Override
    public void onFinish() {
        CodeResendViewModel vm = viewModel;
        CounterState state = vm._counterState.getValue();
        if (state == null) {
            state = new CounterState(null, 7, false);
        }
        String formattedZero = UtilsKt.formatDuration(0L);
        // Mask 4 sets canReset true and keeps the current reset flag.
        CounterState newState = CounterState.copy(state, true, formattedZero, 4);
        vm._counterState.setValue(newState);
    }
    
    @Override
    public void onTick(long millisUntilFinished) {
        String formattedTime = UtilsKt.formatDuration(millisUntilFinished);
        CodeResendViewModel vm = viewModel;
        CounterState state = vm._counterState.getValue();
        if (state == null) {
            state = new CounterState(null, 7, false);
        }
        // Mask 1 keeps the current canReset and clears reset.
        CounterState newState = CounterState.copy(state, false, formattedTime, 1);
        vm._counterState.setValue(newState);
    }
}
