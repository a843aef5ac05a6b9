@file:JvmName("GarageInjection")

package common

import androidx.fragment.app.Fragment
import app.packageinfo.FragmentInjector

/** A garage screen's component (see app.packageinfo.FragmentInjector). */
fun findGarageInjector(fragment: Fragment): FragmentInjector = FragmentInjector.from(fragment)
