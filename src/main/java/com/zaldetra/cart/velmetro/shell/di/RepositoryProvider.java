package com.zaldetra.cart.velmetro.shell.di;

import javax.inject.Provider;

/**
 * Used by its caller (app.factory.features.FeatureProviderFactory):
 * the fuel graph's provider of the default credit card repository.
 */
public interface RepositoryProvider extends Provider<Object> {
}
