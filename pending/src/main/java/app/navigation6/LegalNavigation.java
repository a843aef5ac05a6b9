package app.navigation6;

import Fq.i_2;
import Fq.k_2;

import Lq.b_2;

import sq.e_2;

/**
 * Pair of destination class references used for navigation. equals, hashCode and toString each
 * cover both fields.
 */
public final class LegalNavigation {
    public final b_2<?> destCarClazz;
    public final b_2<?> destClazz;

    /**
     * The default passes e_2.class for both destinations.
     */
    public LegalNavigation() {
        this(k_2.a(e_2.class), k_2.a(e_2.class));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalNavigation)) {
            return false;
        }
        LegalNavigation legalNavigation = (LegalNavigation) obj;
        if (!i_2.a(this.destClazz, legalNavigation.destClazz)) {
            return false;
        }
        if (!i_2.a(this.destCarClazz, legalNavigation.destCarClazz)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // destClazz is weighted by 31 and destCarClazz is added last, so swapping the two fields
        // changes the hash.
        return this.destCarClazz.hashCode() + (this.destClazz.hashCode() * 31);
    }

    public final String toString() {
        return "LegalNavigation(destClazz=" + this.destClazz + ", destCarClazz=" + this.destCarClazz + ")";
    }

    public LegalNavigation(b_2<?> destClazz, b_2<?> destCarClazz) {
        i_2.f(destClazz, "destClazz");
        i_2.f(destCarClazz, "destCarClazz");
        this.destClazz = destClazz;
        this.destCarClazz = destCarClazz;
    }
}
