/*
 * Runs a one-minute resend countdown and publishes each step into a SingleEventLiveData of
 * CounterState. The timer is created on first access to countdownTimer and writes into this view
 * model's mutableState on each tick and at the end; state is the same object, exposed for
 * observers. onCleared cancels the timer if it exists.
 */
package authcode;

import app.countdown.CounterState;

import app.ui.SingleEventLiveData;


import app.util2.UtilsKt;

import kotlin.Lazy;

import kotlin.LazyKt;

import androidx.lifecycle.ViewModel;

import android.os.CountDownTimer;

public final class AuthCodeViewModel extends ViewModel {
    private static final long CODE_VALIDITY_MILLISECONDS = 60000;
    private static final long COUNTDOWN_INTERVAL_MILLISECONDS = 1000;
    public final SingleEventLiveData<CounterState> mutableState = new SingleEventLiveData<>();
    public final SingleEventLiveData<Boolean> mutableResendEnabled = new SingleEventLiveData<>();
    public final SingleEventLiveData<CounterState> state = mutableState;
    public final SingleEventLiveData<Boolean> resendEnabled = mutableResendEnabled;
    /**
     * Lazy, so a view model that never counts down never allocates a CountDownTimer.
     */
    public final Lazy<ResendCountdownTimer> countdownTimer = LazyKt.lazy(() -> new ResendCountdownTimer(this));

    @Override
    protected void onCleared() {
        super.onCleared();
        if (countdownTimer.isInitialized()) {
            countdownTimer.getValue().cancel();
        }
    }

    public static final class ResendCountdownTimer extends CountDownTimer {
        public final AuthCodeViewModel viewModel;

        public ResendCountdownTimer(AuthCodeViewModel viewModel) {
            // 60000 ms in 1000 ms steps: onTick gets the remaining milliseconds about once per
            // second, falling from near 60000 toward 0.
            super(CODE_VALIDITY_MILLISECONDS, COUNTDOWN_INTERVAL_MILLISECONDS);
            this.viewModel = viewModel;
        }

        @Override
        public final void onFinish() {
            SingleEventLiveData mutableState$app_release = this.viewModel.mutableState;
            CounterState current = (CounterState) mutableState$app_release.getValue();
            // A fallback CounterState covers the case where nothing has been published yet, so the
            // copy below always has a base.
            if (current == null) {
                current = new CounterState(null, 7, false);
            }
            // Formats zero remaining time and passes true for the flag that each tick sets to
            // false.
            mutableState$app_release.setValue(CounterState.copy(current, true, UtilsKt.formatDuration(0L), 4));
        }

        @Override
        public final void onTick(long milliseconds) {
            String formattedTime = UtilsKt.formatDuration(milliseconds);
            SingleEventLiveData mutableState$app_release = this.viewModel.mutableState;
            CounterState current = (CounterState) mutableState$app_release.getValue();
            if (current == null) {
                current = new CounterState(null, 7, false);
            }
            mutableState$app_release.setValue(CounterState.copy(current, false, formattedTime, 1));
        }
    }
}
