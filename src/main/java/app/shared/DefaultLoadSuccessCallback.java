/*
 * Returns Unit for any argument, null included, so callers may pass it wherever a success handler
 * is required.
 */
package app.shared;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** loadImages' default onSuccess: ignores the loaded image. */
public final class DefaultLoadSuccessCallback implements Function1<Object, Unit> {
    public final int type;

    public DefaultLoadSuccessCallback(int type) {
        this.type = type;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
