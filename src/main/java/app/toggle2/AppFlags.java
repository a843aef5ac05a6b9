/*
 * Holds one process-wide flag as a mutable static field that stays false until something sets it.
 */
package app.toggle2;

public final class AppFlags {
    public static final AppFlags instance = new AppFlags();
    public static boolean enabled;
}
