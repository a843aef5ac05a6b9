/*
 * Navigation from the failed-payment screen back to the processing screen for another try. The
 * three fields are packed into a Bundle under the keys the processing screen reads, and value
 * equality makes two directions with the same card and subscription compare equal.
 */
package app.payment.args;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zaldetra.cart.R;
import com.zaldetra.cart.benefits.subscription.domain.Subscription;

import java.util.Objects;

/**
 * From a failed payment back to the processing screen for another try, with the arguments that screen reads
 * (ProcessingPaymentFragmentArgs: lastCardNumber, cardBrand, subscription).
 */
public final class FailurePaymentAction implements NavDirections {
    public final String lastCardNumber;
    public final int cardBrand;
    public final Subscription subscription;

    public FailurePaymentAction(String lastCardNumber, int cardBrand, Subscription subscription) {
        this.lastCardNumber = lastCardNumber;
        this.cardBrand = cardBrand;
        this.subscription = subscription;
    }

    @Override
    public int getActionId() {
        return R.id.benefitsProcessingPaymentFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys must match the argument names the processing screen reads; a renamed key
        // leaves that argument unset there.
        bundle.putString("lastCardNumber", this.lastCardNumber);
        bundle.putInt("cardBrand", this.cardBrand);
        // The subscription goes in as a Parcelable, so Subscription must be one; a null is stored
        // as null.
        bundle.putParcelable("subscription", this.subscription);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        // A null or any other type is never equal. Equality covers all three fields, as hashCode
        // does: two actions with card "1234", brand 2 and equal subscriptions compare equal and
        // hash alike.
        if (!(other instanceof FailurePaymentAction)) return false;
        FailurePaymentAction that = (FailurePaymentAction) other;
        return Objects.equals(this.lastCardNumber, that.lastCardNumber) && this.cardBrand == that.cardBrand
                && Objects.equals(this.subscription, that.subscription);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.lastCardNumber, this.cardBrand, this.subscription);
    }

    @Override
    public String toString() {
        return "FailurePaymentAction(lastCardNumber=" + this.lastCardNumber + ", cardBrand="
                + this.cardBrand + ", subscription=" + this.subscription + ")";
    }
}
