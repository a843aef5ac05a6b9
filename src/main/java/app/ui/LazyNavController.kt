package app.ui

import androidx.navigation.NavController
import androidx.fragment.app.Fragment

/** The NavController of the NavHostFragment in containerId, looked up on first use. */
fun Fragment.lazyNavController(containerId: Int): Lazy<NavController> =
    lazy { NavHostFragmentProvider(this, containerId)().navController }
