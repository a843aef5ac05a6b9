@file:JvmName("ConnectivityInjection")

package app.util2

import androidx.fragment.app.Fragment
import app.packageinfo.FragmentInjector

/** A connected-services screen's component (see app.packageinfo.FragmentInjector). */
fun Fragment.requireConnectivityInjector(): FragmentInjector = FragmentInjector.from(this)
