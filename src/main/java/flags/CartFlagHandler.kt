/*
 * Declares suspending loading of flags, a per-flag check that takes build-type inputs, and a
 * reset.
 */
package flags

import com.zaldetra.cart.flags.CartFlag

interface CartFlagHandler {

    suspend fun loadFlags(): List<FlagItem>

    suspend fun checkFlag(flag: CartFlag, isDebug: Boolean, isRelease: Boolean): Boolean
    fun reset()
}
