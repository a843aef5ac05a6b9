/*
 * View model for the register-new-car screen. It keeps the plate text, the selected state and the
 * list of states, and publishes loading, finished and create-car result through LiveData. The
 * constructor rejects null collaborators. Each LiveData is created once and stored in two fields,
 * a mutable one and a plain one, that refer to the same object. CreateCarResult is a small family
 * of result values. The two validators turn checker outcomes into screen state objects.
 */
package com.zaldetra.cart.lorlatia.pelvizo.registernewcar;

import kotlin.jvm.internal.Intrinsics;


import app.di.modules.own.CommonUtils2;

import app.garage.register.LicensePlateChecker;
import app.garage.register.RegisterCarUseCase;
import app.garage.register.VehicleRegistrationChecker;

import app.navigation.NavControllerFinder;

import user3.UserRepository2;

import store.StoreState;

import carsearch.CarSearchState;

import cart.garage.RegisteredCarStatus;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.lorlatia.domain.models.LicensePlateValidationState;
import com.zaldetra.cart.lorlatia.domain.models.RenavamValidationState;
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.state.StateView;
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import app.bootstrap.NavArgsHelper;

public final class RegisterCarViewModel extends ViewModel {
    public final RegisterCarUseCase garageInteractor;
    public final LicensePlateChecker licensePlateInteractor;
    public final VehicleRegistrationChecker renavamInteractor;
    public final CommonUtils2 stateRepository;
    public final UserRepository2 userRepository;

    /**
     * Each plain field is assigned the same instance as its mutable counterpart in the
     * constructor. Setting the mutable one therefore reaches observers of the plain one.
     */
    public final MutableLiveData createCarResult;
    public final MutableLiveData<Boolean> mutableFinished;
    public final MutableLiveData finished;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData loading;

    public final MutableLiveData<CreateCarResult> mutableCreateCarResult;

    /**
     * Plate fields start empty, so validation before any input sees "". validateLicensePlate reads
     * typedLicensePlate, while validateRenavam reads licensePlate.
     */
    public String licensePlate = "";
    public String typedLicensePlate = "";
    /**
     * Stays null until a state is chosen; the dropdown then uses 0 as the selected id.
     */
    public StatesEnum selectedState;
    /**
     * Declared as Object but cast to List by the states dropdown. It starts as the empty list, so
     * the dropdown shows no entries before states are set.
     */
    public Object states = EmptyList.INSTANCE;

    /**
     * Results that carry data compare by value through their field. Loading, Idle and Empty hold
     * one shared instance each and compare by identity.
     */
    public static abstract class CreateCarResult {

        public static final class CreatedCarWithSuccess extends CreateCarResult {
            public final RegisteredCarStatus registeredCarStatus;

            public CreatedCarWithSuccess(RegisteredCarStatus registeredCarStatus) {
                super();
                Intrinsics.checkNotNullParameter(registeredCarStatus, "registeredCarStatus");
                this.registeredCarStatus = registeredCarStatus;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CreatedCarWithSuccess)) {
                    return false;
                }
                CreatedCarWithSuccess createdCarWithSuccess = (CreatedCarWithSuccess) obj;
                if (!Intrinsics.areEqual(this.registeredCarStatus, createdCarWithSuccess.registeredCarStatus)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.registeredCarStatus.hashCode();
            }

            public String toString() {
                StringBuilder sb;
                // For example, this gives "CreatedCarWithSuccess(registeredCarStatus=" followed by
                // the status's toString and ")".
                sb = new StringBuilder("CreatedCarWithSuccess(registeredCarStatus="+this.registeredCarStatus+")");
                return sb.toString();
            }
        }

        public static final class CreateCarError extends CreateCarResult {
            public final Throwable error;

