package normalization;

import kotlin.jvm.internal.Intrinsics;
import core.ViewBindings;

/**
 * Holds exactly one non-null ViewBindings; null is rejected at construction.
 */
public final class NormalizerHolder {
    public final ViewBindings normalizer;

    public NormalizerHolder(ViewBindings normalizer) {
        Intrinsics.checkNotNullParameter(normalizer, "normalizer");
        this.normalizer = normalizer;
    }
}
