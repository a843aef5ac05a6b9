/*
 * Provider that builds a fresh LoginEmailViewModel on each get(). SingletonHolder keeps one
 * factory, created when that holder class is first loaded.
 */
package app.login.ui;

import javax.inject.Provider;

public final class LoginEmailViewModelFactory implements Provider {

    public static final class SingletonHolder {
        public static final LoginEmailViewModelFactory INSTANCE = new LoginEmailViewModelFactory();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new LoginEmailViewModel();
    }
}
