/*
 * Wraps a fragment and an error type as a no-argument Kotlin function. Calling it passes the
 * stored error type to the fragment's retryAfterError and returns Unit, so it can be given to any
 * code that expects a Function0 retry action.
 */
package com.zaldetra.cart.loyalty.redeem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import com.zaldetra.cart.loyalty.domain.model.ErrorTypeEnum;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ErrorHandler implements Function0 {
    public final RedeemedGiftEventsFragment fragment;
    public final ErrorTypeEnum errorType;

    public ErrorHandler(final RedeemedGiftEventsFragment fragment, final ErrorTypeEnum errorType) {
        this.fragment = fragment;
        this.errorType = errorType;
    }

    @Override
    public final Object invoke() {
        final RedeemedGiftEventsFragment fragment = this.fragment;
        // (R8 read the fragment's delegated properties here; nothing uses them.)
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Both fields are checked for null when the function is called, not in the constructor, so
        // a null passed to the constructor only fails once invoke runs.
        final ErrorTypeEnum errorTypeEnum = this.errorType;
        Intrinsics.checkNotNullParameter(errorTypeEnum, "$errorType");
        fragment.retryAfterError(errorTypeEnum);
        return Unit.INSTANCE;
    }
}
