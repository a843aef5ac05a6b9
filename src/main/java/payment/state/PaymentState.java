/*
 * Models payment states as an abstract base with final nested subclasses. Subclasses that carry
 * data (a card, an error protocol, a checkout or flags) compare, hash and print their fields like
 * value types. Idle, Refreshing and Dismissed carry nothing and each exposes one shared INSTANCE.
 * ShoppingCartViewingRequired has no fields and treats every instance as equal. Each subclass
 * checks its own type with instanceof, so states of different subclasses are never equal even when
 * their fields match. hashCode reads object fields directly, so they must be non-null to be
 * hashed.
 */
package payment.state;

import app.dialog3.UserCreditCardView;

import cart.protocol.ErrorProtocol;

import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView;

import java.util.Objects;

public abstract class PaymentState {
    /**
     * The flag is the only state, so equal flags mean equal states; its hash is 1231 for true or
     * 1237 for false.
     */
    public static final class CreditCardRegistrationRequired extends PaymentState {
        public final boolean asCreditCardAddition;

        public CreditCardRegistrationRequired(boolean asCreditCardAddition) {
            this.asCreditCardAddition = asCreditCardAddition;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CreditCardRegistrationRequired)) {
                return false;
            }
            // A null card equals only another null card, since Objects.equals handles null on
            // either side.
            CreditCardRegistrationRequired other = (CreditCardRegistrationRequired) o;
            return asCreditCardAddition == other.asCreditCardAddition;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(asCreditCardAddition);
        }

        @Override
        public final String toString() {
            return "CreditCardRegistrationRequired(asCreditCardAddition=" + asCreditCardAddition + ")";
        }
    }

    /**
     * Pairs a card with an error protocol, and equals needs both to match.
     */
    public static final class ErrorProcessingPayment extends PaymentState {
        public final UserCreditCardView card;
        public final ErrorProtocol errorProtocol;

        public ErrorProcessingPayment(UserCreditCardView card, ErrorProtocol errorProtocol) {
            this.card = card;
            this.errorProtocol = errorProtocol;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorProcessingPayment)) {
                return false;
            }
            ErrorProcessingPayment other = (ErrorProcessingPayment) o;
            if (!Objects.equals(card, other.card)) {
                return false;
            }
            return Objects.equals(errorProtocol, other.errorProtocol);
        }

        /**
         * The hash is the card hash times 31 plus the error hash; for example, 4 and 7 give 4*31+7
         * = 131.
         */
        @Override
        public final int hashCode() {
            int result = card.hashCode() * 31;
            return errorProtocol.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "ErrorProcessingPayment(card=" + card + ", errorProtocol=" + errorProtocol + ")";
        }
    }

    /**
     * Holds the same fields as ErrorProcessingPayment, yet the two types never equal each other,
     * so this case is told apart by its type alone.
     */
    public static final class ErrorProcessingPaymentNoConnection extends PaymentState {
        public final UserCreditCardView card;
        public final ErrorProtocol errorProtocol;

        public ErrorProcessingPaymentNoConnection(UserCreditCardView card, ErrorProtocol errorProtocol) {
            this.card = card;
            this.errorProtocol = errorProtocol;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorProcessingPaymentNoConnection)) {
                return false;
            }
            ErrorProcessingPaymentNoConnection other = (ErrorProcessingPaymentNoConnection) o;
            if (!Objects.equals(card, other.card)) {
                return false;
            }
            return Objects.equals(errorProtocol, other.errorProtocol);
        }

        @Override
        public final int hashCode() {
            int result = card.hashCode() * 31;
            return errorProtocol.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "ErrorProcessingPaymentNoConnection(card=" + card + ", errorProtocol=" + errorProtocol + ")";
        }
    }

    /**
     * Idle does not override equals, so equality is identity. A separately constructed Idle never
     * equals INSTANCE, so checks should use INSTANCE or instanceof.
     */
    public static final class Idle extends PaymentState {
        public static final Idle INSTANCE = new Idle();
    }

    /**
     * Like Idle, equality is by identity, so only INSTANCE compares equal to INSTANCE.
     */
    public static final class Refreshing extends PaymentState {
        public static final Refreshing INSTANCE = new Refreshing();
    }

    /**
     * Carries a checkout, and its equality and hash come from that PaymentCheckoutView alone.
     */
    public static final class PaymentDispatchRequired extends PaymentState {
        public final PaymentCheckoutView checkout;

        public PaymentDispatchRequired(PaymentCheckoutView checkout) {
            this.checkout = checkout;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaymentDispatchRequired)) {
                return false;
            }
            PaymentDispatchRequired other = (PaymentDispatchRequired) o;
            return Objects.equals(checkout, other.checkout);
        }

        @Override
        public final int hashCode() {
            return checkout.hashCode();
        }

        @Override
        public final String toString() {
            return "PaymentDispatchRequired(checkout=" + checkout + ")";
        }
    }

    /**
     * Like Idle and Refreshing, this is a no-data state whose equality is identity, so compare it
     * against INSTANCE.
     */
    public static final class Dismissed extends PaymentState {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    /**
     * Unlike Idle, it has no shared instance, so equals below works by type instead of identity
     * and any fresh instance matches any other.
     */
    public static final class ShoppingCartViewingRequired extends PaymentState {
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // the checkout is always null, so any two instances are equal
            return o instanceof ShoppingCartViewingRequired;
        }

        @Override
        public final int hashCode() {
            // the always-null checkout hashes to 0, matching equals treating all instances as equal
            return 0;
        }

        /**
         * Prints the same fixed text for every instance.
         */
        @Override
        public final String toString() {
            return "ShoppingCartViewingRequired(checkout=null)";
        }
    }

    /**
     * Wraps only a card, so two of these are equal when their cards are equal.
     */
    public static final class SuccessFetchingCreditCard extends PaymentState {
        public final UserCreditCardView card;

        public SuccessFetchingCreditCard(UserCreditCardView card) {
            this.card = card;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SuccessFetchingCreditCard)) {
                return false;
            }
            SuccessFetchingCreditCard other = (SuccessFetchingCreditCard) o;
            return Objects.equals(card, other.card);
        }

        @Override
        public final int hashCode() {
            return card.hashCode();
        }

        @Override
        public final String toString() {
            return "SuccessFetchingCreditCard(card=" + card + ")";
        }
    }

    /**
     * All three fields take part in equals, so a change in either flag alone yields an unequal
     * state.
     */
    public static final class SuccessProcessingPayment extends PaymentState {
        public final PaymentCheckoutView checkout;
        public final boolean analysisPending;
        public final boolean isBarcodeEmitted;

        public SuccessProcessingPayment(PaymentCheckoutView checkout, boolean analysisPending, boolean isBarcodeEmitted) {
            this.checkout = checkout;
            this.analysisPending = analysisPending;
            this.isBarcodeEmitted = isBarcodeEmitted;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SuccessProcessingPayment)) {
                return false;
            }
            SuccessProcessingPayment other = (SuccessProcessingPayment) o;
            if (!Objects.equals(checkout, other.checkout)) {
                return false;
            }
            if (analysisPending != other.analysisPending) {
                return false;
            }
            return isBarcodeEmitted == other.isBarcodeEmitted;
        }

        /**
         * Combines the checkout hash and the two flags with the multiplier 31. For example, a
         * checkout hash of 10 with analysisPending true (1231) and isBarcodeEmitted false (1237)
         * gives (10*31+1231)*31+1237 = 49008.
         */
        @Override
        public final int hashCode() {
            int result = (checkout.hashCode() * 31 + Boolean.hashCode(analysisPending)) * 31;
            return Boolean.hashCode(isBarcodeEmitted) + result;
        }

        @Override
        public final String toString() {
            return "SuccessProcessingPayment(checkout=" + checkout + ", analysisPending=" + analysisPending
                    + ", isBarcodeEmitted=" + isBarcodeEmitted + ")";
        }
    }

    /**
     * Holds a checkout like PaymentDispatchRequired, but as a separate type the two never compare
     * equal, even for the same checkout.
     */
    public static final class SuccessUpdatingCreditCard extends PaymentState {
        public final PaymentCheckoutView checkout;

        public SuccessUpdatingCreditCard(PaymentCheckoutView checkout) {
            this.checkout = checkout;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SuccessUpdatingCreditCard)) {
                return false;
            }
            SuccessUpdatingCreditCard other = (SuccessUpdatingCreditCard) o;
            return Objects.equals(checkout, other.checkout);
        }

        @Override
        public final int hashCode() {
            return checkout.hashCode();
        }

        @Override
        public final String toString() {
            return "SuccessUpdatingCreditCard(checkout=" + checkout + ")";
        }
    }
}
