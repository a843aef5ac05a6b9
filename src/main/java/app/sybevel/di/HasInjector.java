package app.sybevel.di;

/**
 * Source of the SybeVelInjector used to fill fragment fields.
 */
public interface HasInjector {
    /**
     * Get the dependencies holder
     */
    SybeVelInjector getInjector();
}
