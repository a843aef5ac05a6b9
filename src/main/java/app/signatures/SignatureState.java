/*
 * Five state classes describe the outcome of loading a user's cart signatures: Idle, Empty, an
 * error tied to a credit card id, no signatures found, or a list of signatures. The two list-free
 * data states and HasSignatures compare by value, while Idle and Empty rely on shared singletons.
 */
package app.signatures;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.wallet.main.domain.models.CartSignature;

import java.util.List;

public abstract class SignatureState {

    /**
     * Equality, hashing and toString use only hasMoreThanOneCard and signatures; the three derived
     * flags are left out because they follow from the list.
     */
    public static final class HasSignatures extends SignatureState {
        public final boolean hasMoreThanOneCard;
        public final List<CartSignature> signatures;
        /**
         * True when the list contains BRAVOLIO.
         */
        public final boolean hasTorvoTra;
        public final boolean hasCoupons;
        public final boolean hasTorvoTraAndCoupons;

        /**
         * signatures must be non-null: contains is called on it directly, so a null list throws
         * NullPointerException here rather than through a named parameter check.
         */
        public HasSignatures(final List<CartSignature> signatures, final boolean hasMoreThanOneCard) {
            this.hasMoreThanOneCard = hasMoreThanOneCard;
            this.signatures = signatures;
            this.hasTorvoTra = signatures.contains(CartSignature.BRAVOLIO);
            this.hasCoupons = signatures.contains(CartSignature.COUPONS);
            // For example, [BRAVOLIO, COUPONS] sets all three flags; [COUPONS] sets only
            // hasCoupons.
            this.hasTorvoTraAndCoupons = hasTorvoTra && hasCoupons;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof HasSignatures)) return false;
            final HasSignatures other = (HasSignatures) obj;
            // List equality is order-sensitive, so states holding [COUPONS, BRAVOLIO] and
            // [BRAVOLIO, COUPONS] are unequal even though every flag matches.
            return hasMoreThanOneCard == other.hasMoreThanOneCard &&
                    Intrinsics.areEqual(signatures, other.signatures);
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode(true) is 1231 and an empty list hashes to 1, so
            // HasSignatures(empty, true) hashes to 1231 * 31 + 1 = 38162.
            return Boolean.hashCode(hasMoreThanOneCard) * 31 + signatures.hashCode();
        }

        @Override
        public String toString() {
            return "HasSignatures(hasMoreThanOneCard=" + hasMoreThanOneCard +
                    ", signatures=" + signatures + ')';
        }
    }

    public static final class HasNoSignatures extends SignatureState {
        public final boolean hasMoreThanOneCard;

        /**
         * Carries only the card-count flag, so HasNoSignatures(true) and HasNoSignatures(false)
         * are distinct states.
         */
        public HasNoSignatures(final boolean hasMoreThanOneCard) {
            this.hasMoreThanOneCard = hasMoreThanOneCard;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof HasNoSignatures)) return false;
            final HasNoSignatures other = (HasNoSignatures) obj;
            return hasMoreThanOneCard == other.hasMoreThanOneCard;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(hasMoreThanOneCard);
        }

        @Override
        public String toString() {
            return "HasNoSignatures(hasMoreThanOneCard=" + hasMoreThanOneCard + ')';
        }
    }

    public static final class ErrorFetchingSignatures extends SignatureState {
        public final String creditCardId;

        public ErrorFetchingSignatures(final String creditCardId) {
            // A null creditCardId fails here, so equals and hashCode can use the field without
            // null checks.
            Intrinsics.checkNotNullParameter(creditCardId, "creditCardId");
            this.creditCardId = creditCardId;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ErrorFetchingSignatures)) return false;
            final ErrorFetchingSignatures other = (ErrorFetchingSignatures) obj;
            return Intrinsics.areEqual(creditCardId, other.creditCardId);
        }

        @Override
        public int hashCode() {
            return creditCardId.hashCode();
        }

        @Override
        public String toString() {
            // The label printed here is ErrorFetchingUserSignatures, which is not the class name,
            // so log searches must use this text.
            return "ErrorFetchingUserSignatures(creditCardId=" + creditCardId + ')';
        }
    }

    /**
     * Idle and Empty do not override equals, so they compare by identity; only the shared INSTANCE
     * values are equal to each other, and a new Idle() would not equal Idle.INSTANCE.
     */
    public static final class Idle extends SignatureState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Empty extends SignatureState {
        public static final Empty INSTANCE = new Empty();
    }
}
