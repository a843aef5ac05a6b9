package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Used by its caller (the toll card-policy sheet): the
 * controller of the nav host the fragment sits in, or null when it sits in none (a sheet shown
 * outside a graph).
 */
fun getNavController(fragment: Fragment): NavController? =
    runCatching { NavHostFragment.findNavController(fragment) }.getOrNull()
