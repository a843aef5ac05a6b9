package com.zaldetra.cart.legal.aldavo.debits.pending

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the debit selection of [AldavoDebitPendingViewModel].
 */
class SelectDebitOnInfoDialog(function: Int, receiver: Any, owner: Class<*>, name: String, subject: String, x: Int) : FunctionReferenceImpl(function, receiver, owner, name, subject, x), Function3<String, Boolean, Boolean, Any?> {
    /**
     * The receiver must be a AldavoDebitPendingViewModel or the cast throws. All three arguments
     * are passed through unchanged.
     */
    override fun invoke(id: String, value : Boolean, causalSuspension : Boolean) {
        (receiver as AldavoDebitPendingViewModel).selectDebit(id, value, causalSuspension)
    }
}
