package extensions

import androidx.fragment.app.Fragment

/**
 * The child fragment with [id] (in this fragment's own layout), looked up on first use, when the
 * view and its child fragments exist.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> Fragment.lazyChildFragment(id: Int): Lazy<T> =
    lazy { childFragmentManager.findFragmentById(id) as T }
