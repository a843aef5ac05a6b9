/*
 * A no-argument callable for the network case that, when invoked, reloads pending user data on its
 * bound fragment.
 */
package com.zaldetra.cart.lorlatia.scheduling.userdata.car

import com.zaldetra.cart.user.car.CarUserInfoRegisterFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowNetworkErrorReloadAction(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * The bound receiver must be a CarUserInfoRegisterFragment, or this cast throws.
     */
    override fun invoke() = (this.receiver as CarUserInfoRegisterFragment).loadUserPendingData()
}
