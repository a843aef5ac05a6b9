package extensions

import androidx.fragment.app.Fragment

/**
 * The child fragment with [id] (in this fragment's own layout), looked up on first use, when the
 * view and its child fragments exist.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> Fragment.lazyChildFragment(id: Int): Lazy<T> =
    lazy { childFragmentManager.findFragmentById(id) as T }

/** The child fragment with [id], looked up on first use (the name the garage screens use). */
fun <T : Fragment> Fragment.fragment(id: Int): Lazy<T> = lazyChildFragment(id)
