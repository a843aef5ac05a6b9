/*
 * Describes the three outcomes of a load: an error carrying its Throwable, an in-progress marker,
 * and success carrying connectivity details. Each state compares by value against states of the
 * same class only, and prints as Name(field=value).
 */
package app.load.state;

import connectivity.ConnectivityInfoDetails;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoadState {

  public static final class ErrorState extends LoadState {
    /**
     * Throwable keeps identity equality, so two ErrorStates are equal only when they hold the same
     * exception instance.
     */
    public final Throwable error;

    public ErrorState(Throwable error) {
      this.error = error;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ErrorState)) {
        return false;
      } else {
        ErrorState that = (ErrorState)other;
        return Intrinsics.areEqual(this.error, that.error);
      }
    }

    @Override
    public int hashCode() {
      // Calls hashCode on the error directly, so a null error makes hashing throw even though
      // equals tolerates null.
      return this.error.hashCode();
    }

    @Override
    public String toString() {
      return "Error(error=" + this.error + ")";
    }
  }

  public static final class LoadingState extends LoadState {
    /**
     * Always true, so every LoadingState instance equals every other and shares one hash.
     */
    public final boolean isLoading = true;

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof LoadingState)) {
        return false;
      } else {
        LoadingState that = (LoadingState)other;
        return this.isLoading == that.isLoading;
      }
    }

    @Override
    public int hashCode() {
      return Boolean.hashCode(this.isLoading);
    }

    @Override
    public String toString() {
      return "Loading(isLoading=" + this.isLoading + ")";
    }
  }

  public static final class SuccessState extends LoadState {
    public final ConnectivityInfoDetails data;

    public SuccessState(ConnectivityInfoDetails data) {
      this.data = data;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof SuccessState)) {
        return false;
      } else {
        SuccessState that = (SuccessState)other;
        // Delegates to ConnectivityInfoDetails.equals through a null-safe comparison.
        return Intrinsics.areEqual(this.data, that.data);
      }
    }

    @Override
    public int hashCode() {
      // A null `data` makes hashing throw.
      return this.data.hashCode();
    }

    @Override
    public String toString() {
      return "Success(data=" + this.data + ")";
    }
  }
}
