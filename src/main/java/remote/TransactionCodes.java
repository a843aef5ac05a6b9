/*
 * Holds one shared integer constant, DEFAULT_CODE, whose value is zero.
 */
package remote;

public final class TransactionCodes {
    public static final int DEFAULT_CODE = 0;

    static {
        TransactionCodes.class.getClassLoader();
    }
}
