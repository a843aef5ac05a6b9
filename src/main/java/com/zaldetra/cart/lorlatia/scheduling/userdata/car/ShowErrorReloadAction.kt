/*
 * A no-argument callable that, when invoked, reloads pending user data on the fragment it is bound
 * to.
 */
package com.zaldetra.cart.lorlatia.scheduling.userdata.car

import com.zaldetra.cart.user.car.CarUserInfoRegisterFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowErrorReloadAction(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * The bound receiver must be a CarUserInfoRegisterFragment, or this cast throws.
     */
    override fun invoke() = (this.receiver as CarUserInfoRegisterFragment).loadUserPendingData()
}
