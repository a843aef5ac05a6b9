/*
 * An immutable value that pairs a card brand with a card number string. Both fields must be
 * non-null, and equality, hashing and the text form all cover both.
 */
package app.order;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardResume {

    public final String brand;

    public final String cardNumber;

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
        }
        if (!(other instanceof CreditCardResume)) {
            return false;
        }
        CreditCardResume creditCardResume = (CreditCardResume) other;
        String str = creditCardResume.brand;
        String str2 = this.brand;
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNumber, creditCardResume.cardNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is brand.hashCode() times 31 plus cardNumber.hashCode(), drawn from the same
        // two fields equals compares, so equal values hash equally.
        return this.cardNumber.hashCode() + ((this.brand.hashCode() + 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreditCardResume(brand=");
        sb.append(this.brand);
        sb.append(", cardNumber=");
        return NavArgsHelper.appendAndBuild(sb, this.cardNumber, ")");
    }
}
