/*
 * Builds a GarageCarRepositoryImpl from five injected sources each time get() is called, so every
 * call yields a new repository and a new DataProvider. The field names do not match what they
 * supply: apiProvider yields the CartApi, localDataSourceProvider the CarApi,
 * sessionStorageProvider the RecallApi, cacheProvider the analytics and preferencesProvider the
 * SharedPreferences.
 */
package app.garage.service;

import android.content.SharedPreferences;

import web.CartApi;

import app.aem.DataProvider;
import app.analytics3.AnalyticsContract;
import app.di2.own.FeatureProviderFactory;

import cart.garage.CarApi;
import cart.garage.RecallApi;
import providers.InstanceProvider;

import com.zaldetra.cart.garage.data.repository.GarageCarRepositoryImpl;

import garage.injection.GarageComponent;

import javax.inject.Provider;

public final class GarageRepositoryProvider implements InstanceProvider {
    public final GarageComponent.SessionProvider apiProvider;
    public final FeatureProviderFactory localDataSourceProvider;
    public final Provider sessionStorageProvider;
    public final GarageComponent.FeatureProvider cacheProvider;
    public final GarageComponent.BrandProvider preferencesProvider;

    public GarageRepositoryProvider(
            GarageComponent.SessionProvider apiProvider,
            FeatureProviderFactory localDataSourceProvider,
            Provider sessionStorageProvider,
            GarageComponent.FeatureProvider cacheProvider,
            GarageComponent.BrandProvider preferencesProvider) {
        this.apiProvider = apiProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.sessionStorageProvider = sessionStorageProvider;
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // The three casts are unchecked; a provider that returns another type throws
        // ClassCastException here, before any repository is built.
        CartApi cartApi = (CartApi) this.apiProvider.get();
        CarApi carApi = (CarApi) this.localDataSourceProvider.get();
        RecallApi recallApi = (RecallApi) this.sessionStorageProvider.get();
        // These two values are reached through the providers' appComponent fields rather than
        // through get().
        AnalyticsContract firebaseAnalytics = this.cacheProvider.appComponent.analytics();
        SharedPreferences preferencesStorage = this.preferencesProvider.appComponent.sharedPreferences();
        DataProvider dataProvider = new DataProvider();

        // Argument order must match the constructor: the three APIs, then analytics, preferences
        // and the data provider.
        GarageCarRepositoryImpl garageCarRepositoryImpl = new GarageCarRepositoryImpl(cartApi, carApi, recallApi, firebaseAnalytics, preferencesStorage, dataProvider);
        return garageCarRepositoryImpl;
    }
}
