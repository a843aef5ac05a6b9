/*
 * Exposes DEFAULT_FLAGS, which the static initializer fixes at 0.
 */
package app.common.dialog;

public final class DialogFlags extends DialogFlagsBase {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
