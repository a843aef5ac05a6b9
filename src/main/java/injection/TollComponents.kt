@file:JvmName("TollComponents")

package injection

import androidx.fragment.app.Fragment
import app.packageinfo.FragmentInjector

/*
 * Used by the toll screens that call them. Each finds the toll
 * component of the host the screen runs in (see app.packageinfo.FragmentInjector).
 */

fun Fragment.tollComponent(): FragmentInjector = FragmentInjector.from(this)

@JvmName("tollComponentOf")
fun tollComponent(fragment: Fragment): FragmentInjector = FragmentInjector.from(fragment)

fun Fragment.component(): FragmentInjector = FragmentInjector.from(this)

fun Fragment.getInjector(): FragmentInjector = FragmentInjector.from(this)

fun localSystemComponent(fragment: Fragment): FragmentInjector = FragmentInjector.from(fragment)
