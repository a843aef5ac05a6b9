/*
 * Two-case dealer state: Dealer carries a dealer code, and NoDealer has no data and one shared
 * instance.
 */
package loyalty.model;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public abstract class LoyaltyDealerState {

    public static final class Dealer extends LoyaltyDealerState {
        public final String dealerCode;

        public Dealer(String str) {
            this.dealerCode = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Dealer)) {
                return false;
            }
            return Intrinsics.areEqual(this.dealerCode, ((Dealer) obj).dealerCode);
        }

        @Override
        public int hashCode() {
            // Requires a non-null dealerCode, while equals tolerates null through
            // Intrinsics.areEqual.
            return this.dealerCode.hashCode();
        }

        @Override
        public String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Dealer(dealerCode="), this.dealerCode, ")");
        }
    }

    public static final class NoDealer extends LoyaltyDealerState {
        /**
         * NoDealer does not override equals, so comparisons are by identity and this single
         * instance is the one to use.
         */
        public static final NoDealer instance = new NoDealer();
    }
}
