package fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/*
 * Used by the nav hosts that read their inner NavHostFragment as
 * `private val navHostFragment by childFragment<NavHostFragment>(R.id.x)`: the child fragment in the
 * container [id], looked up on first use (after the view is inflated).
 */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> Fragment.childFragment(@IdRes id: Int): Lazy<T> =
    lazy { childFragmentManager.findFragmentById(id) as T }
