/*
 * Implements Kotlin's Function0 so it can be passed wherever a () -> Unit lambda is expected.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** loadImages' default onError: does nothing. */
public final class DefaultLoadErrorCallback implements Function0<Unit> {
    /**
     * Only stored here; invoke never reads it, so every instance behaves the same.
     */
    public final int type;

    public DefaultLoadErrorCallback(int type) {
        this.type = type;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
