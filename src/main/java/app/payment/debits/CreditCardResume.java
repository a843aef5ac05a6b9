/*
 * Immutable pair of card brand and card number, compared, hashed and printed by both fields;
 * neither may be null.
 */
package app.payment.debits;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class CreditCardResume {
    public final String brand;
    public final String cardNumber;

    /**
     * Both arguments go through Kotlin's not-null check, which throws before any field is set.
     */
    public CreditCardResume(String brand, String cardNumber) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        this.brand = brand;
        this.cardNumber = cardNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreditCardResume)) {
            return false;
        } else {
            String otherBrand = ((CreditCardResume)other).brand;
            if (!Intrinsics.areEqual(this.brand, otherBrand)) {
                return false;
            }
            // Brand is checked first, so a brand mismatch returns false without comparing the
            // numbers.
            return Intrinsics.areEqual(this.cardNumber, ((CreditCardResume)other).cardNumber);
        }
    }

    @Override
    public final int hashCode() {
        // Brand is weighted by 31, so swapping the brand and number strings usually gives a
        // different hash.
        return this.cardNumber.hashCode() + this.brand.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CreditCardResume(brand=");
        builder.append(this.brand);
        builder.append(", cardNumber=");
        return NavArgsHelper.appendAndBuild(builder, this.cardNumber, ")");
    }
}
