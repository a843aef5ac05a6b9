package code;

import app.ui.login.CodeViewModel;

import javax.inject.Provider;

/**
 * Used by LoginComponentImpl's view-model map
 * (CodeViewModelFactory.Holder.INSTANCE), as the other login factories are: one shared factory,
 * a new CodeViewModel on each get().
 */
public final class CodeViewModelFactory implements Provider {
    @Override
    public final Object get() {
        return new CodeViewModel();
    }

    public static final class Holder {
        public static final CodeViewModelFactory INSTANCE = new CodeViewModelFactory();
    }
}
