package app.navigation

import androidx.fragment.app.Fragment
import app.di.modules.CommonUtils2
import com.zaldetra.cart.velmetro.shell.VelmetroNavigator

/** The fuel flow's navigator: the fragment's parent, which must be a VelmetroNavigator. */
fun Fragment.requireShellNavigator(): VelmetroNavigator = CommonUtils2.requireShellNavigator(this)
