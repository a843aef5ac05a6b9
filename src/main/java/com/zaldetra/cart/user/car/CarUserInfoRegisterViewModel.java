/*
 * Steps through a list of pending user data items, CPF or PHONE, one at a time. pendingData and
 * pendingIndex hold the queue and the position in it. moveToNextPendingData advances the position,
 * and selectPendingData records the current item and posts a UiConfigReady state with any value
 * already kept in the repository. submitInput either stores the typed value and advances, or, when
 * editing, passes it to a register launcher. States reach observers through uiState, a
 * SingleEventLiveData, and pendingData must be set before the first move or that move throws.
 */
package com.zaldetra.cart.user.car;

import kotlin.jvm.internal.Intrinsics;

import app.analytics3.AnalyticsContract;

import app.ui.SingleEventLiveData;

import user3.UserRepository2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.user.domain.UserPendingData;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CarUserInfoRegisterViewModel extends ViewModel {
    /**
     * True after CPF is selected, false after PHONE.
     */
    public boolean cpfSelected;
    /**
     * Null until the first publishUiConfig; submitInput treats null as nothing left to fill.
     */
    public CarUserInfoRegisterUiConfig uiConfig;
    public final AnalyticsContract logService;
    public final UserRepository2 userRepository;
    public final SingleEventLiveData<CarUserInfoRegisterUiState> mutableUiState;
    public final MutableLiveData<Boolean> mutableLoading = new MutableLiveData<>();
    public final MutableLiveData<String> mutableInputValue = new MutableLiveData<>();
    /**
     * Starts at -1 so the first move lands on index 0.
     */
    public int pendingIndex = -1;
    public List<? extends UserPendingData> pendingData;
    /**
     * Same object as mutableLoading, exposed under a plain name; inputValue below is likewise the
     * same object as mutableInputValue.
     */
    public final MutableLiveData loading = this.mutableLoading;
    public final SingleEventLiveData uiState;
    public final MutableLiveData inputValue = this.mutableInputValue;
    /**
     * Key for the repository's pending-value lookup in publishUiConfig; selectPendingData sets it
     * before it publishes.
     */
    public UserPendingData currentPendingData;

    public static final class CarUserInfoRegisterWhenMappings {
        public static final int[] $SwitchMap$com$zaldetra$cart$user$car$CarUserInfoRegisterUiConfig;
        public static final int[] $SwitchMap$com$zaldetra$cart$user$domain$UserPendingData;

        static {
            // Case number per ordinal: PHONE is 1 and CPF is 2 here, while below CPF is 1 and
            // PHONE is 2 for UserPendingData. Slots for any other constant stay 0, and a constant
            // missing at run time raises NoSuchFieldError, which is caught so class setup still
            // completes.
            int[] iArr = new int[CarUserInfoRegisterUiConfig.values().length];
            try {
                iArr[CarUserInfoRegisterUiConfig.PHONE.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[CarUserInfoRegisterUiConfig.CPF.ordinal()] = 2;
            } catch (NoSuchFieldError unused2) {
            }
            $SwitchMap$com$zaldetra$cart$user$car$CarUserInfoRegisterUiConfig = iArr;
            int[] iArr2 = new int[UserPendingData.values().length];
            try {
                iArr2[UserPendingData.CPF.ordinal()] = 1;
            } catch (NoSuchFieldError unused3) {
            }
            try {
                iArr2[UserPendingData.PHONE.ordinal()] = 2;
            } catch (NoSuchFieldError unused4) {
            }
            $SwitchMap$com$zaldetra$cart$user$domain$UserPendingData = iArr2;
        }
    }

    public CarUserInfoRegisterViewModel(UserRepository2 userRepository, AnalyticsContract logService) {
        Intrinsics.checkNotNullParameter(logService, "logService");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.logService = logService;
        this.userRepository = userRepository;
        this.mutableUiState = new SingleEventLiveData<>();
        // uiState is the same instance, so observers of uiState see every post to mutableUiState.
        this.uiState = this.mutableUiState;
    }

    // Advances to the next pending item, or reports completion when none is left
    public final void moveToNextPendingData() {
        // Example: with pendingData [CPF, PHONE] and index -1, i is 0, which is below 2, so the
        // index becomes 0 and CPF is selected.
        int i = this.pendingIndex + 1;
        List<? extends UserPendingData> list = this.pendingData;
        if (list != null) {
            if (i < list.size()) {
                this.pendingIndex++;
                selectPendingData(list.get(this.pendingIndex));
            } else {
                // Past the end, the index stays on the last item: with two items at index 1, it
                // remains 1 and Completed is posted.
                this.pendingIndex = list.size() - 1;
                this.mutableUiState.postValue(CarUserInfoRegisterUiState.Completed.INSTANCE);
            }
        } else {
            // pendingData was never set, so this throws and nothing is posted.
            Intrinsics.throwUninitializedPropertyAccessException("pendingData");
            throw null;
        }
    }

    /**
     * Fetches the user's missing data and shows the first item (LoadUserPendingData).
     */
    public final void loadUserPendingData() {
        CarUserInfoLaunchers.launchLoadUserPendingData(this);
    }

    public final void publishUiConfig(CarUserInfoRegisterUiConfig uiConfig) {
        this.uiConfig = uiConfig;
        // A missing entry reads as null and is shown as an empty string, which makes
        // shouldRequestFocus true.
        String input = this.userRepository.getPendingDataValues().get(this.currentPendingData);
        // postValue hands the state to the main thread, so this may run from a background
        // coroutine.
        this.mutableUiState.postValue(new CarUserInfoRegisterUiState.UiConfigReady(uiConfig, input == null ? "" : input));
    }

    public final void selectPendingData(UserPendingData userPendingData) {
        this.currentPendingData = userPendingData;
        // Switching on a null item throws NullPointerException; a constant other than CPF or PHONE
        // reaches the default and throws.
        switch (userPendingData) {
            case CPF:
                publishUiConfig(CarUserInfoRegisterUiConfig.CPF);
                this.cpfSelected = true;
                break;
            case PHONE:
                this.cpfSelected = false;
                publishUiConfig(CarUserInfoRegisterUiConfig.PHONE);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Keeps the typed value; an unchanged value is not posted again, so the field that shows it
     * does not report it back in a loop.
     */
    public final void setInputValue(String value) {
        if (!Intrinsics.areEqual(value, this.mutableInputValue.getValue())) {
            // setValue must run on the main thread, unlike the postValue calls used for uiState.
            this.mutableInputValue.setValue(value);
        }
    }

    public final void submitInput(String input, boolean isEdit) {
        UserPendingData userPendingData;
        CarUserInfoRegisterUiConfig uiConfig = this.uiConfig;
        // No screen was ever published, so there is nothing to submit into and the flow is
        // reported complete.
        if (uiConfig == null) {
            this.mutableUiState.postValue(CarUserInfoRegisterUiState.Completed.INSTANCE);
            return;
        }
        // Edit mode passes the input to a launcher call for the current config and returns without
        // recording it in the repository or advancing the queue.
        if (isEdit) {
            switch (uiConfig) {
                case PHONE:
                    CarUserInfoLaunchers.launchRegisterUserPhone(this, input);
                    return;
                case CPF:
                    CarUserInfoLaunchers.launchRegisterUserCpf(this, input);
                    return;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        switch (uiConfig) {
            case PHONE:
                userPendingData = UserPendingData.PHONE;
                break;
            case CPF:
                userPendingData = UserPendingData.CPF;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Stored under the pending type that matches the current screen, so a later
        // publishUiConfig for the same type shows it prefilled.
        this.userRepository.setPendingDataValue(userPendingData, input);
        moveToNextPendingData();
    }

    /**
     * States posted to uiState; every one except UiConfigReady is a stateless singleton compared
     * by identity.
     */
    public interface CarUserInfoRegisterUiState {

        final class Completed implements CarUserInfoRegisterUiState {
            public static final Completed INSTANCE = new Completed();
        }

        final class Dismissed implements CarUserInfoRegisterUiState {
            public static final Dismissed INSTANCE = new Dismissed();
        }

        final class Error implements CarUserInfoRegisterUiState {
            public static final Error INSTANCE = new Error();
        }

        final class Loading implements CarUserInfoRegisterUiState {
            public static final Loading INSTANCE = new Loading();
        }

        final class Success implements CarUserInfoRegisterUiState {
            public static final Success INSTANCE = new Success();
        }

        final class UiConfigReady implements CarUserInfoRegisterUiState {
            public final CarUserInfoRegisterUiConfig uiConfig;
            public final String input;
            /**
             * True while nothing is prefilled, so the field takes focus for a fresh entry.
             */
            public final boolean shouldRequestFocus;

            public UiConfigReady(CarUserInfoRegisterUiConfig uiConfig, String input) {
                Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
                this.uiConfig = uiConfig;
                this.input = input;
                this.shouldRequestFocus = input == null || input.isEmpty();
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UiConfigReady)) {
                    return false;
                }
                UiConfigReady uiConfigReady = (UiConfigReady) other;
                // shouldRequestFocus is left out because it follows from input.
                return this.uiConfig == uiConfigReady.uiConfig && Intrinsics.areEqual(this.input, uiConfigReady.input);
            }

            public int hashCode() {
                // 31 times the config hash plus the input hash, matching the two fields that
                // equals compares.
                return this.input.hashCode() + (this.uiConfig.hashCode() * 31);
            }

            public String toString() {
                return "UiConfigReady(uiConfig=" + this.uiConfig + ", input=" + this.input + ")";
            }
        }
    }
}
