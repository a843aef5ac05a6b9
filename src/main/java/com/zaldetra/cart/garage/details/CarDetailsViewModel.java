/*
 * Holds the car-details screen's dependencies and its three outward streams: a loading flag,
 * one-off events, and the current UI state. Each stream is a single-event live data whose public
 * name points to the same object as its mutable twin. Events cover opening a car's recalls and
 * copying a two-column entry. UI states cover a list of adapter entries, a no-connection error, or
 * an unknown error wrapping its throwable. All the nested types are value-like, with equals and
 * hashCode built from the fields they carry.
 */
package com.zaldetra.cart.garage.details;

import kotlin.jvm.internal.Intrinsics;

import app.analytics3.AnalyticsContract;



import app.garage.service.GarageCarService;

import app.ui.SingleEventLiveData;

import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.garage.Car;

import garage2.CarDetailsDataFactory;


import adapter.AdapterItem;

import app.cart.entries.EntryData;

import java.util.List;
import app.bootstrap.NavArgsHelper;

public final class CarDetailsViewModel extends ViewModel {
   public final AnalyticsContract logService;
   public final GarageCarService garageRepository;
   public final CarDetailsDataFactory carDetailsDataFactory;
   public final SingleEventLiveData<Boolean> mutableLoading;
   public final SingleEventLiveData<Boolean> loading;
   public final SingleEventLiveData<CarDetailsViewModel.CarDetailsEvent> mutableEvents;
   public final SingleEventLiveData<CarDetailsViewModel.CarDetailsEvent> events;
   public final SingleEventLiveData<CarDetailsViewModel.CarDetailsUiState> mutableUiState;
   public final SingleEventLiveData<CarDetailsViewModel.CarDetailsUiState> uiState;

   /**
    * Each dependency is checked before it is stored, so a null argument makes construction fail
    * with an exception naming that parameter.
    */
   public CarDetailsViewModel(AnalyticsContract logService, CarDetailsDataFactory carDetailsDataFactory, GarageCarService garageRepository) {
      super();
      Intrinsics.checkNotNullParameter(logService, "logService");
      Intrinsics.checkNotNullParameter(carDetailsDataFactory, "carDetailsDataFactory");
      Intrinsics.checkNotNullParameter(garageRepository, "garageRepository");
      this.logService = logService;
      this.carDetailsDataFactory = carDetailsDataFactory;
      this.garageRepository = garageRepository;
      this.mutableLoading = new SingleEventLiveData<>();
      // This is the same instance as mutableLoading, not a copy. Observers of loading see every
      // value posted through mutableLoading.
      this.loading = this.mutableLoading;
      this.mutableEvents = new SingleEventLiveData<>();
      this.events = this.mutableEvents;
      this.mutableUiState = new SingleEventLiveData<>();
      this.uiState = this.mutableUiState;
   }

   /**
    * One-off actions for the screen to carry out. They are sent through events rather than kept as
    * state.
    */
   public interface CarDetailsEvent {
      public final static class NavigateToRecalls implements CarDetailsEvent {
         public final Car car;

         public NavigateToRecalls(Car car) {
            Intrinsics.checkNotNullParameter(car, "car");
            this.car = car;
         }

         @Override
         public final boolean equals(Object other) {
            // Equality depends only on the wrapped car, so two events for equal cars compare
            // equal. Intrinsics.areEqual also tolerates null on either side.
            return this == other || other instanceof CarDetailsViewModel.CarDetailsEvent.NavigateToRecalls && Intrinsics.areEqual(this.car, ((CarDetailsViewModel.CarDetailsEvent.NavigateToRecalls)other).car);
         }

         @Override
         public final int hashCode() {
            // This uses the same field as equals, so equal events hash alike.
            return this.car.hashCode();
         }

         @Override
         public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("NavigateToRecalls(car=");
            builder.append(this.car);
            builder.append(')');
            return builder.toString();
         }
      }

      public final static class OnClickedCopyItem implements CarDetailsEvent {
         public final EntryData.TwoColumnDataItem columnData;

         public OnClickedCopyItem(EntryData.TwoColumnDataItem columnData) {
            Intrinsics.checkNotNullParameter(columnData, "columnData");
            this.columnData = columnData;
         }

