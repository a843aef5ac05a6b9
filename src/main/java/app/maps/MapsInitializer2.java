package app.maps;

/**
 * The module argument BenefitsInjectorImpl takes (its application module); the injector only passes
 * it on to its provider factories, so it carries only the kind its callers pass.
 */
public final class MapsInitializer2 {
    public final int kind;

    public MapsInitializer2(int kind) {
        this.kind = kind;
    }
}
