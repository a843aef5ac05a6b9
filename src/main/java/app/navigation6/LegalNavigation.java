/*
 * Immutable pair of Kotlin class references, a destination and a car destination, compared by
 * value. The two-argument constructor rejects null for either one, so both fields are non-null on
 * every instance.
 */
package app.navigation6;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class LegalNavigation {
    public final KClass<?> destCarClazz;
    public final KClass<?> destClazz;

    /**
     * The default passes Unit.class for both destinations.
     */
    public LegalNavigation() {
        this(Reflection.getOrCreateKotlinClass(Unit.class), Reflection.getOrCreateKotlinClass(Unit.class));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalNavigation)) {
            return false;
        }
        LegalNavigation legalNavigation = (LegalNavigation) obj;
        if (!Intrinsics.areEqual(this.destClazz, legalNavigation.destClazz)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destCarClazz, legalNavigation.destCarClazz)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equals 31 * destClazz.hashCode() + destCarClazz.hashCode(). Both fields are non-null by
        // construction, so no null branch is needed.
        return this.destCarClazz.hashCode() + (this.destClazz.hashCode() * 31);
    }

    public final String toString() {
        return "LegalNavigation(destClazz=" + this.destClazz + ", destCarClazz=" + this.destCarClazz + ")";
    }

    public LegalNavigation(KClass<?> destClazz, KClass<?> destCarClazz) {
        // Both checks run before any field is assigned, so a null argument throws before an
        // incomplete instance can exist.
        Intrinsics.checkNotNullParameter(destClazz, "destClazz");
        Intrinsics.checkNotNullParameter(destCarClazz, "destCarClazz");
        this.destClazz = destClazz;
        this.destCarClazz = destCarClazz;
    }
}
