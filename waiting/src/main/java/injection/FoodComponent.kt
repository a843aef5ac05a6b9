package injection

import androidx.fragment.app.Fragment
import car.food.navigation.ViewModelOwner
import cart.injection.FragmentVisitor

/**
 * The food component that injects a food screen: the one its enclosing food host holds
 * (FoodCoreNavHostFragment, FoodNavHostFragment or the car order flow), else the activity's.
 */
fun foodComponent(fragment: Fragment): FragmentVisitor {
    var host = fragment.parentFragment
    while (host != null) {
        if (host is ViewModelOwner) return host.getViewModel()
        host = host.parentFragment
    }
    return (fragment.requireActivity() as ViewModelOwner).getViewModel()
}
