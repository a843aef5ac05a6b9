package app.dialog3

import androidx.fragment.app.Fragment
import app.packageinfo.FragmentInjector

/**
 * Used by its fuel callers (FendaLioFragment, FendaLioCarDialog):
 * the component of the host the screen runs in (see app.packageinfo.FragmentInjector).
 */
object FragmentUtils {
    @JvmStatic
    fun component(fragment: Fragment): FragmentInjector = FragmentInjector.from(fragment)
}
