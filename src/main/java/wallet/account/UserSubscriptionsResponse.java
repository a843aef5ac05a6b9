/*
 * Holds a JSON-mapped list of CartSignature subscriptions, with equality and hashing delegated to
 * the list.
 */
package wallet.account;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.wallet.main.domain.models.CartSignature;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;

public final class UserSubscriptionsResponse {
    @SerializedName("subscriptions")
    private final List<CartSignature> subscriptions;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The lists are compared element by element through List.equals, so order and the
            // elements' own equals both matter.
            return (obj instanceof UserSubscriptionsResponse) && Intrinsics.areEqual(this.subscriptions, ((UserSubscriptionsResponse) obj).subscriptions);
        }
        return true;
    }

    public final List<CartSignature> getSubscriptions() {
        return this.subscriptions;
    }

    @Override
    public final int hashCode() {
        // The list is never null after construction, so this call does not need a null guard.
        return this.subscriptions.hashCode();
    }

    @Override
    public final String toString() {
        return "UserSubscriptionsResponse(subscriptions=" + this.subscriptions + ")";
    }

    public UserSubscriptionsResponse() {
        // Starts from Kotlin's shared EmptyList instance, so a fresh object reports no
        // subscriptions instead of null.
        List list = EmptyList.INSTANCE;
        // This check always passes, because EmptyList.INSTANCE is never null.
        Intrinsics.checkNotNullParameter(list, "subscriptions");
        this.subscriptions = list;
    }
}
