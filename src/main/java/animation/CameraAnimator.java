package animation;

/**
 * The module argument of the dealer graph (LorlaTiaInjectorImpl keeps it as its network module and
 * hands it to ProviderFactory.provideDealerService); it carries only the kind its builder passes.
 */
public final class CameraAnimator {
    public final int kind;

    public CameraAnimator(int kind) {
        this.kind = kind;
    }
}
