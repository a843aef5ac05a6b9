/*
 * Describes a subscription as cleared, idle, or fetched with its details. The two data-free states
 * are shared instances compared by reference, while the fetched state compares by its
 * subscription's equals.
 */
package app.subscription.state;

import com.zaldetra.cart.benefits.subscription.domain.Subscription;

import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionState {

  public static final class ClearedSubscriptionState extends SubscriptionState {
    /**
     * Has no equals override, so checks must use this INSTANCE.
     */
    public static final ClearedSubscriptionState INSTANCE = new ClearedSubscriptionState();
  }

  public static final class IdleSubscriptionState extends SubscriptionState {
    /**
     * The same reference rule applies as for the cleared state.
     */
    public static final IdleSubscriptionState INSTANCE = new IdleSubscriptionState();
  }

  public static final class SubscriptionFetched extends SubscriptionState {
    public final Subscription subscription;

    public SubscriptionFetched(Subscription subscription) {
      this.subscription = subscription;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof SubscriptionFetched)) {
        return false;
      } else {
        SubscriptionFetched that = (SubscriptionFetched)other;
        // A null-safe comparison that delegates to Subscription.equals.
        return Intrinsics.areEqual(this.subscription, that.subscription);
      }
    }

    @Override
    public int hashCode() {
      // A null subscription makes hashing throw.
      return this.subscription.hashCode();
    }

    @Override
    public String toString() {
      return "SubscriptionFetched(subscription=" + this.subscription + ")";
    }
  }
}
