/*
 * Two stateless variants, each used through its single shared INSTANCE, so callers can compare
 * them by identity.
 */
package ui.listeners;

public abstract class Variants {
    public static final class DefaultVariant extends Variants {
        public static final DefaultVariant INSTANCE = new DefaultVariant();
    }

    public static final class EmptyVariant extends Variants {
        public static final EmptyVariant INSTANCE = new EmptyVariant();
    }
}
