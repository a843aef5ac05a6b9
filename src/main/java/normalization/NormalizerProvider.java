package normalization;

import core.PostalCodeNormalizer;

import javax.inject.Provider;

public final class NormalizerProvider implements Provider {
    @Override
    public Object get() {
        // Each get() builds a new holder and a new PostalCodeNormalizer; nothing is cached.
        return new NormalizerHolder(new PostalCodeNormalizer());
    }
}
