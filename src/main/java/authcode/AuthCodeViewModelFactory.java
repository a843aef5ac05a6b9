/*
 * Provider that returns a new AuthCodeViewModel on every get; InstanceHolder keeps one shared
 * factory, created when that holder class is first initialized.
 */
package authcode;

import javax.inject.Provider;

public final class AuthCodeViewModelFactory implements Provider {

    @Override
    public final Object get() {
        return new AuthCodeViewModel();
    }

    public static final class InstanceHolder {
        public static final AuthCodeViewModelFactory INSTANCE = new AuthCodeViewModelFactory();
    }
}
