package app.ui.history;

import javax.inject.Provider;

/**
 * Used by its caller (app.factory.features.FeatureProviderFactory,
 * which returns what get() gives, as it is): a provider the history screens' graph binds.
 */
public interface HistoryCarClickListener extends Provider<Object> {
}
