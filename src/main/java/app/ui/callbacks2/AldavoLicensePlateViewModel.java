/*
 * Holds the plate screen's plate text and acceptance flag. Watchers and listeners write these
 * fields directly, then call buildState and publish its result on mutableState. buildState turns
 * the plate checker's verdict into a Valid, Invalid or Incomplete state that carries the flag.
 * mapError turns a failed plate request into one of three error states. checkLicensePlate
 * validates a given plate and posts a car status.
 */
package app.ui.callbacks2;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.registration.CarRegistrationState;
import app.ui.SingleEventLiveData;
import app.validation.licenseplate.LicensePlateChecker;
import cart.protocol.ErrorProtocol;
import cart.protocol.AldavoProtocol;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.domain.models.LicensePlateValidationState;
import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor;
import http.error.HttpErrorDetail;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.MutableLiveData;

public final class AldavoLicensePlateViewModel extends ViewModel {
    /**
     * Written by the switch listener and copied into every state buildState creates; starts false.
     */
    public boolean isAccepted;
    public final GarageInteractor garageInteractor;
    public final LicensePlateChecker licensePlateInteractor;
    /**
     * Starts empty and is replaced on each text change; the text watcher stores "null" when its
     * editable is null.
     */
    public String plate;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData loading;
    public final SingleEventLiveData<CarRegistrationState> mutableState;
    public final SingleEventLiveData state;

    public AldavoLicensePlateViewModel(GarageInteractor garageInteractor, LicensePlateChecker licensePlateInteractor) {
        super();
        this.garageInteractor = garageInteractor;
        this.licensePlateInteractor = licensePlateInteractor;
        plate = "";
        mutableLoading = new MutableLiveData<>();
        // loading and state are the same objects as their mutable fields, so a setValue on the
        // mutable field reaches observers of the exposed one.
        loading = mutableLoading;
        mutableState = new SingleEventLiveData<>();
        state = mutableState;
    }

    // Error codes "1" and "0" of a bad request get their own states
    public static final CarRegistrationState mapError(AldavoLicensePlateViewModel viewModel, Throwable e, String input) {
        // The protocol record for the insert-plate operation and this error is built first and
        // attached to each of the three possible results.
        ErrorProtocol errorProtocol = new ErrorProtocol(AldavoProtocol.InsertPlate.INSTANCE, e);
        CarRegistrationState result;
        if (e instanceof CartBadRequestError) {
            HttpErrorDetail detail = ((CartBadRequestError) e).httpError;
            String code;
            // A bad request with no error detail has a null code and falls through to the generic
            // error.
            if (detail != null) {
                code = detail.getErrorCode();
            } else {
                code = null;
            }
            // For example, code "1" gives ErrorCarAlreadyExist, "0" gives ErrorCarPlateInvalid,
            // and "2" or null gives ErrorFindingCarByPlate, which also keeps the input.
            result = Intrinsics.areEqual(code, "1") ? new CarRegistrationState.ErrorCarAlreadyExist(errorProtocol)
                    : Intrinsics.areEqual(code, "0") ? new CarRegistrationState.ErrorCarPlateInvalid(errorProtocol)
                    : new CarRegistrationState.ErrorFindingCarByPlate(e, input, errorProtocol);
        } else {
            // Any throwable that is not a CartBadRequestError also becomes ErrorFindingCarByPlate,
            // with the input kept.
            result = new CarRegistrationState.ErrorFindingCarByPlate(e, input, errorProtocol);
        }
        return result;
    }

    public final CarRegistrationState buildState() {
        // Validates the stored plate rather than an argument, so plate must be updated before this
        // is called.
        LicensePlateValidationState validationState = licensePlateInteractor.validateLicensePlate(plate);
        CarRegistrationState result;
        switch (validationState) {
            case VALID:
                result = new CarRegistrationState.Valid(isAccepted);
                break;
            case INVALID:
                result = new CarRegistrationState.Invalid(isAccepted);
                break;
            case INCOMPLETE:
                result = new CarRegistrationState.Incomplete(isAccepted);
                break;
            default:
                // Reached for any validation value not handled above; a null result fails earlier,
                // since switching on a null enum throws NullPointerException.
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /** The status of the last plate checked; read by the plate screen. */
    public final MutableLiveData<com.zaldetra.cart.garage.CarStatus> carStatus = new MutableLiveData<>();

    /**
     * Checks [licensePlate] with the plate rules: a valid plate gives SUCCESS, any other gives
     * UNKNOWN_BRAND (the screen shows the invalid-plate error). Loading is shown meanwhile.
     */
    public final void checkLicensePlate(String licensePlate) {
        // LiveData.setValue must run on the main thread, so checkLicensePlate has to be called
        // from it.
        mutableLoading.setValue(true);
        LicensePlateValidationState validation = licensePlateInteractor.validateLicensePlate(licensePlate);
        mutableLoading.setValue(false);
        // An incomplete plate counts as not valid here and maps to UNKNOWN_BRAND, whereas
        // buildState keeps INCOMPLETE apart.
        carStatus.setValue(validation == LicensePlateValidationState.VALID
                ? com.zaldetra.cart.garage.CarStatus.SUCCESS
                : com.zaldetra.cart.garage.CarStatus.UNKNOWN_BRAND);
    }
}
