/*
 * Implements the base class's hook by adding the second exception as suppressed on the first, and
 * passes 0 to the base constructor.
 */
package app.task;

import support.IdGeneratorBase;

public final class SuppressingHandler extends IdGeneratorBase {

    @Override
    public final void addSuppressed(IllegalStateException throwable, Exception exception) {

        throwable.addSuppressed(exception);
    }

    public SuppressingHandler() {
        super(0);
    }
}
