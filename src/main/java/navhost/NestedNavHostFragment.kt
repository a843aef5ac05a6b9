package navhost

import androidx.navigation.fragment.NavHostFragment

/**
 * Missing from the first commit (HomeCarActivity names it): the nav host a car flow (food ordering)
 * nests inside the car's screen container. HomeCarActivity looks for one under its top fragment to
 * tell that a food flow is on show.
 */
open class NestedNavHostFragment : NavHostFragment()
