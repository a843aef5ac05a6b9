package scopes

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Used by LoginInviteFormFragment (`fragmentScope()` for its
 * debounced fields): the scope of the fragment's view, cancelled when the view is destroyed.
 */
fun Fragment.fragmentScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope
