/*
 * Models the steps of a payment flow as nested subclasses of one abstract PaymentState. Six states
 * carry no data (Cancelled, Failed, Finished, Idle, Loading, Submitted), and each of them exposes
 * one shared instance. CreditCardRegistrationRequired carries a single flag, and seven states each
 * carry the PaymentView for that step. The states that carry data define value equality over their
 * one field, while the states without data rely on object identity.
 */
package app.payment.state;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView;
import app.bootstrap.NavArgsHelper;

/**
 * Has no members of its own; what a state means depends only on its subclass and on the data that
 * subclass carries.
 */
public abstract class PaymentState {

    /**
     * Has no equals override, so an object matches only itself; compare against the shared
     * instance, because a newly built object would not equal it.
     */
    public static final class Cancelled extends PaymentState {
        /**
         * The one shared object for this state; comparisons against it are by identity.
         */
        public static final Cancelled instance = new Cancelled();
    }

    public static final class CreditCardRegistrationRequired extends PaymentState {
        /**
         * The only field of this state, and the only thing that equality and hashing look at.
         */
        public final boolean asCreditCardAddition;

        public CreditCardRegistrationRequired(boolean asCreditCardAddition) {
            this.asCreditCardAddition = asCreditCardAddition;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal only to another CreditCardRegistrationRequired with the same flag, so a true
            // instance and a false instance differ.
            return (obj instanceof CreditCardRegistrationRequired) && this.asCreditCardAddition == ((CreditCardRegistrationRequired) obj).asCreditCardAddition;
        }

        @Override
        public final int hashCode() {
            // Gives 1231 for true and 1237 for false, the standard Boolean hash values.
            return Boolean.hashCode(this.asCreditCardAddition);
        }

        @Override
        public final String toString() {
            // The flag and the closing parenthesis are passed with the prefix builder to
            // NavArgsHelper.appendAndBuild.
            return NavArgsHelper.appendAndBuild(new StringBuilder("CreditCardRegistrationRequired(asCreditCardAddition="), this.asCreditCardAddition, ")");
        }
    }

    /**
     * Like Cancelled, a state without data that is compared by identity through its shared
     * instance.
     */
    public static final class Failed extends PaymentState {
        public static final Failed instance = new Failed();
    }

    public static final class Finished extends PaymentState {
        public static final Finished instance = new Finished();
    }

    /**
     * Same pattern as Cancelled: no fields, no equals override and one shared instance.
     */
    public static final class Idle extends PaymentState {
        public static final Idle instance = new Idle();
    }

    public static final class Loading extends PaymentState {
        public static final Loading instance = new Loading();
    }

    public static final class NoShoppingCartItems extends PaymentState {
        /**
         * The payment for this state; the constructor rejects null, so it is always set.
         */
        public final PaymentView payment;

        public NoShoppingCartItems(PaymentView payment) {
            Intrinsics.checkNotNullParameter(payment, "payment");
            this.payment = payment;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Needs both the same subclass and an equal payment, so a NoShoppingCartItems and a
            // SuccessSubmittingPayment holding the same payment are not equal.
            if (!(obj instanceof NoShoppingCartItems) || !Intrinsics.areEqual(this.payment, ((NoShoppingCartItems) obj).payment)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses only the payment's hash, so states of different subclasses that hold the same
            // payment share a hash, and equals still tells them apart.
            return this.payment.hashCode();
        }

        @Override
        public final String toString() {
            return "NoShoppingCartItems(payment=" + this.payment + ")";
        }
    }

    public static final class SuccessFetchingCreditCard extends PaymentState {
        /**
         * Same shape as NoShoppingCartItems: one non-null PaymentView that alone decides equality
         * and hashing within this subclass.
         */
        public final PaymentView payment;

        public SuccessFetchingCreditCard(PaymentView payment) {
            Intrinsics.checkNotNullParameter(payment, "payment");
            this.payment = payment;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessFetchingCreditCard) || !Intrinsics.areEqual(this.payment, ((SuccessFetchingCreditCard) obj).payment)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.payment.hashCode();
        }

        @Override
        public final String toString() {
            return "SuccessFetchingCreditCard(payment=" + this.payment + ")";
        }
    }

    public static final class SuccessFetchingInstallments extends PaymentState {
        /**
         * Checked for null in the constructor; it is the sole input to equals, hashCode and
         * toString here.
         */
        public final PaymentView payment;

        public SuccessFetchingInstallments(PaymentView payment) {
            Intrinsics.checkNotNullParameter(payment, "payment");
            this.payment = payment;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessFetchingInstallments) || !Intrinsics.areEqual(this.payment, ((SuccessFetchingInstallments) obj).payment)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.payment.hashCode();
        }

        @Override
        public final String toString() {
            return "SuccessFetchingInstallments(payment=" + this.payment + ")";
        }
    }

    public static final class SuccessFetchingShoppingCartItems extends PaymentState {
        /**
         * As in the other payment-carrying states, two objects of this class are equal exactly
         * when their payments are equal.
         */
        public final PaymentView payment;

        public SuccessFetchingShoppingCartItems(PaymentView payment) {
            Intrinsics.checkNotNullParameter(payment, "payment");
            this.payment = payment;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessFetchingShoppingCartItems) || !Intrinsics.areEqual(this.payment, ((SuccessFetchingShoppingCartItems) obj).payment)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.payment.hashCode();
        }

        @Override
        public final String toString() {
            return "SuccessFetchingShoppingCartItems(payment=" + this.payment + ")";
        }
    }

    public static final class SuccessSelectingInstallment extends PaymentState {
        /**
         * Non-null payment that decides equality; an object of another subclass with the same
         * payment still differs.
         */
        public final PaymentView payment;

        public SuccessSelectingInstallment(PaymentView payment) {
            Intrinsics.checkNotNullParameter(payment, "payment");
            this.payment = payment;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessSelectingInstallment) || !Intrinsics.areEqual(this.payment, ((SuccessSelectingInstallment) obj).payment)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.payment.hashCode();
        }

        @Override
        public final String toString() {
            return "SuccessSelectingInstallment(payment=" + this.payment + ")";
        }
    }

    public static final class SuccessStartingPaymentManagement extends PaymentState {
        /**
         * Same single-field pattern; hashCode is the payment's own hash.
         */
        public final PaymentView payment;

        public SuccessStartingPaymentManagement(PaymentView payment) {
            Intrinsics.checkNotNullParameter(payment, "payment");
            this.payment = payment;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessStartingPaymentManagement) || !Intrinsics.areEqual(this.payment, ((SuccessStartingPaymentManagement) obj).payment)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.payment.hashCode();
        }

        @Override
        public final String toString() {
            return "SuccessStartingPaymentManagement(payment=" + this.payment + ")";
        }
    }

    public static final class SuccessSubmittingPayment extends PaymentState {
        /**
         * Holds the payment for this state; equals accepts only another SuccessSubmittingPayment
         * with an equal payment.
         */
        public final PaymentView payment;

        public SuccessSubmittingPayment(PaymentView payment) {
            Intrinsics.checkNotNullParameter(payment, "payment");
            this.payment = payment;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessSubmittingPayment) || !Intrinsics.areEqual(this.payment, ((SuccessSubmittingPayment) obj).payment)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.payment.hashCode();
        }

        @Override
        public final String toString() {
            return "SuccessSubmittingPayment(payment=" + this.payment + ")";
        }
    }

    /**
     * A state without data like Cancelled, compared by identity through its shared instance.
     */
    public static final class Submitted extends PaymentState {
        public static final Submitted instance = new Submitted();
    }
}
