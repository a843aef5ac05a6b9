package login2;

import Kp.b_2;

/**
 * One shared factory via InstanceHolder, but each get call builds a new, separate view model.
 */
public final class EmailFormViewModelFactory implements b_2 {

    public static final class InstanceHolder {
        public static final EmailFormViewModelFactory INSTANCE = new EmailFormViewModelFactory();
    }

    @Override
    public final Object get() {
        return new EmailFormViewModel();
    }
}
