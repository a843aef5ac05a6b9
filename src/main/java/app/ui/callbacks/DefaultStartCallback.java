/*
 * A no-op onStart: invoke only returns the Unit singleton, so calling it has no effect.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The image loaders' default onStart: does nothing. */
public final class DefaultStartCallback implements Function0<Unit> {
    public final int type;

    public DefaultStartCallback(int type) {
        this.type = type;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
