/*
 * Holds the state of a car-details step in scheduling, where the user enters a plate, mileage,
 * year and model version, and turns that input into a SchedulingCarInfo for moving on to car
 * services. Results reach the screen as ViewState values posted to stateLiveData, which is exposed
 * read-only as state. updateUiState swaps in a new immutable SchedulingCarInfoForm and emits a
 * UiState with per-field validity. setCar picks a saved car (or none), seeds the plate, and
 * restarts the collection of inputFlow, whose distinct values go to
 * InputPlateChangeKt.registerTypedPlates in viewModelScope. submit then reads car and form to
 * build the navigation target, using form values where the car lacks them.
 */
package com.zaldetra.cart.lorlatia.scheduling.carinfo;

import app.navigation.NavControllerFinder;
import core.PostalCodeNormalizer;

import hashing.HashCombiner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.analytics3.AnalyticsContract;

import license.plate.domain.LicensePlateInteractor;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.CarModelVersion;
import com.zaldetra.cart.lorlatia.data.FlowAdapter;
import com.zaldetra.cart.lorlatia.domain.SchedulingOnlineInteractor;
import com.zaldetra.cart.lorlatia.model.SchedulingCarInfo;


import parsing.NumberParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.ArraysKt;
import app.bootstrap.NavArgsHelper;


/**
 * All states are posted with MutableLiveData.setValue, so updateUiState, setCar and submit must
 * run on the main thread.
 */
public final class SchedulingCarInformationViewModel extends ViewModel {
    public final NavControllerFinder alphaNumericNormalizer;
    public final SchedulingOnlineInteractor interactor;
    public final LicensePlateInteractor licensePlateInteractor;
    /**
     * Normalizes the km text before it is parsed as an int for the km validity flag in
     * updateUiState.
     */
    public final PostalCodeNormalizer numericNormalizer;
    public final AnalyticsContract logService;

    public final MutableLiveData<ViewState> stateLiveData;
    /**
     * Same object as stateLiveData, typed as LiveData so outside code can observe states but not
     * post them.
     */
    public final LiveData<ViewState> state;

    /**
     * Each update replaces this with a new immutable form rather than changing fields, and submit
     * reads whichever form is current.
     */
    public SchedulingCarInfoForm form;

    public List<CarModelVersion> carModelVersions;

    /**
     * Latest typed plate, starting empty, which observeInputPlateChange reads through FlowAdapter.
     */
    public final MutableStateFlow<String> inputFlow;

    /**
     * Null means no saved car. updateUiState then judges year and model from the form and shows
     * the details form, and submit builds a car from the form.
     */
    public Car car;

    /**
     * Collector of the plate flow, kept so that a later setCar can cancel it before starting
     * another. It is null until the first setCar.
     */
    private Job inputPlateJob;

    public SchedulingCarInformationViewModel(
            final NavControllerFinder alphaNumericStringNormalizer,
            final SchedulingOnlineInteractor interactor,
            final LicensePlateInteractor licensePlateInteractor,
            final PostalCodeNormalizer numericStringNormalizer,
            final AnalyticsContract logService
    ) {
        super();
        Intrinsics.checkNotNullParameter(alphaNumericStringNormalizer, "alphaNumericStringNormalizer");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(licensePlateInteractor, "licensePlateInteractor");
        Intrinsics.checkNotNullParameter(numericStringNormalizer, "numericStringNormalizer");
        Intrinsics.checkNotNullParameter(logService, "logService");
        this.alphaNumericNormalizer = alphaNumericStringNormalizer;
        this.interactor = interactor;
        this.licensePlateInteractor = licensePlateInteractor;
        this.numericNormalizer = numericStringNormalizer;
        this.logService = logService;
        // carModelVersions starts as an empty list until something assigns a loaded list.
        this.carModelVersions = EmptyList.INSTANCE;
        MutableLiveData<ViewState> mutableLiveData = new MutableLiveData<>();
        this.stateLiveData = mutableLiveData;
        this.inputFlow = StateFlowKt.MutableStateFlow("");
        this.state = mutableLiveData;
        // The int argument is ignored, so this gives plate "", km -1.0, no year, mvs "" and no
        // model version.
        this.form = new SchedulingCarInfoForm(0);
    }

