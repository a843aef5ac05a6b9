package com.zaldetra.cart.velmetro.shell.di;

import javax.inject.Provider;

/**
 * Missing from the first commit; written from its caller (app.factory.features.FeatureProviderFactory):
 * the fuel graph's provider of the default credit card repository.
 */
public interface RepositoryProvider extends Provider<Object> {
}
