package carcore

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Named by HomeCarActivity: the coroutine scope car work runs in.
 * It is the host's lifecycle scope, so work still pending when the activity is destroyed is
 * cancelled (the update check and the flag reads behind the driving alert).
 */
object CarScopes {
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
