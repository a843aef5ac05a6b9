package flags

import com.zaldetra.cart.flags.CartFlag

import java.io.Serializable

interface CartFlagHandler {

    /**
     * Reports whether the flag is on, given the build type as two separate booleans.
     */
    suspend fun loadFlags(): Serializable

    suspend fun checkFlag(flag: CartFlag, isDebug: Boolean, isRelease: Boolean): Boolean
    fun reset()
}
