/*
 * Starts a car fetch when the loading flag it observes turns true, and does nothing when it is
 * false. The fetch coroutine runs in the view model's scope, so it is cancelled when that view
 * model is cleared.
 */
package com.zaldetra.cart.garage.home;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GarageHomeLoadingObserver implements Function1 {
   public final GarageHomeFragment fragment;

   public GarageHomeLoadingObserver(GarageHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing happens at the if below, so a null value would throw NullPointerException there
      // instead of being treated as false.
      Boolean isLoading = (Boolean)value;
      GarageHomeFragment fragment = this.fragment;
      KProperty<Object>[] delegatedProperties = GarageHomeFragment.delegatedProperties;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (isLoading) {
         GarageHomeViewModel viewModel = fragment.getViewModel();
         // This launches a new coroutine on every true value, so two true values in a row start
         // two fetches.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GarageHomeViewModel$fetchCars$1(viewModel, null));
      }

      return Unit.INSTANCE;
   }
}