         @Override
         public final boolean equals(Object other) {
            boolean result;
            // If both are the same reference, the labelled block is skipped and the result is
            // true. If other is an OnClickedCopyItem with an equal columnData, the break also
            // reaches true. Every other case falls through and returns false.
            if (this != other) {
               label18: {
                  if (other instanceof CarDetailsViewModel.CarDetailsEvent.OnClickedCopyItem) {
                     result = Intrinsics.areEqual(this.columnData, ((CarDetailsViewModel.CarDetailsEvent.OnClickedCopyItem)other).columnData);
                     if (result) {
                        break label18;
                     }
                  }

                  result = false;
                  return result;
               }
            }

            result = true;
            return result;
         }

         @Override
         public final int hashCode() {
            return this.columnData.hashCode();
         }

         @Override
         public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("OnClickedCopyItem(columnData=");
            builder.append(this.columnData);
            builder.append(')');
            return builder.toString();
         }
      }
   }

   /**
    * The content the screen should render, as opposed to one-off actions.
    */
   public interface CarDetailsUiState {
      public final static class CarDetails implements CarDetailsUiState {
         public final List<AdapterItem> entries;

         public CarDetails(List<? extends AdapterItem> entries) {
            Intrinsics.checkNotNullParameter(entries, "entries");
            // The unchecked cast keeps the very list passed in, not a copy, and widens its element
            // type to AdapterItem. The caller's later changes to that list stay visible here.
            this.entries = (List<AdapterItem>) (List) entries;
         }

         @Override
         public final String toString() {
            // The prefix, the entries and the closing parenthesis are handed to NavArgsHelper to
            // assemble the string.
            return NavArgsHelper.appendAndBuild(new StringBuilder("CarDetails(entries="), this.entries, ")");
         }

         @Override
         public final boolean equals(Object other) {
            boolean result;
            // This follows the same shape as the other equals methods. The same reference or an
            // equal entries list gives true, and anything else gives false.
            if (other != this) {
               label20: {
                  if (other instanceof CarDetailsViewModel.CarDetailsUiState.CarDetails) {
                     if (Intrinsics.areEqual(this.entries, ((CarDetailsViewModel.CarDetailsUiState.CarDetails)other).entries)) {
                        break label20;
                     }
                  }

                  result = false;
                  return result;
               }
            }

            result = true;
            return result;
         }

         @Override
         public final int hashCode() {
            return this.entries.hashCode();
         }
      }

      public final static class NoConnectionError implements CarDetailsUiState {
         /**
          * The shared instance to use, since the state carries no data.
          */
         public static final CarDetailsViewModel.CarDetailsUiState.NoConnectionError INSTANCE = new CarDetailsViewModel.CarDetailsUiState.NoConnectionError();

         @Override
         public final boolean equals(Object other) {
            // Any NoConnectionError instance is equal to any other, not just INSTANCE.
            return this == other || other instanceof CarDetailsViewModel.CarDetailsUiState.NoConnectionError;
         }

         @Override
         public final int hashCode() {
            // This is a fixed hash, so that every instance hashes alike, as equals requires.
            return -447552529;
         }

         @Override
         public final String toString() {
            return "NoConnectionError";
         }
      }

      public final static class UnknownError implements CarDetailsUiState {
         public final Throwable error;

         public UnknownError(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
         }

         @Override
         public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("UnknownError(error="), this.error, ")");
         }

         /**
          * Throwable inherits Object's equals. Unless the error's class overrides it, two
          * UnknownError values are equal only when they wrap the very same throwable.
          */
         @Override
         public final boolean equals(Object other) {
            boolean result;
            if (this != other) {
               label18: {
                  if (other instanceof CarDetailsViewModel.CarDetailsUiState.UnknownError) {
                     if (Intrinsics.areEqual(this.error, ((CarDetailsViewModel.CarDetailsUiState.UnknownError)other).error)) {
                        break label18;
                     }
                  }

                  result = false;
                  return result;
               }
            }

            result = true;
            return result;
         }

         @Override
         public final int hashCode() {
            return this.error.hashCode();
         }
      }
   }
}
