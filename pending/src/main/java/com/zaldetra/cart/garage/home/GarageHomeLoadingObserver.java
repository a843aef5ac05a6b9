package com.zaldetra.cart.garage.home;

import functions.Function1;

import runtime.Intrinsics;

import reflection.KProperty;


import unit.Unit;
import androidx.lifecycle.ViewModelKt;

/**
 * Starts a car fetch whenever loading emits true.
 */
public final class GarageHomeLoadingObserver implements Function1 {
   public final GarageHomeFragment fragment;

   public GarageHomeLoadingObserver(GarageHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean isLoading = (Boolean)value;
      GarageHomeFragment fragment = this.fragment;
      KProperty<Object>[] delegatedProperties = GarageHomeFragment.delegatedProperties;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // A false value does nothing. A null value throws NullPointerException when it is unboxed.
      if (isLoading) {
         GarageHomeViewModel viewModel = fragment.getViewModel();
         // Each true value launches a separate fetchCars coroutine in the view model's scope.
         kotlinx.coroutines.b_2.a(ViewModelKt.getViewModelScope(viewModel), null, null, new GarageHomeViewModel$fetchCars$1(viewModel, null), 3);
      }

      return Unit.INSTANCE;
   }
}
