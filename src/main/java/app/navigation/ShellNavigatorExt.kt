package app.navigation

import androidx.fragment.app.Fragment
import com.zaldetra.cart.velmetro.shell.VelmetroNavigator

/**
 * The fuel flow's navigator: the fragment's parent, which must be a VelmetroNavigator (as
 * app.di.modules.CommonUtils2.requireShellNavigator gives it to the Java callers). A parent of
 * another type fails the cast; a missing parent throws.
 */
fun Fragment.requireShellNavigator(): VelmetroNavigator =
    (parentFragment ?: throw IllegalStateException("Context is not a ShellNavigator")) as VelmetroNavigator
