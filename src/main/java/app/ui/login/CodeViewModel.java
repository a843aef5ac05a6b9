/*
 * ViewModel with two SingleEventLiveData streams, one for form state and one for countdown state.
 * Each stream is also published under a second field that refers to the same object. A lazily
 * created 60-second ResendTimer writes the remaining time into the counter stream once a second,
 * then writes a final update when it ends. onCleared cancels the timer only if it was ever
 * created.
 */
package app.ui.login;

import app.countdown.CounterState;
import app.ui.SingleEventLiveData;
import app.util2.UtilsKt;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;

import login.userinfo.UserInfoFormState;

import kotlin.Lazy;

public final class CodeViewModel extends ViewModel {
    public final SingleEventLiveData<UserInfoFormState> emailResult;
    public final SingleEventLiveData<UserInfoFormState> formState = new SingleEventLiveData<>();
    public final SingleEventLiveData<CounterState> counterState = new SingleEventLiveData<>();
    public final SingleEventLiveData<CounterState> uiState;
    /**
     * Lazy so that onCleared can check isInitialized and avoid building a timer only to cancel it.
     */
    public final Lazy<ResendTimer> timer = LazyKt.lazy(() -> new ResendTimer(this));

    @Override
    protected void onCleared() {
        super.onCleared();
        if (timer.isInitialized()) {
            timer.getValue().cancel();
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms steps. Each callback copies the current CounterState,
     * starting from a new CounterState when none has been set yet.
     */
    public static final class ResendTimer extends CountDownTimer {
        public final CodeViewModel viewModel;

        public ResendTimer(CodeViewModel codeViewModel) {
            super(60000L, 1000L);
            this.viewModel = codeViewModel;
        }

        @Override
        public void onFinish() {
            CodeViewModel codeViewModel = this.viewModel;
            CounterState current = codeViewModel.counterState.getValue();
            // On finish the flag passed to copy is true and the text is the formatted zero
            // duration, whereas onTick passes false.
            codeViewModel.counterState.setValue(CounterState.copy(current == null ?
                    new CounterState(null, 7, false) : current, true, UtilsKt.formatDuration(0L), 4));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String remaining = UtilsKt.formatDuration(millisUntilFinished);
            CodeViewModel codeViewModel = this.viewModel;
            CounterState current = codeViewModel.counterState.getValue();
            codeViewModel.counterState.setValue(CounterState.copy(current == null ?
                            new CounterState(null, 7, false) : current,
                    false, remaining, 1));
        }
    }

    /**
     * Field initializers run before this body, so both aliases point at the streams already
     * created; observers of either name see the same updates.
     */
    public CodeViewModel() {
        this.uiState = counterState;
        this.emailResult = formState;
    }
}
