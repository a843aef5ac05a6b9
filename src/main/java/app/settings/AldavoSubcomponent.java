package app.settings;

/**
 * A subcomponent bound to the AldavoComponent that created it (AldavoInjector.createSubcomponent):
 * it shares that component's graph and builds nothing of its own.
 */
public final class AldavoSubcomponent {
    public final AldavoComponent component;

    public AldavoSubcomponent(AldavoComponent component) {
        this.component = component;
    }
}
