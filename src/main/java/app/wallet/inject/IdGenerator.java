/*
 * Returns a new random UUID string on each call, 36 characters long in the hyphenated 8-4-4-4-12
 * hex form.
 */
package app.wallet.inject;

import kotlin.jvm.internal.Intrinsics;

import app.identity.IdGeneratorBase;

import java.util.UUID;

public final class IdGenerator extends IdGeneratorBase {
    @Override
    public String generateId() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");

        return uuid;
    }
}
