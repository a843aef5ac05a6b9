package app.garage.register;

/**
 * Access to the first-access flags.
 */
public interface FlagStore {

    boolean isStored();

    /**
     * Ends the first-access state that isStored reports.
     */
    void clear();

    boolean isValid();

    void store();
}
