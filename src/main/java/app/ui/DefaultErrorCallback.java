package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The image loaders' default onError: does nothing. */
public final class DefaultErrorCallback implements Function0<Unit> {
    public final int type;

    public DefaultErrorCallback(int type) {
        this.type = type;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
