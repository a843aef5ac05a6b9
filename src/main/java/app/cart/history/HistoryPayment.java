/*
 * Describes how a history entry was paid: a required status plus optional last four digits and
 * card brand, all three of which are compared and hashed.
 */
package app.cart.history;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.mobile.domain.model.HistoryPaymentStatus;
import app.bootstrap.NavArgsHelper;

public final class HistoryPayment {
    public final HistoryPaymentStatus status;
    public final String lastFourDigits;
    public final String cardBrand;

    public HistoryPayment(HistoryPaymentStatus status, String lastFourDigits, String cardBrand) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.lastFourDigits = lastFourDigits;
        this.cardBrand = cardBrand;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HistoryPayment)) {
            return false;
        }

        // status is compared with ==, and the two strings by value, with two nulls counting as
        // equal.
        HistoryPayment payment = (HistoryPayment) other;
        return this.status == payment.status &&
                Intrinsics.areEqual(this.lastFourDigits, payment.lastFourDigits) &&
                Intrinsics.areEqual(this.cardBrand, payment.cardBrand);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in field order. With both strings null the result is 961 times the
        // status hash, because status times 31 is multiplied by 31 again and 0 is added twice.
        int hashCode = this.status.hashCode() * 31;
        String lastFourDigits = this.lastFourDigits;
        int hashCode2 = (hashCode + (lastFourDigits == null ? 0 : lastFourDigits.hashCode())) * 31;
        String cardBrand = this.cardBrand;
        return hashCode2 + (cardBrand != null ? cardBrand.hashCode() : 0);
    }

    @Override
    public String toString() {
        return NavArgsHelper.appendAndBuild(
                new StringBuilder("HistoryPayment(status=")
                        .append(this.status)
                        .append(", lastFourDigits=")
                        .append(this.lastFourDigits)
                        .append(", cardBrand="),
                this.cardBrand, ")");
    }
}