    /**
     * Passing null clears the saved car and resets the plate to empty. Either way, the km text is
     * reset to empty and a UiState is emitted before observation restarts.
     */
    public final void setCar(Car car) {
        this.car = car;

        String plate = car != null ? car.plate : null;
        updateUiState(plate == null ? "" : plate, "");

        // Each call replaces the previous collection of the plate input in viewModelScope.
        observeInputPlateChange();
    }


    /**
     * Whether a typed plate goes on to the car lookup (FlowAdapter's plate filter): only plates the
     * plate validator accepts once normalized, as updateUiState judges them.
     */
    public final boolean canFilterPlate(String plate) {
        return this.licensePlateInteractor.isValid(NavControllerFinder.normalize(plate));
    }

    /**
     * Reacts to distinct changes of the entered plate.
     */
    private final void observeInputPlateChange() {
        // distinctUntilChanged drops consecutive repeats, so the same plate emitted twice in a row
        // is handled once. This local named state is unrelated to the state field.
        Flow state =
                FlowKt.distinctUntilChanged(
                        new FlowAdapter(this.inputFlow, this, 1)
                );
        // Cancelling the earlier collector keeps only one alive. Without this, each setCar would
        // add another collector and typed plates would be registered once per collector.
        if (this.inputPlateJob != null) {
            this.inputPlateJob.cancel((CancellationException) null);
        }
        // launchIn ties the collector to viewModelScope, so it also stops when the ViewModel is
        // cleared.
        this.inputPlateJob = FlowKt.launchIn(
                InputPlateChangeKt.registerTypedPlates(this, state),
                ViewModelKt.getViewModelScope(this)
        );
    }


    /**
     * Resolves the car to schedule (the saved car or one built from the form), fills in a missing
     * model, picks a year, and emits NavigateToCarServices.
     */
    public final void submit() {
        Car car;
        Car car2;
        Long parsedYear;

        Car car3 = this.car;
        Car.CarModel carModel = null;
        // With no saved car, a car is built from the form's plate, year text and selected model
        // version, with an empty id.
        if (car3 == null) {
            SchedulingCarInfoForm schedulingCarInfoForm = this.form;
            String plate = schedulingCarInfoForm.plate;
            Long year = schedulingCarInfoForm.year;
            // String.valueOf on a null Long gives the text "null", which is why a missing year is
            // replaced by "0" just below.
            String yearText = String.valueOf(year);
            if (year == null) {
                yearText = "0";
            }
            CarModelVersion carModelVersion = this.form.carModelVersion;
            if (carModelVersion != null) {
                String name = carModelVersion.name;
                String versionCode = carModelVersion.versionCode;
                String modelId = carModelVersion.modelId;
                String modelCode = carModelVersion.modelCode;
                String gear = carModelVersion.gear;
                String modelName = carModelVersion.modelName;
                carModel = new Car.CarModel(modelId, modelCode, name, versionCode, gear, modelName);
            }

            car = new Car("", plate, null, null, null, null, null, yearText, carModel, null, null, null, null, 62460);
        } else {
            car = car3;
        }

        // A car without a model takes one from the form's selected version. If the form has none,
        // carModel keeps its earlier value, which is null whenever a saved car was set.
        if (car.carModel == null) {
            CarModelVersion carModelVersion2 = this.form.carModelVersion;
            if (carModelVersion2 != null) {
                String name2 = carModelVersion2.name;
                String versionCode2 = carModelVersion2.versionCode;
                String modelId2 = carModelVersion2.modelId;
                String modelCode2 = carModelVersion2.modelCode;
                String gear2 = carModelVersion2.gear;
                String modelName2 = carModelVersion2.modelName;
                carModel = new Car.CarModel(modelId2, modelCode2, name2, versionCode2, gear2, modelName2);
            }
            // A copy of the car with only its model replaced.
            car2 = new Car(car.id, car.plate, car.state, car.renavam, car.nickname, car.name, car.createdAt, car.isChecked, car.carStatus, car.androidAppUrl, car.modelYear, carModel, car.mvs, car.chassis, car.images, car.carRecallInfo);
        } else {
            car2 = car;
        }

        // This is -1.0 when the typed km text did not parse as a double.
        double km = this.form.km;
        long yearValue;
        String str = car2.modelYear;
        // the car's model year wins over the year entered in the form
        if ((str == null || (parsedYear = NumberParser.parseLong(str)) == null) && (parsedYear = this.form.year) == null) {
            // If model year and form year are both missing, the result is 0. For example, a
            // modelYear of "abc" with a form year of 12 gives 12, and a null modelYear with a null
            // form year gives 0.
            yearValue = 0L;
        } else {
            yearValue = parsedYear;
        }
        // plate and mvs are read from car, and these equal car2's values because the copy above
        // keeps them.
        this.stateLiveData.setValue(new ViewState.NavigateToCarServices(new SchedulingCarInfo(car.plate, km, yearValue, car2, car.mvs, null, null)));
    }

