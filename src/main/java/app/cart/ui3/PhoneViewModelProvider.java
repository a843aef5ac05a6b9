package app.cart.ui3;

import javax.inject.Provider;

/**
 * Supplies a new PhoneViewModel on every get; InstanceHolder keeps one shared provider, created
 * when that holder class is first loaded.
 */
public final class PhoneViewModelProvider implements Provider {

    public static final class InstanceHolder {
        public static final PhoneViewModelProvider instance = new PhoneViewModelProvider();
    }

    @Override
    public final Object get() {
        return new PhoneViewModel();
    }
}
