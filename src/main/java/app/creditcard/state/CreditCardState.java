package app.creditcard.state;

import java.util.Objects;

/** The default card as the payment screens show it: none, or its last digits and brand icon. */
public abstract class CreditCardState {

    public static final class NoCard extends CreditCardState {
        public static final NoCard INSTANCE = new NoCard();

        private NoCard() {
        }
    }

    public static final class CardLoaded extends CreditCardState {
        public final String lastFourDigits;
        public final int brandIcon;
        /** The same values under the names the fail-card screen's observer reads. */
        public final String lastDigits;
        public final int brandResId;

        public CardLoaded(String lastFourDigits, int brandIcon) {
            this.lastFourDigits = lastFourDigits;
            this.brandIcon = brandIcon;
            this.lastDigits = lastFourDigits;
            this.brandResId = brandIcon;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof CardLoaded && Objects.equals(lastFourDigits, ((CardLoaded) other).lastFourDigits)
                    && brandIcon == ((CardLoaded) other).brandIcon;
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(lastFourDigits) * 31 + brandIcon;
        }

        @Override
        public String toString() {
            return "CardLoaded(lastFourDigits=" + lastFourDigits + ", brandIcon=" + brandIcon + ")";
        }
    }
}
