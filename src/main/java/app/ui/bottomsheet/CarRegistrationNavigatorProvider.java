package app.ui.bottomsheet;

/**
 * Implemented by parent fragments that hand a {@link CarRegistrationNavigator}
 * to {@link BaseCarRegistrationFragment} children.
 */

public interface CarRegistrationNavigatorProvider {
    /**
     * Called from each child's onViewCreated, once the child's view exists.
     */
    CarRegistrationNavigator getNavigator();
}
