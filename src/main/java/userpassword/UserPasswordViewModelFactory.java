/*
 * Supplies a view model for the user password screen. get() builds a new one on every call, and
 * InstanceHolder keeps a single shared factory.
 */
package userpassword;

import javax.inject.Provider;

public final class UserPasswordViewModelFactory implements Provider {
    @Override
    public final Object get() {
        return new UserPasswordViewModel();
    }

    public static final class InstanceHolder {
        public static final UserPasswordViewModelFactory instance = new UserPasswordViewModelFactory();
    }
}
