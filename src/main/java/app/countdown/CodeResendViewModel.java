/*
 * Drives a resend-code countdown: startCountdown picks a delay from the CodeView kind, swaps in a
 * fresh ResendCountdown and starts it, and that timer writes CounterState values into
 * _counterState each second and at the end. resetCountdown publishes a reset state and restarts
 * the current timer, and onCleared cancels it.
 */
package app.countdown;

import androidx.lifecycle.ViewModel;

import app.ui.SingleEventLiveData;
import app.util2.UtilsKt;

import com.zaldetra.cart.code.CodeView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

public final class CodeResendViewModel extends ViewModel {

    public final SingleEventLiveData<CounterState> _counterState;
    public final SingleEventLiveData<CounterState> counter;
    public Lazy timer;
    public long resendDelayMillis;
    
    public CodeResendViewModel() {
        resendDelayMillis = 60000L;
        _counterState = new SingleEventLiveData<>();
        counter = _counterState;
        // Built on the first getValue() call; startCountdown replaces it with one of the new
        // delay, and resetCountdown restarts the current one.
        timer = LazyKt.lazy(() -> new ResendCountdown(this, resendDelayMillis));
    }
    
    public final void startCountdown(CodeView view) {
        if (view instanceof CodeView.PhoneCodeView) {
            resendDelayMillis = 60000L;
        } else if (view instanceof CodeView.EmailCodeView || view instanceof CodeView.AutoCodeView) {
            resendDelayMillis = 180000L;
        } else {
            // A null view also lands here, since instanceof is false for null.
            throw new NoWhenBranchMatchedException();
        }
        // Stop the old timer first so its ticks stop writing into the shared state.
        if (timer.isInitialized()) {
            ((ResendCountdown)timer.getValue()).cancel();
        }
        timer = LazyKt.lazy(() -> new ResendCountdown(this, resendDelayMillis));
        ((ResendCountdown)timer.getValue()).start();
    }
    
    public final void resetCountdown() {
        String formattedTime = UtilsKt.formatDuration(resendDelayMillis);
        // Mask 1 keeps this text and sets reset true with canReset false; it shows until the next
        // tick clears reset.
        CounterState counterState = new CounterState(formattedTime, 1, true);
        _counterState.setValue(counterState);
        ((ResendCountdown)timer.getValue()).start();
    }

    @Override
    protected void onCleared() {
        // Checking first avoids building a timer only to cancel it.
        if (timer.isInitialized()) {
            ((ResendCountdown)timer.getValue()).cancel();
        }
        super.onCleared();
    }
}
