package normalization;

import kotlin.jvm.internal.Intrinsics;
import core.PostalCodeNormalizer;

/**
 * Holds exactly one non-null PostalCodeNormalizer; null is rejected at construction.
 */
public final class NormalizerHolder {
    public final PostalCodeNormalizer normalizer;

    public NormalizerHolder(PostalCodeNormalizer normalizer) {
        Intrinsics.checkNotNullParameter(normalizer, "normalizer");
        this.normalizer = normalizer;
    }
}
