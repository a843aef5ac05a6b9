@file:JvmName("DealerInjection")

package app.injection

import androidx.fragment.app.Fragment
import app.packageinfo.FragmentInjector

/** Missing from the first commit; a dealer screen's component (see app.packageinfo.FragmentInjector). */
fun Fragment.requireDealerInjector(): FragmentInjector = FragmentInjector.from(this)
