/*
 * Lists the states a benefits list can be in: fetched items, two error kinds, empty, loading,
 * loading more, and retry. States that carry data compare by value. States without data are meant
 * to be used through their shared INSTANCE and compare by reference, since they do not override
 * equals.
 */
package app.subscription.state;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class BenefitsState {

  public static final class BenefitsFetched extends BenefitsState {
    /**
     * An untyped ArrayList; equality compares elements in order.
     */
    public final ArrayList benefits;

    public BenefitsFetched(ArrayList benefits) {
      this.benefits = benefits;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof BenefitsFetched)) {
        return false;
      } else {
        BenefitsFetched that = (BenefitsFetched)other;
        return Intrinsics.areEqual(this.benefits, that.benefits);
      }
    }

    @Override
    public int hashCode() {
      // A null list makes hashing throw.
      return this.benefits.hashCode();
    }

    @Override
    public String toString() {
      return "BenefitsFetched(benefits=" + this.benefits + ")";
    }
  }

  public static final class ConnectionErrorFetchingItems extends BenefitsState {
    /**
     * Distinguishes a failure during a follow-up page load from one during the first load.
     */
    public final boolean isLoadingMore;

    public ConnectionErrorFetchingItems(boolean isLoadingMore) {
      this.isLoadingMore = isLoadingMore;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ConnectionErrorFetchingItems)) {
        return false;
      } else {
        ConnectionErrorFetchingItems that = (ConnectionErrorFetchingItems)other;
        // Equality also requires the same class, so a ConnectionErrorFetchingItems never equals an
        // ErrorFetchingItems with the same flag.
        return this.isLoadingMore == that.isLoadingMore;
      }
    }

    @Override
    public int hashCode() {
      return Boolean.hashCode(this.isLoadingMore);
    }

    @Override
    public String toString() {
      return "ConnectionErrorFetchingItems(isLoadingMore=" + this.isLoadingMore + ")";
    }
  }

  public static final class EmptyBenefits extends BenefitsState {
    /**
     * Has no equals override, so any separately constructed instance is not equal to this one.
     */
    public static final EmptyBenefits INSTANCE = new EmptyBenefits();
  }

  public static final class ErrorFetchingItems extends BenefitsState {
    /**
     * The same flag as in the connection error, but for failures of other kinds.
     */
    public final boolean isLoadingMore;

    public ErrorFetchingItems(boolean isLoadingMore) {
      this.isLoadingMore = isLoadingMore;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ErrorFetchingItems)) {
        return false;
      } else {
        ErrorFetchingItems that = (ErrorFetchingItems)other;
        return this.isLoadingMore == that.isLoadingMore;
      }
    }

    @Override
    public int hashCode() {
      return Boolean.hashCode(this.isLoadingMore);
    }

    @Override
    public String toString() {
      return "ErrorFetchingItems(isLoadingMore=" + this.isLoadingMore + ")";
    }
  }

  public static final class LoadingBenefits extends BenefitsState {
    /**
     * Shared instance; compare states against it by reference.
     */
    public static final LoadingBenefits INSTANCE = new LoadingBenefits();
  }

  public static final class LoadingMoreBenefits extends BenefitsState {
    /**
     * Shared instance for a follow-up page load in progress.
     */
    public static final LoadingMoreBenefits INSTANCE = new LoadingMoreBenefits();
  }

  public static final class RetryBenefits extends BenefitsState {
    /**
     * Shared instance for the retry state.
     */
    public static final RetryBenefits INSTANCE = new RetryBenefits();
  }
}
