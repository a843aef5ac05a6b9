@file:JvmName("ScreenInjections")

package injection

import androidx.fragment.app.Fragment
import app.packageinfo.FragmentInjector

/*
 * Used by the loyalty, dealer and connected-services screens
 * that call them. Each finds the component of the feature host the screen runs in (its nav host
 * fragment's getInjector(); see app.packageinfo.FragmentInjector) and hands the screen to it.
 */

fun Fragment.getLoyaltyInjector(): FragmentInjector = FragmentInjector.from(this)

fun Fragment.requireConnectivityInjector(): FragmentInjector = FragmentInjector.from(this)

@JvmName("requireConnectivityInjectorOf")
fun requireConnectivityInjector(fragment: Fragment): FragmentInjector = FragmentInjector.from(fragment)

fun Fragment.requireDealerInjector(): FragmentInjector = FragmentInjector.from(this)

@JvmName("requireDealerInjectorOf")
fun requireDealerInjector(fragment: Fragment): FragmentInjector = FragmentInjector.from(fragment)

fun Fragment.dealerComponent(): FragmentInjector = FragmentInjector.from(this)
