/*
 * javax.inject Provider that creates a new CodeViewModel on every get call. Holder keeps one
 * shared factory instance, created when Holder is first used.
 */
package app.ui.login;

import javax.inject.Provider;

public final class ViewModelFactory implements Provider {

    public static final class Holder {
        public static final ViewModelFactory instance = new ViewModelFactory();
    }

    public Object get() {
        return new CodeViewModel();
    }
}
