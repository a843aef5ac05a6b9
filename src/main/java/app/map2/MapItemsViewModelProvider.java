/*
 * Supplies a new MapItemsViewModel on every get() call; SingletonHolder keeps one shared instance
 * of this provider.
 */
package app.map2;

import javax.inject.Provider;

public final class MapItemsViewModelProvider implements Provider {

    public static final class SingletonHolder {
        public static final MapItemsViewModelProvider instance = new MapItemsViewModelProvider();
    }

    public final Object get() {
        return new MapItemsViewModel();
    }
}
