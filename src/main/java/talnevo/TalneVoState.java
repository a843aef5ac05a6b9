/*
 * Describes the stages of a checkout screen as subclasses. Initial is shared as one instance,
 * NordeNixFetched holds a NordeNixView and an optional credit card, and UiError holds a checkout
 * error. The two subclasses with data expose it through public final fields and compare by those
 * fields, so observers can match a state by type and then read its data.
 */
package talnevo;

import kotlin.jvm.internal.Intrinsics;

import cart.payment.creditcard.CreditCard2;

import com.zaldetra.cart.toll.bravolio.talneVo.checkout.interaction.TalneVoCheckoutError;

import nordenix.NordeNixView;

public abstract class TalneVoState {

    public static final class Initial extends TalneVoState {
        /**
         * Use this shared instance: Initial overrides no equals, so any other Initial object would
         * not equal it.
         */
        public static final Initial instance = new Initial();
    }

    public static final class NordeNixFetched extends TalneVoState {
        public final CreditCard2 creditCard;
        public final NordeNixView nordeNixView;

        /**
         * nordeNixView is required, while creditCard may be null, and both hashCode and equals
         * allow for a null card.
         */
        public NordeNixFetched(NordeNixView nordeNixView, CreditCard2 creditCard) {
            super();
            Intrinsics.checkNotNullParameter(nordeNixView, "nordeNixView");
            this.nordeNixView = nordeNixView;
            this.creditCard = creditCard;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NordeNixFetched)) {
                return false;
            }
            NordeNixFetched that = (NordeNixFetched) other;
            return Intrinsics.areEqual(this.nordeNixView, that.nordeNixView) && Intrinsics.areEqual(this.creditCard, that.creditCard);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // With no card the hash is just the view's hash times 31.
            int hashCode = this.nordeNixView.hashCode() * 31;
            CreditCard2 card = this.creditCard;
            return hashCode + (card == null ? 0 : card.hashCode());
        }

        @Override // java.lang.Object
        public final String toString() {
            return "NordeNixFetched(nordeNixView=" + this.nordeNixView + ", creditCard=" + this.creditCard + ")";
        }
    }

    public static final class UiError extends TalneVoState {
        public final TalneVoCheckoutError error;

        public UiError(TalneVoCheckoutError error) {
            super();
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UiError)) {
                return false;
            }
            // Equality checks the error by reference, so two UiError objects match only when they
            // hold the same error instance.
            return this.error == ((UiError)other).error;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            // The printed name is UIError, with a capital I, unlike the class name.
            return "UIError(error=" + this.error + ")";
        }
    }
}
