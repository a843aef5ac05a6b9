/*
 * Holds the garage screen's data: the car list, the selected car, the flow being served, and
 * LiveData for loading and GarageState. Each LiveData is created once and stored in two fields
 * that point to the same object. One is a typed mutable field for writing and the other a raw
 * field for exposure, so a value set through one is observed through the other.
 */
package com.zaldetra.cart.lorlatia.garage;

import app.analytics3.AnalyticsContract;
import user3.UserRepository2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.lorlatia.domain.SchedulingOnlineInteractor;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class GarageViewModel extends ViewModel {
    /**
     * Same object as mutableState, declared with a raw type.
     */
    public final MutableLiveData state;
    /**
     * No default is assigned in the constructor, so this stays null until set.
     */
    public GarageContext garageContext;
    /**
     * Null until a car is assigned.
     */
    public Car selectedCar;

    public final UserRepository2 userRepository;
    public final SchedulingOnlineInteractor interactor;
    public final AnalyticsContract logService;
    public List<Car> cars;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData loading;
    public final MutableLiveData<GarageState> mutableState;

    public GarageViewModel(UserRepository2 userRepository, SchedulingOnlineInteractor interactor, AnalyticsContract logService) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(logService, "logService");
        this.userRepository = userRepository;
        this.interactor = interactor;
        this.logService = logService;
        // Starts as Kotlin's shared empty list rather than null, so readers can iterate before any
        // cars arrive.
        this.cars = (List) EmptyList.INSTANCE;
        // Created without an initial value, so observers see nothing until a loading flag is set.
        MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        MutableLiveData<GarageState> stateData = new MutableLiveData<>();
        this.mutableState = stateData;
        this.state = stateData;
    }
}
