package viewbinding;

import com.zaldetra.cart.flags.CartFlagsService;
import providers.InstanceProvider;

/**
 * The feature flags the food screens read (Remote Config).
 */
public final class ViewBindingsFactory implements InstanceProvider {
    public ViewBindingsFactory(int kind, Object module) {
    }

    @Override
    public final Object get() {
        return new CartFlagsService();
    }
}
