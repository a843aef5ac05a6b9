package bindings;

/**
 * The module instance the cart flags service is made from (SwitchingProvider.createCartFlagsService,
 * for CartComponent and BravoLioComponent); LoginActivity also builds LoginComponentImpl with
 * {@code new FeatureFlagsModule(0)}. It holds nothing.
 */
public final class FeatureFlagsModule {
    public FeatureFlagsModule(int variant) {
    }
}
