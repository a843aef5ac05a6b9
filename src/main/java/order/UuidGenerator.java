/*
 * Produces ids as random UUID strings through the generateId method of IdGeneratorBase. The
 * variant chosen at construction does not change the kind of result.
 */
package order;

import kotlin.jvm.internal.Intrinsics;

import app.identity.IdGeneratorBase;

import java.util.UUID;

public final class UuidGenerator extends IdGeneratorBase {
    public final int variant;

    public UuidGenerator(int variant) {
        this.variant = variant;
    }

    /** The default variant (0), for callers that name none (the DordaRel payment's device check). */
    public UuidGenerator() {
        this(0);
    }

    @Override
    public final String generateId() {
        // Every variant, 0 or any other, returns a fresh random UUID in its 36-character
        // hyphenated text form.
        switch (this.variant) {
            case 0:
                String id = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
                return id;
            default:
                String defaultId = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(defaultId, "toString(...)");
                return defaultId;
        }
    }
}
