package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The image loaders' default onSuccess: ignores the loaded image. */
public final class DefaultSuccessCallback implements Function1<Object, Unit> {
    public final int type;

    public DefaultSuccessCallback(int type) {
        this.type = type;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
