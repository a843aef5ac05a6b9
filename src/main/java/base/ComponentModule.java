package base;

/**
 * The module argument BravoLioComponent takes (the toll home graph); the component keeps nothing
 * of it, so it carries only the kind its builder passes.
 */
public final class ComponentModule {
    public final int kind;

    public ComponentModule(int kind) {
        this.kind = kind;
    }
}
