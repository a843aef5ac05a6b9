package injection

import androidx.fragment.app.Fragment
import app.packageinfo.FragmentInjector

/** The home activity's screen injector, for a fragment hosted by it. */
fun Fragment.requireHomeInjector(): HomeInjector = HomeInjector()

/**
 * The screen injector of the activity hosting a home screen: the activity is an
 * app.di.modules.InjectorComponent whose getInjector() (a FragmentInjector, such as CartComponent)
 * has one injectXxx method per screen, taking that screen. The screens call it as inject(this) or by
 * the method's own name; either way the method whose parameter is the screen's class is called.
 * It is looked up at run time (app.packageinfo.FragmentInjector, as the feature screens do) so that a
 * screen does not name app.di.modules.FragmentInjector, which in turn names every home screen of every feature.
 */
class HomeInjector {

    fun inject(screen: Fragment) = injectScreen(screen)

    fun injectHelpCenterList(screen: Fragment) = injectScreen(screen)

    fun injectFeatureFlags(screen: Fragment) = injectScreen(screen)

    private fun injectScreen(screen: Fragment) = FragmentInjector.from(screen).inject(screen)
}
