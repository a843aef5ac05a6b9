@file:JvmName("ConnectivityInjection")

package app.util2

import androidx.fragment.app.Fragment
import app.packageinfo.FragmentInjector

/** Missing from the first commit; a connected-services screen's component (see app.packageinfo.FragmentInjector). */
fun Fragment.requireConnectivityInjector(): FragmentInjector = FragmentInjector.from(this)
