package viewbinding;

import bindings.ViewBindings;
import com.zaldetra.cart.flags.CartFlagsService;
import providers.InstanceProvider;

/**
 * The feature flags the food screens read (Remote Config).
 */
public final class ViewBindingsFactory implements InstanceProvider {
    public ViewBindingsFactory(int kind, ViewBindings module) {
    }

    @Override
    public final Object get() {
        return new CartFlagsService();
    }
}
