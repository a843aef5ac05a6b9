/*
 * Describes everything the garage home screen reacts to: the car list was found or is empty, or
 * the user asked to open a car's details, its recalls, or its deletion. There are five
 * implementations, and GarageHomeStateObserver dispatches on each of them by type. The list event
 * also derives one screen-wide flag when it is built, telling whether any car has incomplete
 * recall campaigns. The four data-carrying events base equals and hashCode on their single list or
 * car field, and NoCars is a stateless singleton.
 */
package com.zaldetra.cart.garage.home;


import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.CarRecallInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import app.bootstrap.NavArgsHelper;

public interface GarageHomeEvent {
   public final static class CarsHasFound implements GarageHomeEvent {
      public final List<Car> cars;
      public final boolean hasRecalls;

      /**
       * hasRecalls is worked out once here, from the list as given, and is never recomputed
       * afterwards.
       */
      public CarsHasFound(List<Car> cars) {
         Intrinsics.checkNotNullParameter(cars, "cars");
         this.cars = cars;
         Iterable<Car> iterable = cars;
         boolean found = false;
         // True when any car has incomplete recall campaigns
         if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
            Iterator<Car> iterator = iterable.iterator();

            while(iterator.hasNext()) {
               CarRecallInfo recallInfo = iterator.next().carRecallInfo;
               // A car with no recall info counts as having no recalls. For example, with cars [A
               // with null info, B not incomplete, C incomplete], A and B are passed over. C sets
               // found and stops the loop, so hasRecalls is true.
               if (recallInfo != null && recallInfo.hasIncompleteCampaigns) {
                  found = true;
                  break;
               }
            }
         }

         this.hasRecalls = found;
      }

      @Override
      public final String toString() {
         // Only cars is printed. hasRecalls is left out because it follows from cars.
         return NavArgsHelper.appendAndBuild(new StringBuilder("CarsHasFound(cars="), this.cars, ")");
      }

      @Override
      public final boolean equals(Object other) {
         boolean result;
         if (this != other) {
            label18: {
               if (other instanceof GarageHomeEvent.CarsHasFound) {
                  // Only cars is compared. Two events built from equal lists therefore count as
                  // equal, whatever hasRecalls holds.
                  if (Intrinsics.areEqual(this.cars, ((GarageHomeEvent.CarsHasFound)other).cars)) {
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
         return this.cars.hashCode();
      }
   }

   /**
    * Asks the screen to open the details of this car.
    */
   public final static class NavigateToCarDetails implements GarageHomeEvent {
      public final Car car;

      public NavigateToCarDetails(Car car) {
         this.car = car;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("NavigateToCarDetails(car=");
         builder.append(this.car);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         boolean result;
         if (this != other) {
            label18: {
               if (other instanceof GarageHomeEvent.NavigateToCarDetails) {
                  if (Intrinsics.areEqual(this.car, ((GarageHomeEvent.NavigateToCarDetails)other).car)) {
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
         return this.car.hashCode();
      }
   }

   /**
    * Asks the screen to open the recall list of this car.
    */
   public final static class NavigateToCarRecalls implements GarageHomeEvent {
      public final Car car;

      public NavigateToCarRecalls(Car car) {
         this.car = car;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("NavigateToCarRecalls(car=");
         builder.append(this.car);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         boolean result;
         if (this != other) {
            label18: {
               if (other instanceof GarageHomeEvent.NavigateToCarRecalls) {
                  if (Intrinsics.areEqual(this.car, ((GarageHomeEvent.NavigateToCarRecalls)other).car)) {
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
         return this.car.hashCode();
      }
   }

   /**
    * Asks the screen to open the delete flow for this car.
    */
   public final static class NavigateToDeleteCar implements GarageHomeEvent {
      public final Car car;

      public NavigateToDeleteCar(Car car) {
         this.car = car;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("NavigateToDeleteCar(car=");
         builder.append(this.car);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         boolean result;
         if (this != other) {
            label18: {
               if (other instanceof GarageHomeEvent.NavigateToDeleteCar) {
                  if (Intrinsics.areEqual(this.car, ((GarageHomeEvent.NavigateToDeleteCar)other).car)) {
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
         return this.car.hashCode();
      }
   }

   public final static class NoCars implements GarageHomeEvent {
      /**
       * The shared instance to use. equals still treats every NoCars instance as equal, and the
       * fixed hashCode agrees with that.
       */
      public static final GarageHomeEvent.NoCars INSTANCE = new GarageHomeEvent.NoCars();

      @Override
      public final boolean equals(Object other) {
         return this == other || other instanceof GarageHomeEvent.NoCars;
      }

      @Override
      public final int hashCode() {
         return 1504260435;
      }

      @Override
      public final String toString() {
         return "NoCars";
      }
   }
}
