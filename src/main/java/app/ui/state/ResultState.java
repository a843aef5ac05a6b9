/*
 * Gives a two-outcome result with one shared instance each for failure and success, compared
 * against INSTANCE or with instanceof.
 */
package app.ui.state;

public abstract class ResultState {

    public static final class ResultStateFailure extends ResultState {
        public static final ResultStateFailure INSTANCE = new ResultStateFailure();
    }

    public static final class ResultStateSuccess extends ResultState {
        public static final ResultStateSuccess INSTANCE = new ResultStateSuccess();
    }
}
