package normalization;

import core.ViewBindings;

import javax.inject.Provider;

public final class NormalizerProvider implements Provider {
    @Override
    public Object get() {
        // Each get() builds a new holder and a new ViewBindings; nothing is cached.
        return new NormalizerHolder(new ViewBindings());
    }
}
