package loyalty.args;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zaldetra.cart.loyalty.R;
import com.zaldetra.cart.loyalty.dealers.PeugeotCardsToCheckStatusFragmentArgs;

/**
 * From the loyalty dealers back to the programme-status check (the action the dealers screen's
 * confirm button takes); a flag other than 0 marks the loyalty onboarding as the origin.
 */
public final class LoyaltyDealersAction implements NavDirections {
    public final int fromLoyaltyOnboarding;

    public LoyaltyDealersAction(int fromLoyaltyOnboarding) {
        this.fromLoyaltyOnboarding = fromLoyaltyOnboarding;
    }

    @Override
    public int getActionId() {
        return R.id.nav_other_peugeot_cards_to_check_status;
    }

    @Override
    public Bundle getArguments() {
        return new PeugeotCardsToCheckStatusFragmentArgs(this.fromLoyaltyOnboarding != 0).toBundle();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LoyaltyDealersAction && ((LoyaltyDealersAction) other).fromLoyaltyOnboarding == this.fromLoyaltyOnboarding;
    }

    @Override
    public int hashCode() {
        return this.fromLoyaltyOnboarding;
    }

    @Override
    public String toString() {
        return "LoyaltyDealersAction(fromLoyaltyOnboarding=" + this.fromLoyaltyOnboarding + ")";
    }
}
