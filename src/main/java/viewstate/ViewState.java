/*
 * Set of states a screen can show: idle, loading, a user-data completion flag, an error type, or a
 * loaded User. Each state is a nested final subclass of the abstract ViewState. Consumers branch
 * with instanceof on the concrete type and read its public final field. The states that carry data
 * define value equality over their single field, while Idle is shared through one static instance.
 */
package viewstate;

import com.zaldetra.cart.loyalty.domain.model.ErrorTypeEnum;
import kotlin.jvm.internal.Intrinsics;
import user3.User;
import app.bootstrap.NavArgsHelper;

public abstract class ViewState {

    /**
     * Carries the isUserDataCompleted flag; two instances with the same flag are equal and hash
     * alike through Boolean.hashCode.
     */
    public static final class ComponentVisibility extends ViewState {
        public final boolean isUserDataCompleted;

        public ComponentVisibility(boolean isUserDataCompleted) {
            this.isUserDataCompleted = isUserDataCompleted;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ComponentVisibility)) {
                return false;
            }
            return this.isUserDataCompleted == ((ComponentVisibility) other).isUserDataCompleted;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isUserDataCompleted);
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("ComponentVisibility(isUserDataCompleted="), this.isUserDataCompleted, ")");
        }
    }

    public static final class Error extends ViewState {
        public final ErrorTypeEnum errorType;

        public Error(ErrorTypeEnum errorType) {
            // A null error type is rejected here, which lets equals compare with == and hashCode
            // call errorType.hashCode without a null check.
            Intrinsics.checkNotNullParameter(errorType, "errorType");
            this.errorType = errorType;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            return this.errorType == ((Error) other).errorType;
        }

        @Override
        public final int hashCode() {
            return this.errorType.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(errorType=" + this.errorType + ")";
        }
    }

    public static final class Idle extends ViewState {
        /**
         * Idle has no fields and keeps Object's identity equality, so checks should compare
         * against INSTANCE or use instanceof rather than create a new Idle.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends ViewState {
        public final boolean isLoading;

        public Loading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loading)) {
                return false;
            }
            return this.isLoading == ((Loading) other).isLoading;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isLoading);
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Loading(isLoading="), this.isLoading, ")");
        }
    }

    public static final class Success extends ViewState {
        public final User userData;

        /**
         * Unlike Error, this constructor does no null check, so userData may be null; equals
         * handles that through areEqual and hashCode maps it to 0.
         */
        public Success(User user) {
            this.userData = user;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.userData, ((Success) other).userData);
        }

        @Override
        public final int hashCode() {
            User user = this.userData;
            if (user == null) {
                return 0;
            }
            return user.hashCode();
        }

        @Override
        public final String toString() {
            // The text label reads SuccessUser rather than the class name Success, so log searches
            // must use that label.
            return "SuccessUser(userData=" + this.userData + ")";
        }
    }
}
