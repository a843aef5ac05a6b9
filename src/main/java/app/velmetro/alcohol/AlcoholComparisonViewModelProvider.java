/*
 * Provider whose get() builds a new AlcoholComparisonViewModel on every call; Holder keeps one
 * shared instance of the provider itself.
 */
package app.velmetro.alcohol;

import javax.inject.Provider;

public final class AlcoholComparisonViewModelProvider implements Provider {

    public static final class Holder {
        public static final AlcoholComparisonViewModelProvider INSTANCE = new AlcoholComparisonViewModelProvider();
    }

    @Override
    public final Object get() {
        return new AlcoholComparisonViewModel();
    }
}
