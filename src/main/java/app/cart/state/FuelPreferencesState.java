/*
 * Represents the state of a fuel preferences fetch: a shared instance for in-progress, a shared
 * instance for failure, and a success state. The success state reduces FuelPreferences to four
 * ethanol-card display values when it is built. Only those derived values are kept, so two success
 * states built from different preferences are equal whenever they produce the same four values.
 */
package app.cart.state;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.user.fuel.FuelPreferences;
import hashing.HashCombiner;

public abstract class FuelPreferencesState {

    public static final class Fetching extends FuelPreferencesState {
        public static final Fetching INSTANCE = new Fetching();
    }

    public static final class FetchFailure extends FuelPreferencesState {
        public static final FetchFailure INSTANCE = new FetchFailure();
    }

    public final static class SuccessFetchFuelPreferences extends FuelPreferencesState {

        public final int ethanolCardTextResId;

        public final boolean shouldShowEthanolCard;

        public final boolean shouldShowEthanolCardArrowRight;

        public final boolean shouldEnableClickOnEthanolCard;

        /**
         * Worked cases: a wallet payment shows the card with the first resource id, no arrow and
         * clicks disabled. A non-wallet alternative-fuel payment shows the card with the second
         * id, the arrow and clicks enabled. If both flags are false the card is hidden, yet the
         * arrow and click values are still true.
         */
        public SuccessFetchFuelPreferences(FuelPreferences fuelPreferences) {
            Intrinsics.checkNotNull(fuelPreferences, "fuelPreferences");
            boolean isWalletPayment = fuelPreferences.isWalletPayment;
            // The card is shown when either flag is set, and isWalletPayment alone decides the
            // text.
            this.shouldShowEthanolCard = isWalletPayment || fuelPreferences.isAlternativeFuel;
            this.ethanolCardTextResId = isWalletPayment ?
                    2132017352 : 2132017351;
            // The arrow flag and the click flag are always equal to each other, since both are the
            // negation of isWalletPayment.
            this.shouldShowEthanolCardArrowRight = !isWalletPayment;
            this.shouldEnableClickOnEthanolCard = !isWalletPayment;
        }

        public final boolean equals(Object o) {
            if(this == o) return true;
            if(!(o instanceof SuccessFetchFuelPreferences)) return false;
            if(this.ethanolCardTextResId !=
                    ((SuccessFetchFuelPreferences) o).ethanolCardTextResId) return false;
            if(this.shouldShowEthanolCard !=
                    ((SuccessFetchFuelPreferences) o).shouldShowEthanolCard) return false;
            if(this.shouldShowEthanolCardArrowRight !=
                    ((SuccessFetchFuelPreferences) o).shouldShowEthanolCardArrowRight) return false;
            if(this.shouldEnableClickOnEthanolCard !=
                    ((SuccessFetchFuelPreferences) o).shouldEnableClickOnEthanolCard) return false;

            return true;
        }

        public final int hashCode() {
            // Mixes the four fields in declaration order, with the click flag added last without a
            // multiply. It covers the same fields that equals compares.
            return ((HashCombiner.combine(HashCombiner.combine(Integer.hashCode(this.ethanolCardTextResId) * 31,
                31, this.shouldShowEthanolCard), 31, this.shouldShowEthanolCardArrowRight)) + Boolean.hashCode(this.shouldEnableClickOnEthanolCard));
        }

        public final String toString() {
            return "SuccessFetchFuelPreferences(ethanolCardTextResId=" + this.ethanolCardTextResId +
                    ", shouldShowEthanolCard=" + this.shouldShowEthanolCard +
                    ", shouldShowEthanolCardArrowRight=" + this.shouldShowEthanolCardArrowRight +
                    ", shouldEnableClickOnEthanolCard=" + this.shouldEnableClickOnEthanolCard +
                    ")";
        }
    }
}
