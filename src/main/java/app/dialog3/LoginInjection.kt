@file:JvmName("LoginInjection")

package app.dialog3

import androidx.fragment.app.Fragment
import app.packageinfo.FragmentInjector
import injection.getLoginInjector

/**
 * Used by AuthenticationCodeFragment (`injector.inject(this)`):
 * the login screen injector of the screen's host, as injection.getLoginInjector finds it.
 */
val Fragment.injector: FragmentInjector get() = getLoginInjector()
