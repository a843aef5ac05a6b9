/*
 * Backs the garage home screen: it loads the user's cars and tracks which car is selected.
 * Construction starts two coroutines in the view model's scope. One is a pipeline that debounces
 * selectedPosition, skips its first value and positions of -1, and passes each remaining position
 * to SelectedCarPositionSetter on the IO dispatcher. The other is a one-time FetchCarsJob. findCar
 * then looks up a car in the current cars list, first by selectedIndex and then by the card's car
 * id. Loading, navigation and events are published through paired mutable and public fields, which
 * point to the same objects.
 */
package com.zaldetra.cart.garage.home;

import kotlin.jvm.internal.Intrinsics;

import app.ui.SingleEventLiveData;

import jobs.IoDispatcher;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlowKt;


import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.coroutines.Continuation;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.component.GarageCarCardView;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;


import user3.User;
import user3.UserRepository2;

import app.garage.service.GarageCarService;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

public final class GarageHomeViewModel extends ViewModel {
   public final UserRepository2 userRepository;
   public final GarageCarService garageRepository;
   public final SingleEventLiveData<Boolean> mutableLoading;
   public final SingleEventLiveData<Boolean> loading;
   public final MutableLiveData<User> mutableNavigation;
   public final MutableLiveData<User> navigation;
   public final SingleEventLiveData<GarageHomeEvent> mutableEvents;
   public final SingleEventLiveData<GarageHomeEvent> events;
   public final MutableStateFlow<Integer> selectedPosition;
   /**
    * This starts as the empty list, so findCar finds nothing until cars are loaded.
    */
   public List<Car> cars;
   public int selectedIndex;

   public GarageHomeViewModel(UserRepository2 userRepository, GarageCarService garageRepository) {
      super();
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      Intrinsics.checkNotNullParameter(garageRepository, "garageRepository");
      this.userRepository = userRepository;
      this.garageRepository = garageRepository;
      this.mutableLoading = new SingleEventLiveData<>();
      this.loading = this.mutableLoading;
      this.mutableNavigation = new MutableLiveData<>();
      this.navigation = this.mutableNavigation;
      this.mutableEvents = new SingleEventLiveData<>();
      this.events = this.mutableEvents;
      // A value of -1 means no car is selected. It matches selectedIndex below, so the two start
      // out in agreement.
      this.selectedPosition = StateFlowKt.MutableStateFlow(-1);
      this.cars = EmptyList.INSTANCE;
      this.selectedIndex = -1;
      // Reacts to selected position changes after a 100 ms debounce
      Flow debouncedPosition = FlowKt.debounce(this.selectedPosition, 100L);
      // Positions of -1 (no car visible) are left out (CarPositionFilterCollector).
      Flow positionChanges = (collector, continuation) -> FlowKt.drop(debouncedPosition, 1).collect(new CarPositionFilterCollector(collector), continuation);
      // This hands each position that reaches it to SelectedCarPositionSetter, bound to this view
      // model.
      Function2 onPositionChanged = (position, continuation) -> new SelectedCarPositionSetter(this).invoke((Integer) position, (Continuation) continuation);
      // flowOn moves the debounce, the filter and this step onto IO. launchIn ties the collection
      // to viewModelScope, so it stops when the view model is cleared. drop(1) discards the first
      // value the debounce lets through, which is the initial -1 unless the position changed
      // within the first 100 ms.
      FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(positionChanges, onPositionChanged), IoDispatcher.IO), ViewModelKt.getViewModelScope(this));
      // The fetch starts as soon as the view model is built, and the coroutine is not kept, so it
      // cannot be cancelled here apart from the whole scope.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchCarsJob(this).invoke(continuation));
   }

   // Prefers the car at the selected position, else the one whose id matches the card's car id
   public final Car findCar(GarageCarCardView.GarageCarCardUiModel uiModel) {
      // getOrNull gives null for any index outside the list, including -1 and indexes past the
      // end. Either case falls back to the id search.
      Car selected = (Car)CollectionsKt.getOrNull(this.cars, this.selectedIndex);
      if (selected == null) {
         Iterator iterator = ((Iterable)this.cars).iterator();

         while(iterator.hasNext()) {
            Car car = (Car)iterator.next();
            Object carId = null;
            // A null uiModel leaves carId null. areEqual then matches only a car whose own id is
            // null.
            if (uiModel != null) {
               carId = uiModel.id;
            }

            if (Intrinsics.areEqual(car.id, carId)) {
               return car;
            }
         }

         // This is reached when the list is empty or no car's id matches.
         return null;
      }

      return selected;
   }
}
