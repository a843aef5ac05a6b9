package app.maps;

/**
 * The module argument BenefitsInjectorImpl takes (its application module); the injector only passes
 * it on to its provider factories, so it carries only the kind its callers pass.
 */
public final class BenefitsApplicationModule {
    public final int kind;

    public BenefitsApplicationModule(int kind) {
        this.kind = kind;
    }
}
