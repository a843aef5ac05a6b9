/*
 * A no-op onComplete: invoke does nothing but return the Unit singleton that a Kotlin
 * Function0<Unit> must return.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The image loaders' default onComplete: does nothing. */
public final class DefaultCompleteCallback implements Function0<Unit> {
    public final int type;

    public DefaultCompleteCallback(int type) {
        this.type = type;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
