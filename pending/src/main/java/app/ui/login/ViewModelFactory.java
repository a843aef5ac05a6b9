package app.ui.login;

import Kp.b_2;

/**
 * Holder keeps one shared factory, and get builds a new CodeViewModel on every call.
 */
public final class ViewModelFactory implements b_2 {

    public static final class Holder {
        public static final ViewModelFactory instance = new ViewModelFactory();
    }

    public Object get() {
        return new CodeViewModel();
    }
}
