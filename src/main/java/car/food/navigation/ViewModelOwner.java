/*
 * Lets a screen hand out its FragmentVisitor through one getter, as CarOrderFlowFragment does.
 */
package car.food.navigation;

import cart.injection.FragmentVisitor;

public interface ViewModelOwner {
    FragmentVisitor getViewModel();
}
