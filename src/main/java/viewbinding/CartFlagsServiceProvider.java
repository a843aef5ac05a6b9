package viewbinding;

import com.zaldetra.cart.flags.CartFlagsService;
import providers.InstanceProvider;

/**
 * The feature flags the food screens read (Remote Config).
 */
public final class CartFlagsServiceProvider implements InstanceProvider {
    public CartFlagsServiceProvider(int kind, Object module) {
    }

    @Override
    public final Object get() {
        return new CartFlagsService();
    }
}
