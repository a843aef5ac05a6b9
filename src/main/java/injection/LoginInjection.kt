@file:JvmName("LoginInjection")

package injection

import androidx.fragment.app.Fragment
import app.packageinfo.FragmentInjector
import java.lang.reflect.InvocationTargetException

/*
 * Used by the login screens, which call getLoginInjector().inject(this)
 * (the lookup order of addcard.di.CommonUtils2.getLoginInjector): the LoginInjector of the parent
 * fragment, then of the activity (LoginActivity, SocialLoginActivity: app.login.di.LoginInjectorProvider's
 * createInjector), then of the context. The screen goes to the injector's method that takes its type
 * (app.packageinfo.FragmentInjector, as the home screens do), so a screen builds without LoginInjector,
 * which names every login screen.
 */
fun Fragment.getLoginInjector(): FragmentInjector {
    val component = parentFragment?.let(::loginInjectorOf)
        ?: activity?.let(::loginInjectorOf)
        ?: context?.let(::loginInjectorOf)
        ?: throw IllegalStateException("Context is not login injector")
    return FragmentInjector(component)
}

private fun loginInjectorOf(host: Any): Any? {
    val getter = try {
        host.javaClass.getMethod("createInjector")
    } catch (e: NoSuchMethodException) {
        return null
    }
    return try {
        getter.invoke(host)
    } catch (e: InvocationTargetException) {
        throw e.cause ?: e
    }
}

/** The login component as LoginPhoneFragment reaches it: the screen's injection and its phone form's view model. */
class LoginScreenComponent(private val fragment: Fragment) {
    val phoneViewModel: app.cart.ui3.PhoneViewModel get() = app.cart.ui3.PhoneViewModel()

    fun inject(screen: Fragment) = fragment.getLoginInjector().inject(screen)
}

fun Fragment.loginComponent(): LoginScreenComponent = LoginScreenComponent(this)
