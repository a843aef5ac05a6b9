/*
 * Three store states, each a single shared object reached through INSTANCE. None of them overrides
 * equals, so states are compared by identity.
 */
package store;

public abstract class StoreState {

    public static final class EmptyState extends StoreState {
        public static final EmptyState INSTANCE = new EmptyState();
    }

    public static final class ErrorState extends StoreState {
        public static final ErrorState INSTANCE = new ErrorState();
    }

    public static final class LoadingState extends StoreState {
        public static final LoadingState INSTANCE = new LoadingState();
    }
}
