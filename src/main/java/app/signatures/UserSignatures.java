/*
 * Wraps a list of cart signatures with two flags computed once at construction: whether BRAVOLIO
 * is present and whether COUPONS is present. Equality, hashing and toString depend only on the
 * list.
 */
package app.signatures;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.wallet.main.domain.models.CartSignature;

import java.util.List;

public final class UserSignatures {
    public final List<CartSignature> signatures;
    public final boolean hasTorvoTra;
    public final boolean hasCoupons;

    public UserSignatures(final List<? extends CartSignature> signatures) {
        Intrinsics.checkNotNullParameter(signatures, "signatures");
        // The cast only narrows the generic type; the same list object is kept, so later changes
        // to it affect equals and hashCode but not the flags already computed.
        this.signatures = (List<CartSignature>) signatures;
        this.hasTorvoTra = signatures.contains(CartSignature.BRAVOLIO);
        this.hasCoupons = signatures.contains(CartSignature.COUPONS);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserSignatures)) return false;
        final UserSignatures other = (UserSignatures) obj;
        return Intrinsics.areEqual(signatures, other.signatures);
    }

    @Override
    public int hashCode() {
        return signatures.hashCode();
    }

    @Override
    public String toString() {
        return "UserSignatures(signatures=" + signatures + ')';
    }
}
