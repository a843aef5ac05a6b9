/*
 * Turns each garage home event into a UI action on the fragment. For an empty garage it shows the
 * empty content. For a found list it shows the content and builds one card per car, submitting
 * them to the adapter. Each navigation event goes to its own destination through the fragment's
 * nav controller, wrapped in CommonUtils2.navigateSafely.
 */
package com.zaldetra.cart.garage.home;

import app.di.modules.own.CommonUtils2;

import kotlin.jvm.functions.Function1;

import app.navigation.NavControllerFinder;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import adapters.CampaignsAdapter;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.component.GarageCarCardItem;
import com.zaldetra.cart.garage.component.GarageCarCardView;

import app.garage.navigation.GarageHomeToCarDetailsAction;
import app.garage.navigation.GarageHomeToDeleteCarAction;
import app.garage.navigation.GarageHomeToRecallListAction;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;


public final class GarageHomeStateObserver implements Function1 {
   public final GarageHomeFragment fragment;

   public GarageHomeStateObserver(GarageHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object event) {
      GarageHomeEvent homeEvent = (GarageHomeEvent)event;
      GarageHomeFragment fragment = this.fragment;
      // (R8 read the fragment's delegated properties here; nothing uses them.)
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // NoCars passes true and CarsHasFound passes false to updateContentVisibility, so the two
      // branches set opposite visibilities.
      if (homeEvent instanceof GarageHomeEvent.NoCars) {
         fragment.updateContentVisibility(true);
      } else if (homeEvent instanceof GarageHomeEvent.CarsHasFound) {
         GarageHomeEvent.CarsHasFound carsHasFound = (GarageHomeEvent.CarsHasFound)homeEvent;
         fragment.updateContentVisibility(false);
         Iterable<Car> cars = carsHasFound.cars;
         // The list is presized to the car count when cars is a Collection, and to 10 otherwise.
         ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cars, 10));

         for (Car car : cars) {
            // Every card gets the same list-wide hasRecalls, not a value for its own car. With
            // three cars where only one has incomplete campaigns, all three cards get true. Each
            // card also gets its own new pair of listener objects.
            entries.add(new GarageCarCardItem(new GarageCarCardView.GarageCarCardUiModel(car, true), carsHasFound.hasRecalls, new GarageHomeFragment.CarDetailsListener(fragment), new GarageHomeFragment.CarRecallsListener(fragment)));
         }

         ((CampaignsAdapter)fragment.getCarsAdapter()).submitList(entries);
      } else if (homeEvent instanceof GarageHomeEvent.NavigateToCarDetails) {
         Car car = ((GarageHomeEvent.NavigateToCarDetails)homeEvent).car;
         CommonUtils2.navigateSafely(NavControllerFinder.findNavController(fragment), new GarageHomeToCarDetailsAction(car));
      } else if (homeEvent instanceof GarageHomeEvent.NavigateToDeleteCar) {
         Car car = ((GarageHomeEvent.NavigateToDeleteCar)homeEvent).car;
         CommonUtils2.navigateSafely(NavControllerFinder.findNavController(fragment), new GarageHomeToDeleteCarAction(car));
      } else {
         // Anything that is not one of the five known events throws here, and so does a null
         // event, because every instanceof test fails for null.
         if (!(homeEvent instanceof GarageHomeEvent.NavigateToCarRecalls)) {
            throw new NoWhenBranchMatchedException();
         }

         Car car = ((GarageHomeEvent.NavigateToCarRecalls)homeEvent).car;
         CommonUtils2.navigateSafely(NavControllerFinder.findNavController(fragment), new GarageHomeToRecallListAction(car));
      }

      return Unit.INSTANCE;
   }
}
