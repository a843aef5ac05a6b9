/*
 * Models payment options and states as nested subclasses of an abstract base. Unavailable,
 * Cancelled and Pending carry no data; each exposes a shared INSTANCE and keeps Object's identity
 * equality. Success, ClickOnBuy and DefaultCreditCard carry data and define equals, hashCode and
 * toString over all of their fields, so they compare by value.
 */
package app.payment4;

import kotlin.jvm.internal.Intrinsics;

import cart.payment.creditcard.CreditCard2;

import plan.PlanPresentation;

public abstract class PaymentOption {

    public static final class Unavailable extends PaymentOption {

        public static final Unavailable INSTANCE = new Unavailable();
    }

    public static final class Cancelled extends PaymentOption {

        public static final Cancelled INSTANCE = new Cancelled();
    }

    public static final class Pending extends PaymentOption {

        public static final Pending INSTANCE = new Pending();
    }

    public static final class Success extends PaymentOption {

        public final PlanPresentation plan;

        public Success(PlanPresentation planPresentation) {
            this.plan = planPresentation;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            // Intrinsics.areEqual treats two null plans as equal, but hashCode below calls
            // plan.hashCode and so needs a non-null plan.
            if (!Intrinsics.areEqual(this.plan, success.plan)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.plan.hashCode();
        }

        public final String toString() {
            return "Success(plan=" + this.plan + ')';
        }
    }

    public static final class ClickOnBuy extends PaymentOption {

        public final double amount;

        public final CreditCard2 creditCard;

        public ClickOnBuy(double d, CreditCard2 creditCard) {
            this.amount = d;
            this.creditCard = creditCard;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClickOnBuy)) {
                return false;
            }
            ClickOnBuy clickOnBuy = (ClickOnBuy) obj;
            // Double.compare counts two NaN amounts as equal and 0.0 and -0.0 as different, which
            // keeps equals consistent with Double.hashCode.
            if (Double.compare(this.amount, clickOnBuy.amount) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.creditCard, clickOnBuy.creditCard)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int iHashCode = Double.hashCode(this.amount) * 31;
            CreditCard2 creditCard = this.creditCard;
            // A null creditCard is allowed and contributes 0 to the hash.
            return iHashCode + (creditCard == null ? 0 : creditCard.hashCode());
        }

        public final String toString() {
            // The string form labels amount as totalAmount.
            return "ClickOnBuy(totalAmount=" + this.amount + ", creditCard=" + this.creditCard + ')';
        }
    }

    public static final class DefaultCreditCard extends PaymentOption {
        public final String lastDigits;
        public final int brand;

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DefaultCreditCard)) {
                return false;
            }
            DefaultCreditCard defaultCreditCard = (DefaultCreditCard) obj;
            if (!Intrinsics.areEqual(this.lastDigits, defaultCreditCard.lastDigits)) {
                return false;
            }
            if (this.brand != defaultCreditCard.brand) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Example: lastDigits "1" (hash 49) with brand 2 gives 49 * 31 + 2 = 1521.
            return Integer.hashCode(this.brand) + (this.lastDigits.hashCode() * 31);
        }

        public final String toString() {
            return "DefaultCreditCard(lastDigits=" + this.lastDigits + ", brand=" + this.brand + ')';
        }

        public DefaultCreditCard(String lastDigits, int i) {
            super();
            // Rejects a null lastDigits before assignment, so equals and hashCode never meet a
            // null there.
            Intrinsics.checkNotNullParameter(lastDigits, "lastDigits");

            this.lastDigits = lastDigits;
            this.brand = i;
        }
    }
}
