/*
 * Builds a new EmailFormViewModel on every get call, while InstanceHolder keeps one shared factory
 * that is created when the holder class is first used.
 */
package login2;

import javax.inject.Provider;

public final class EmailFormViewModelFactory implements Provider {

    public static final class InstanceHolder {
        public static final EmailFormViewModelFactory INSTANCE = new EmailFormViewModelFactory();
    }

    @Override
    public final Object get() {
        return new EmailFormViewModel();
    }
}
