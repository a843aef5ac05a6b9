package app.ui.history;

import javax.inject.Provider;

/**
 * Missing from the first commit; written from its caller (app.factory.features.FeatureProviderFactory,
 * which returns what get() gives, as it is): a provider the history screens' graph binds.
 */
public interface HistoryCarClickListener extends Provider<Object> {
}
