/*
 * Two ways to get a fragment's garage FragmentInjector; both call FragmentInjector.from.
 */
@file:JvmName("GarageInjection")

package extensions

import androidx.fragment.app.Fragment
import app.packageinfo.FragmentInjector

/** A garage screen's component (see app.packageinfo.FragmentInjector). */
fun Fragment.findGarageInjector(): FragmentInjector = FragmentInjector.from(this)

/**
 * The JvmName stops this function from clashing with the extension, which also compiles to a
 * static method taking a Fragment.
 */
@JvmName("findGarageInjectorOf")
fun findGarageInjector(fragment: Fragment): FragmentInjector = FragmentInjector.from(fragment)
