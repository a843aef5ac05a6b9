@file:JvmName("FoodInjection")

package injection

import androidx.fragment.app.Fragment
import car.food.navigation.ViewModelOwner
import cart.injection.FragmentVisitor

/*
 * Used by the food screens, which call foodComponent(this).visitXxx(this)
 * in onAttach. The food component is the FragmentVisitor of the nearest host that owns one
 * (car.food.navigation.ViewModelOwner: FoodCoreNavHostFragment, FoodNavHostFragment, CartHostFragment,
 * CarOrderFlowFragment), looked up through the parent fragments and then the activity.
 */
fun foodComponent(fragment: Fragment): FragmentVisitor {
    var parent = fragment.parentFragment
    while (parent != null) {
        if (parent is ViewModelOwner) return parent.getViewModel()
        parent = parent.parentFragment
    }
    return (fragment.requireActivity() as ViewModelOwner).getViewModel()
}
