@file:JvmName("DealerInjection")

package app.dialog3

import androidx.fragment.app.Fragment
import app.packageinfo.FragmentInjector

/*
 * Used by the dealer and connected-services screens that call
 * them: the component of the feature host the screen runs in (see app.packageinfo.FragmentInjector).
 */

fun Fragment.requireConnectivityInjector(): FragmentInjector = FragmentInjector.from(this)

fun Fragment.lorlaTiaComponent(): FragmentInjector = FragmentInjector.from(this)
