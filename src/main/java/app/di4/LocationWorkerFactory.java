/*
 * Builds the location worker for WorkManager, handing it the location provider and analytics given
 * at construction. Any other class name yields null, which under the WorkerFactory contract lets
 * WorkManager fall back to its default creation.
 */
package app.di4;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.analytics3.AnalyticsContract;

import com.zaldetra.cart.location.CartLocationProvider;
import com.zaldetra.cart.location.manager.LocationWorker;
import androidx.work.ListenableWorker;

public final class LocationWorkerFactory extends WorkerFactory {
   public final CartLocationProvider locationProvider;
   public final AnalyticsContract analytics;

   public LocationWorkerFactory(CartLocationProvider locationProvider, AnalyticsContract analytics) {
      super();
      this.locationProvider = locationProvider;
      this.analytics = analytics;
   }

   @Override
   public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
      ListenableWorker worker;
      // The match is on the fully qualified name, so a worker class moved to another package still
      // matches.
      if (workerClassName.equals(LocationWorker.class.getName())) {
         worker = new LocationWorker(appContext, workerParameters, this.locationProvider, this.analytics);
      } else {
         worker = null;
      }

      return worker;
   }
}
