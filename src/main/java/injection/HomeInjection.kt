package injection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The home activity's screen injector, for a fragment hosted by it. */
fun Fragment.requireHomeInjector(): HomeInjector = HomeInjector(requireActivity())

/**
 * The screen injector of the activity hosting a home screen: the activity is an
 * app.di.modules.InjectorComponent whose getInjector() (a FragmentInjector, such as CartComponent)
 * has one injectXxx method per screen, taking that screen. The screens call it as inject(this) or by
 * the method's own name; either way the method whose parameter is the screen's class is called.
 * It is looked up at run time so that a screen does not name FragmentInjector, which in turn names
 * every home screen of every part.
 */
class HomeInjector(private val activity: FragmentActivity) {

    fun inject(screen: Fragment) = injectScreen(screen)

    fun injectHelpCenterList(screen: Fragment) = injectScreen(screen)

    fun injectFeatureFlags(screen: Fragment) = injectScreen(screen)

    private fun injectScreen(screen: Fragment) {
        val injector = try {
            activity.javaClass.getMethod("getInjector").invoke(activity)
        } catch (e: NoSuchMethodException) {
            throw IllegalStateException("${activity.javaClass.name} is not an InjectorComponent", e)
        } ?: throw IllegalStateException("${activity.javaClass.name} has no injector")
        val method = injector.javaClass.methods.firstOrNull {
            it.name.startsWith("inject") && it.parameterTypes.size == 1 && it.parameterTypes[0] == screen.javaClass
        } ?: throw IllegalStateException("${injector.javaClass.name} does not inject ${screen.javaClass.name}")
        method.invoke(injector, screen)
    }
}
