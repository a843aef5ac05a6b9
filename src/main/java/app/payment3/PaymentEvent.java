/*
 * A closed set of payment events. ClickOnBuy, DefaultCreditCard and ScreenOpened carry data and
 * compare by value. Cancelled, Retried and Dismissed override no equals and are compared by
 * identity, so callers must use their instance fields.
 */
package app.payment3;

import kotlin.jvm.internal.Intrinsics;

import cart.payment.creditcard.CreditCard2;

import presentation.DataPresentation;

public abstract class PaymentEvent {

    public static final class ClickOnBuy extends PaymentEvent {
        public final double totalAmount;
        /**
         * May be null: hashCode maps a null card to 0, and equals accepts two null cards as equal.
         */
        public final CreditCard2 creditCard;

        public ClickOnBuy(double d, CreditCard2 creditCard2) {
            this.totalAmount = d;
            this.creditCard = creditCard2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof PaymentEvent.ClickOnBuy)) {
                    return false;
                } else {
                    PaymentEvent.ClickOnBuy clickOnBuy = (PaymentEvent.ClickOnBuy) obj;
                    // Double.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, which
                    // keeps equals in line with Double.hashCode.
                    if (Double.compare(this.totalAmount, clickOnBuy.totalAmount) != 0) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.creditCard, clickOnBuy.creditCard)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: a totalAmount of 1.0 hashes to 1072693248, and multiplying by 31 wraps in
            // int arithmetic, as hash codes allow.
            int hashCode = Double.hashCode(this.totalAmount) * 31;
            CreditCard2 creditCard2 = this.creditCard;
            return hashCode + (creditCard2 == null ? 0 : creditCard2.hashCode());
        }

        @Override
        public final String toString() {
            return "ClickOnBuy(totalAmount=" + this.totalAmount + ", creditCard=" + this.creditCard + ")";
        }
    }

    public static final class DefaultCreditCard extends PaymentEvent {
        public final String lastDigits;
        /**
         * Stored as given, with no range check on the brand code.
         */
        public final int brand;

        public DefaultCreditCard(String str, int i) {
            // lastDigits is required; a null string throws before any field is set.
            Intrinsics.checkNotNullParameter(str, "lastDigits");
            this.lastDigits = str;
            this.brand = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof PaymentEvent.DefaultCreditCard)) {
                    return false;
                } else {
                    PaymentEvent.DefaultCreditCard defaultCreditCard = (PaymentEvent.DefaultCreditCard) obj;
                    if (!Intrinsics.areEqual(this.lastDigits, defaultCreditCard.lastDigits)) {
                        return false;
                    }
                    if (this.brand != defaultCreditCard.brand) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For lastDigits hashing to h and a brand of 2, the result is 31 * h + 2, covering the
            // same two fields that equals compares.
            return Integer.hashCode(this.brand) + this.lastDigits.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "DefaultCreditCard(lastDigits=" + this.lastDigits + ", brand=" + this.brand + ")";
        }
    }

    /**
     * Cancelled, Retried and Dismissed carry no fields, so every event of these kinds is the same
     * object.
     */
    public static final class Cancelled extends PaymentEvent {
        /**
         * Nothing is overridden here, so comparisons only work through this shared instance.
         */
        public static final PaymentEvent.Cancelled instance = new PaymentEvent.Cancelled();
    }

    public static final class Retried extends PaymentEvent {
        public static final PaymentEvent.Retried instance = new PaymentEvent.Retried();
    }

    public static final class Dismissed extends PaymentEvent {
        public static final PaymentEvent.Dismissed instance = new PaymentEvent.Dismissed();
    }

    public static final class ScreenOpened extends PaymentEvent {
        public final DataPresentation dataPresentation;

        public ScreenOpened(DataPresentation dataPresentation2) {
            this.dataPresentation = dataPresentation2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof PaymentEvent.ScreenOpened)) {
                    return false;
                } else {
                    PaymentEvent.ScreenOpened screenOpened = (PaymentEvent.ScreenOpened) obj;
                    // Equality rests on dataPresentation alone, matching hashCode.
                    if (!Intrinsics.areEqual(this.dataPresentation, screenOpened.dataPresentation)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.dataPresentation.hashCode();
        }

        @Override
        public final String toString() {
            return "ScreenOpened(dataPresentation=" + this.dataPresentation + ")";
        }
    }
}
