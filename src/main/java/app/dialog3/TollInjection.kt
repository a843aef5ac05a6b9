@file:JvmName("TollInjection")

package app.dialog3

import android.content.Context
import androidx.fragment.app.Fragment
import app.di4.AppComponent
import app.ui.coreFeatureInjector
import app.packageinfo.FragmentInjector

/*
 * Used by the toll screens that call them: the toll component
 * of the host the screen runs in (see app.packageinfo.FragmentInjector).
 */

fun component(fragment: Fragment): FragmentInjector = FragmentInjector.from(fragment)

fun Fragment.appComponent(): FragmentInjector = FragmentInjector.from(this)

/** The app's root graph, for a screen that injects itself through it (ContextUtils' coreFeatureInjector). */
val Context.appComponent: AppComponent
    get() = coreFeatureInjector
