/*
 * Climbs two parent-fragment levels, then calls findParentNavController on that fragment; null
 * when either level is absent.
 */
package com.zaldetra.cart.legal.aldavo

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.ui.findParentNavController

fun Fragment.findGrandparentNavController(): NavController? {
    return parentFragment?.parentFragment?.let { it.findParentNavController() }
}
