package injection

import androidx.fragment.app.Fragment
import app.di.modules.FragmentInjector
import app.di.modules.InjectorComponent

/** The home activity's screen injector, for a fragment hosted by it. */
fun Fragment.requireHomeInjector(): FragmentInjector = (requireActivity() as InjectorComponent).injector