    /**
     * Called on each edit of plate or km. It stores both in a new form and emits a UiState that
     * the screen renders.
     */
    public final void updateUiState(
        final String plate,
        final String km
    ) {
        Intrinsics.checkNotNullParameter(plate, "plate");
        SchedulingCarInfoForm schedulingCarInfoForm = this.form;
        // Text that does not parse as a double is stored as km -1.0. Mask 28 sets bits 4, 8 and
        // 16, so copy keeps year and model version from the current form and takes the new plate
        // and km.
        Double parsedKm = NumberParser.parseDouble(km);
        this.form = SchedulingCarInfoForm.copy(schedulingCarInfoForm, plate, parsedKm != null ? parsedKm.doubleValue() : -1.0, null, null, 28);

        // Validity uses a separate parse of the normalized text as an int, which must be above
        // zero. For example, "15" is valid, while "0" or text that fails to parse is not.
        Integer kmValue = NumberParser.parseInt(this.numericNormalizer.normalize(km));

        // The year and model flags reduce to car != null || field present. A saved car counts as
        // valid and hides the details form; without one, each flag turns true only once the form
        // holds that value.
        this.stateLiveData.setValue(
                new ViewState.UiState(
                        this.form.year,
                        this.form.carModelVersion != null ? this.form.carModelVersion.name : null,
                        this.licensePlateInteractor.isValid(NavControllerFinder.normalize(plate)),
                        (kmValue != null ? kmValue.intValue() : 0) > 0,
                        this.car == null && this.form.year != null || this.car != null,
                        this.car == null && this.form.carModelVersion != null || this.car != null,
                        this.car == null
                )
        );
    }


    /**
     * Every state the screen receives through state. States without data are singletons, and the
     * rest are value classes whose equals and hashCode cover their fields.
     */
    public interface ViewState {
        /**
         * Carries no data: any two instances compare equal and share one fixed hash.
         */
        final class CarsModelsLoadWithSuccess implements ViewState {
            public static final CarsModelsLoadWithSuccess INSTANCE = new CarsModelsLoadWithSuccess();

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof CarsModelsLoadWithSuccess)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                return 1932391097;
            }

