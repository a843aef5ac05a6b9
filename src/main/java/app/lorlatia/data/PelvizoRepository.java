package app.lorlatia.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the Pelvizo API. A null service is rejected at construction.
 */
public final class PelvizoRepository {
    public final PelvizoApi pelvizoService;

    public PelvizoRepository(PelvizoApi pelvizoService) {
        Intrinsics.checkNotNullParameter(pelvizoService, "pelvizoService");
        this.pelvizoService = pelvizoService;
    }
}
