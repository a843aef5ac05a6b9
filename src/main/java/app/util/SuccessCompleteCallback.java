/*
 * Joins two caller callbacks into one Function1: each invoke hands its argument to onSuccess, then
 * runs onComplete, and returns Unit.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs the caller's onSuccess with the loaded image, then its onComplete. */
public final class SuccessCompleteCallback implements Function1<Object, Unit> {
    /**
     * type is only stored; invoke does not read it.
     */
    public final int type;
    private final Function1 onSuccess;
    private final Function0 onComplete;

    public SuccessCompleteCallback(int type, Function1 onSuccess, Function0 onComplete) {
        this.type = type;
        this.onSuccess = onSuccess;
        this.onComplete = onComplete;
    }

    @Override
    public Unit invoke(Object image) {
        onSuccess.invoke(image);
        // onComplete runs only after onSuccess returns, so if onSuccess throws, onComplete is
        // skipped.
        onComplete.invoke();
        return Unit.INSTANCE;
    }
}
