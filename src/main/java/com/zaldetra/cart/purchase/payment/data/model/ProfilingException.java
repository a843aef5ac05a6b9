/*
 * A Throwable that carries a failed profiling status result, stored as given, with no message or
 * cause set.
 */
package com.zaldetra.cart.purchase.payment.data.model;

import app.fraud.model.TmxStatusResult;

public final class ProfilingException extends Throwable {
    public final TmxStatusResult.Failure profilingResult;

    public ProfilingException(TmxStatusResult.Failure failure) {
        this.profilingResult = failure;
    }
}
