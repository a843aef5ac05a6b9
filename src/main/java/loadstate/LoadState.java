/*
 * Models the three phases of a load: Error holding a Throwable, Loading holding a flag, and
 * Success holding ServiceOrProductDetails. Each case compares and hashes by its single field.
 * Error and Success reject null in their constructors, which lets their hashCode methods
 * dereference the field without a null check.
 */
package loadstate;


import kotlin.jvm.internal.Intrinsics;


import app.timeslot.ServiceOrProductDetails;
import app.bootstrap.NavArgsHelper;

public abstract class LoadState {

  public static final class Error extends LoadState {

    /**
     * Throwable does not override equals, so two Error states are equal only when they wrap the
     * same exception object, unless that exception's class defines its own equals.
     */
    public final Throwable error;

    public Error(Throwable error) {
      // Throws at construction when error is null. Because of this, hashCode never sees a null
      // field.
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
    }

    @Override
    public boolean equals(Object other) {
      Object this_ = this;
      if(this_ == other) {
        return true;
      }
      if(!(other instanceof LoadState.Error)) {
        return false;
      }
      Throwable this_error = this.error;
      Throwable other_error = ((Error)other).error;
      if(!Intrinsics.areEqual(this_error, other_error)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.error.hashCode();
    }

    @Override
    public String toString() {
      return NavArgsHelper.appendAndBuild(new StringBuilder("Error(error="), error, ")");
    }
  }

  public static final class Loading extends LoadState {

    public final boolean isLoading;

    public Loading(boolean isLoading) {
      this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object other) {
      Object this_ = this;
      if(this_ == other) {
        return true;
      }
      if(!(other instanceof LoadState.Loading)) {
        return false;
      }
      LoadState.Loading loading = (LoadState.Loading)other;
      // A Loading(true) and a Loading(false) are different states. Two Loading(true) instances are
      // equal even when they are separate objects.
      return this.isLoading == loading.isLoading;
    }

    @Override
    public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      return Boolean.hashCode(this.isLoading);
    }

    @Override
    public String toString() {
      return NavArgsHelper.appendAndBuild(new StringBuilder("Loading(isLoading="), isLoading, ")");
    }
  }

  public static final class Success extends LoadState {

    public final ServiceOrProductDetails data;

    public Success(ServiceOrProductDetails data) {
      // Throws at construction when data is null. This keeps the unchecked data.hashCode() call
      // from failing.
      Intrinsics.checkNotNullParameter(data, "data");
      this.data = data;
    }

    @Override
    public boolean equals(Object other) {
      Object this_ = this;
      if(this_ == other) {
        return true;
      }
      if(!(other instanceof LoadState.Success)) {
        return false;
      }
      ServiceOrProductDetails this_data = this.data;
      ServiceOrProductDetails other_data = ((Success)other).data;
      if(!Intrinsics.areEqual(this_data, other_data)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.data.hashCode();
    }

    @Override
    public String toString() {
      return "Success(data=" + this.data + ")";
    }
  }

}
