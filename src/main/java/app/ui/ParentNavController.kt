package app.ui

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** Call form of [Fragment.findParentNavController] for callers that pass the fragment. */
fun findParentNavController(fragment: Fragment): NavController? = fragment.findParentNavController()