            @Override
            public final String toString() {
                return "CarsModelsLoadWithSuccess";
            }
        }

        /**
         * Pairs a failure with the action to retry it. Two errors are equal only when both the
         * throwables and the retry functions are equal.
         */
        public final class Error implements ViewState {
            public final Function0<Unit> onRetry;
            public final Throwable error;

            public Error(Function0 onRetry, Throwable error) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
                this.onRetry = onRetry;
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error error = (Error) obj;
                return Intrinsics.areEqual(this.error, error.error) && Intrinsics.areEqual(this.onRetry, error.onRetry);
            }

            @Override // java.lang.Object
            public final int hashCode() {
                // Uses the same two fields as equals, weighting error by 31 before adding
                // onRetry's hash.
                return this.onRetry.hashCode() + (this.error.hashCode() * 31);
            }

            @Override // java.lang.Object
            public final String toString() {
                return "Error(error=" + this.error + ", onRetry=" + this.onRetry + ")";
            }
        }

        /**
         * Carries no data: any two instances compare equal and share one fixed hash.
         */
        final class Loading implements ViewState {
            public static final Loading INSTANCE = new Loading();

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Loading)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                return 356184775;
            }

            @Override
            public final String toString() {
                return "Loading";
            }
        }

        /**
         * Emitted by submit with the built SchedulingCarInfo. Two of these are equal when the
         * carried infos are equal.
         */
        final class NavigateToCarServices implements ViewState {
            public final SchedulingCarInfo car;

            public NavigateToCarServices(SchedulingCarInfo car) {
                this.car = car;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof NavigateToCarServices)) return false;
                NavigateToCarServices navigateToCarServices = (NavigateToCarServices) o;
                return Intrinsics.areEqual(this.car, navigateToCarServices.car);
            }

            @Override
            public final int hashCode() {
                return this.car.hashCode();
            }

            @Override
            public final String toString() {
                return "NavigateToCarServices(car=" + this.car + ")";
            }
        }

        /**
         * Equality rests only on onRetry's equals, so two network errors with different retry
         * functions are different states.
         */
        final class NetworkError implements ViewState {
            public final Function0<Unit> onRetry;

            public NetworkError(Function0<Unit> onRetry) {
                this.onRetry = onRetry;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof NetworkError)) return false;
                NetworkError networkError = (NetworkError) o;
                return Intrinsics.areEqual(this.onRetry, networkError.onRetry);
            }

            @Override
            public final int hashCode() {
                return this.onRetry.hashCode();
            }

            @Override
            public final String toString() {
                return "NetworkError(onRetry=" + this.onRetry + ")";
            }
        }

        /**
         * Carries no data: any two instances compare equal and share one fixed hash.
         */
        final class NewCarPlateNotRegistered implements ViewState {
            public static final NewCarPlateNotRegistered INSTANCE = new NewCarPlateNotRegistered();

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof NewCarPlateNotRegistered)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                return -1571606200;
            }

            @Override
            public final String toString() {
                return "NewCarPlateNotRegistered";
            }
        }

        /**
         * Carries no data: any two instances compare equal and share one fixed hash.
         */
        final class NewCarPlateRegisterWithSuccess implements ViewState {
            public static final NewCarPlateRegisterWithSuccess INSTANCE = new NewCarPlateRegisterWithSuccess();

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof NewCarPlateRegisterWithSuccess)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                return 1015701261;
            }

            @Override
            public final String toString() {
                return "NewCarPlateRegisterWithSuccess";
            }
        }

        /**
         * Offers model versions to choose from. Equality and hash follow the list's contents, not
         * its identity.
         */
        final class ShowCarsModelsDialog implements ViewState {
            public final List<CarModelVersion> cars;

            public ShowCarsModelsDialog(List<CarModelVersion> cars) {
                Intrinsics.checkNotNullParameter(cars, "cars");
                this.cars = cars;
            }

            @Override
            public final String toString() {
                return "ShowCarsModelsDialog(cars=" + this.cars + ")";
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShowCarsModelsDialog)) {
                    return false;
                }
                ShowCarsModelsDialog showCarsModelsDialog = (ShowCarsModelsDialog) other;
                return Intrinsics.areEqual(this.cars, showCarsModelsDialog.cars);
            }

            @Override
            public final int hashCode() {
                return this.cars.hashCode();
            }
        }

        /**
         * Holds year choices in an untyped ArrayList. Equality and hash follow the list's
         * contents.
         */
        final class ShowYearsDialog implements ViewState {
            public final ArrayList years;

            public ShowYearsDialog(ArrayList years) {
                this.years = years;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof ShowYearsDialog)) return false;
                ShowYearsDialog showYearsDialog = (ShowYearsDialog) o;
                return this.years.equals(showYearsDialog.years);
            }

            @Override
            public final String toString() {
                return "ShowYearsDialog(years=" + this.years + ")";
            }

            @Override
            public final int hashCode() {
                return this.years.hashCode();
            }
        }

        /**
         * Snapshot built by updateUiState for rendering: the chosen year and model name, plus one
         * validity flag per field.
         */
        final class UiState implements ViewState {
            public final Long year;
            public final String model;
            public final boolean isValidPlate;
            public final boolean isValidKm;
            public final boolean isValidYear;
            public final boolean isValidModel;
            public final boolean shouldShowCarDetailsForm;
            /**
             * Computed in the constructor rather than passed in, and shouldShowCarDetailsForm
             * plays no part in it.
             */
            public final boolean noErrors;

            public UiState(
                Long year,
                String model,
                boolean isValidPlate,
                boolean isValidKm,
                boolean isValidYear,
                boolean isValidModel,
                boolean shouldShowCarDetailsForm
            ) {
                this.year = year;
                this.model = model;
                this.isValidPlate = isValidPlate;
                this.isValidKm = isValidKm;
                this.isValidYear = isValidYear;
                this.isValidModel = isValidModel;
                this.shouldShowCarDetailsForm = shouldShowCarDetailsForm;
                Iterable iterable = (Iterable) ArraysKt.asList(new Boolean[]{Boolean.valueOf(isValidPlate), Boolean.valueOf(isValidKm), Boolean.valueOf(isValidYear), Boolean.valueOf(isValidModel)});
                // true only when every validation flag is set
                boolean allValid = true;
                // The list always holds four flags, so the emptiness check never skips the loop,
                // and the loop stops at the first false.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        if (!((Boolean) it.next()).booleanValue()) {
                            allValid = false;
                            break;
                        }
                    }
                }
                this.noErrors = allValid;
            }

            /**
             * Covers the same seven fields as equals. noErrors is left out of hash, equals and
             * toString, which stays consistent because it follows from the four flags.
             */
            @Override
            public final int hashCode() {
                Long yearValue = this.year;
                int hash = (yearValue == null ? 0 : yearValue.hashCode()) * 31;
                String str = this.model;
                return Boolean.hashCode(this.shouldShowCarDetailsForm) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((hash + (str != null ? str.hashCode() : 0)) * 31, 31, this.isValidPlate), 31, this.isValidKm), 31, this.isValidYear), 31, this.isValidModel);
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("UiState(year=");
                sb.append(this.year);
                sb.append(", model=");
                sb.append(this.model);
                sb.append(", isValidPlate=");
                sb.append(this.isValidPlate);
                sb.append(", isValidKm=");
                sb.append(this.isValidKm);
                sb.append(", isValidYear=");
                sb.append(this.isValidYear);
                sb.append(", isValidModel=");
                sb.append(this.isValidModel);
                sb.append(", shouldShowCarDetailsForm=");
                // The last flag and the closing parenthesis go through NavArgsHelper to finish the
                // text.
                return NavArgsHelper.appendAndBuild(sb, this.shouldShowCarDetailsForm, ")");
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof UiState)) return false;
                UiState uiState = (UiState) o;
                if (!Intrinsics.areEqual(this.year, uiState.year)) return false;
                if (!Intrinsics.areEqual(this.model, uiState.model)) return false;
                if (this.isValidPlate != uiState.isValidPlate) return false;
                if (this.isValidKm != uiState.isValidKm) return false;
                if (this.isValidYear != uiState.isValidYear) return false;
                if (this.isValidModel != uiState.isValidModel) return false;
                if (this.shouldShowCarDetailsForm != uiState.shouldShowCarDetailsForm) return false;
                return true;
            }
        }
    }

    /**
     * Immutable record of what the user typed or chose. km -1.0 marks mileage not read, and year
     * and carModelVersion stay null until chosen.
     */
    public static final class SchedulingCarInfoForm {
        public final String plate;
        public final double km;
        public final Long year;
        public final String mvs;
        public final CarModelVersion carModelVersion;

        public SchedulingCarInfoForm() {
            this("", -1.0, null, "", null);
        }

        /**
         * The int argument is not read, so this matches the no-argument constructor.
         */
        public SchedulingCarInfoForm(int mask) {
            this("", -1.0, null, "", null);
        }

        public SchedulingCarInfoForm(
                String plate,
                double km,
                Long year,
                String mvs,
                CarModelVersion carModelVersion
        ) {
            Intrinsics.checkNotNullParameter(plate, "plate");
            Intrinsics.checkNotNullParameter(mvs, "mvs");
            this.plate = plate;
            this.km = km;
            this.year = year;
            this.mvs = mvs;
            this.carModelVersion = carModelVersion;
        }

        /**
         * Each set bit in i keeps the old field instead of the argument: 1 plate, 2 km, 4 year, 16
         * carModelVersion. mvs is always kept and bit 8 is never read. For example, i = 28 keeps
         * year and model and takes plate and km.
         */
        public static SchedulingCarInfoForm copy(
                SchedulingCarInfoForm form,
                String plate,
                double km,
                Long year,
                CarModelVersion carModelVersion,
                int i
        ) {
            if ((i & 1) != 0) {
                plate = form.plate;
            }
            if ((i & 2) != 0) {
                km = form.km;
            }
            if ((i & 4) != 0) {
                year = form.year;
            }
            String mvs = form.mvs;
            if ((i & 16) != 0) {
                carModelVersion = form.carModelVersion;
            }
            // The null check runs after the mask is applied, so a null plate argument passes when
            // bit 1 keeps the old plate.
            Intrinsics.checkNotNullParameter(plate, "plate");
            Intrinsics.checkNotNullParameter(mvs, "mvs");
            return new SchedulingCarInfoForm(plate, km, year, mvs, carModelVersion);
        }

        /**
         * Folds the five fields that equals compares, using 31 as the multiplier, and a null year
         * or model version adds 0.
         */
        @Override
        public final int hashCode() {
            int hash = this.plate.hashCode() * 31;
            Long yearValue = this.year;
            int combined = HashCombiner.combine((HashCombiner.combineHash(this.km, hash, 31) + (yearValue == null ? 0 : yearValue.hashCode())) * 31, 31, this.mvs);
            CarModelVersion version = this.carModelVersion;
            return combined + (version != null ? version.hashCode() : 0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof SchedulingCarInfoForm)) return false;
            SchedulingCarInfoForm schedulingCarInfoForm = (SchedulingCarInfoForm) obj;
            if (!Intrinsics.areEqual(this.plate, schedulingCarInfoForm.plate)) return false;
            // Double.compare, unlike ==, treats NaN as equal to itself and treats 0.0 and -0.0 as
            // different.
            if (Double.compare(this.km, schedulingCarInfoForm.km) != 0) return false;
            if (!Intrinsics.areEqual(this.year, schedulingCarInfoForm.year)) return false;
            if (!Intrinsics.areEqual(this.mvs, schedulingCarInfoForm.mvs)) return false;
            if (!Intrinsics.areEqual(this.carModelVersion, schedulingCarInfoForm.carModelVersion)) return false;
            return true;
        }

        @Override
        public final String toString() {
            return "SchedulingCarInfoForm(plate=" + this.plate + ", km=" + this.km + ", year=" + this.year + ", mvs=" + this.mvs + ", carModelVersion=" + this.carModelVersion + ")";
        }
    }
}