            public CreateCarError(Throwable error) {
                super();
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("ErrorWhileCreatingCar(error=");

                return NavArgsHelper.appendAndBuild(sb, this.error, ")");
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CreateCarError)) {
                    return false;
                }
                CreateCarError createCarError = (CreateCarError) obj;
                // Two errors are equal only when their Throwables are equal, which for most
                // Throwables means the same instance.
                if (!Intrinsics.areEqual(this.error, createCarError.error)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.error.hashCode();
            }
        }

        public static final class Loading extends CreateCarResult {

            public static final Loading instance = new Loading();
        }

        public static final class Idle extends CreateCarResult {
            public static final Idle instance = new Idle();
        }

        public static final class Empty extends CreateCarResult {

            public static final Empty instance = new Empty();
        }

        public static final class FetchStatesSuccess extends CreateCarResult {
            /**
             * Stored as Object although the constructor accepts only a List of StateView.
             */
            public final Object states;

            public FetchStatesSuccess(List<StateView> list) {
                super();
                Intrinsics.checkNotNullParameter(list, "states");
                this.states = list;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FetchStatesSuccess)) {
                    return false;
                }
                FetchStatesSuccess fetchStatesSuccess = (FetchStatesSuccess) obj;
                if (!Intrinsics.areEqual(this.states, fetchStatesSuccess.states)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.states.hashCode();
            }

            public String toString() {
                StringBuilder sb;
                sb = new StringBuilder("FetchStatesWithSuccess(states=" + this.states + ")");
                return sb.toString();
            }
        }
    }

    public RegisterCarViewModel(RegisterCarUseCase registerCarUseCase, LicensePlateChecker licensePlateChecker, VehicleRegistrationChecker vehicleRegistrationChecker, CommonUtils2 commonUtils, UserRepository2 userRepository) {
        Intrinsics.checkNotNullParameter(registerCarUseCase, "garageInteractor");
        Intrinsics.checkNotNullParameter(licensePlateChecker, "licensePlateInteractor");
        Intrinsics.checkNotNullParameter(vehicleRegistrationChecker, "renavamInteractor");
        Intrinsics.checkNotNullParameter(commonUtils, "stateRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.garageInteractor = registerCarUseCase;
        this.licensePlateInteractor = licensePlateChecker;
        this.renavamInteractor = vehicleRegistrationChecker;
        this.stateRepository = commonUtils;
        this.userRepository = userRepository;
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.mutableLoading = mutableLiveData;
        this.loading = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.mutableFinished = mutableLiveData2;
        this.finished = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.mutableCreateCarResult = mutableLiveData3;
        this.createCarResult = mutableLiveData3;
    }

    /**
     * VALID maps to Dismissed, INVALID to Loading and INCOMPLETE to NotFound. A null from validate
     * would throw NullPointerException at the switch.
     */
    public CarSearchState validateLicensePlate() {
        LicensePlateValidationState licensePlateValidationState = this.licensePlateInteractor.validate(this.typedLicensePlate);
        switch (licensePlateValidationState) {
            case VALID:
                return CarSearchState.Dismissed.instance;
            case INVALID:
                return CarSearchState.Loading.instance;
            case INCOMPLETE:
                return CarSearchState.NotFound.instance;
        }
        throw new NoWhenBranchMatchedException();
    }

    public StoreState validateRenavam() {
        VehicleRegistrationChecker vehicleRegistrationChecker  = this.renavamInteractor;
        String licensePlate = this.licensePlate;
        // These getClass calls act only as null checks, throwing NullPointerException if the
        // checker or its normalizer is null.
        vehicleRegistrationChecker.getClass();
        Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
        vehicleRegistrationChecker.numericNormalizer.getClass();
        String str = NavControllerFinder.removeNonDigits(licensePlate);
        // Fewer than 9 characters is incomplete, 9 to 11 is valid, more is invalid
        RenavamValidationState renavamValidationState = str.length() < 9 ? RenavamValidationState.INCOMPLETE : str.length() < 9 || str.length() > 11 ? RenavamValidationState.INVALID : RenavamValidationState.VALID;
        // The state is derived from the stripped string's length: 8 gives INCOMPLETE and
        // LoadingState, 9 or 11 gives VALID and EmptyState, and 12 gives INVALID and ErrorState.
        switch (renavamValidationState) {
            case VALID:
                return StoreState.EmptyState.INSTANCE;
            case INVALID:
                return StoreState.ErrorState.INSTANCE;
            case INCOMPLETE:
                return StoreState.LoadingState.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
