/*
 * Lists the values an address state can take, as a closed family of nested AddressState
 * subclasses. Stateless outcomes such as Confirmed, Saved, Empty or Idle are singletons reached
 * through INSTANCE, so they match only by reference. ShowError, Loading,
 * SuccessFetchingAddressList and UpdateList carry data and define value equality over it.
 * Consumers can therefore compare the singletons with == and the data states with equals.
 */
package app.address2;

import kotlin.jvm.internal.Intrinsics;



import com.zaldetra.cart.loyalty.LoyaltyErrorTypeEnum;
import com.zaldetra.cart.user.Address;

import java.util.ArrayList;
import java.util.List;
import app.bootstrap.NavArgsHelper;

public abstract class AddressState {
    /**
     * Wraps one LoyaltyErrorTypeEnum constant, which the constructor requires to be non-null.
     */
    public static final class ShowError extends AddressState {
        public final LoyaltyErrorTypeEnum errorType;

        public ShowError(LoyaltyErrorTypeEnum errorType) {
            Intrinsics.checkNotNullParameter(errorType, "errorType");
            this.errorType = errorType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The enum values are compared with != because each constant is a single object. An
            // object of any other class, or a different constant, gives false.
            if (!(obj instanceof ShowError) || this.errorType != ((ShowError) obj).errorType) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.errorType.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowError(errorType=" + this.errorType + ")";
        }
    }

    /**
     * Singletons without fields keep Object's identity equals and hashCode, so two references
     * match only when both are INSTANCE.
     */
    public static final class Cancelled extends AddressState {
        public static final Cancelled INSTANCE = new Cancelled();
        /** The same instance under the name the merged click dispatchers read. */
        public static final Cancelled instance = INSTANCE;
    }

    public static final class Confirmed extends AddressState {
        public static final Confirmed INSTANCE = new Confirmed();
    }

    public static final class Done extends AddressState {
        public static final Done INSTANCE = new Done();
    }

    public static final class Dismissed extends AddressState {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Empty extends AddressState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Idle extends AddressState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends AddressState {
        /**
         * Loading holds a plain flag, so Loading(true) and Loading(false) are distinct states,
         * while two separate Loading(true) objects are equal.
         */
        public final boolean isLoading;

        public Loading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading) || this.isLoading != ((Loading) obj).isLoading) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isLoading);
        }

        @Override
        public final String toString() {
            // Passes the prefix builder, the flag and the closing parenthesis to
            // NavArgsHelper.appendAndBuild to produce the final text.
            return NavArgsHelper.appendAndBuild(new StringBuilder("Loading(isLoading="), this.isLoading, ")");
        }
    }

    public static final class Retry extends AddressState {
        public static final Retry INSTANCE = new Retry();
        /** The same instance under the name the merged click dispatchers read. */
        public static final Retry instance = INSTANCE;
    }

    public static final class Saved extends AddressState {
        public static final Saved INSTANCE = new Saved();
    }

    public static final class SuccessFetchingAddressList extends AddressState {
        public final List<Address> addressList;

        public SuccessFetchingAddressList(List<Address> addressList) {
            // The list reference is stored as given, so equality and hash follow any later changes
            // that the caller makes to that list.
            Intrinsics.checkNotNullParameter(addressList, "addressList");
            this.addressList = addressList;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality delegates to List.equals, so two states whose lists hold equal elements in
            // the same order match, even when the lists are different objects.
            if (!(obj instanceof SuccessFetchingAddressList)
                    || !Intrinsics.areEqual(this.addressList, ((SuccessFetchingAddressList) obj).addressList)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.addressList.hashCode();
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("SuccessFetchingAddressList(addressList="),
                    this.addressList, ")");
        }
    }

    public static final class UpdateList extends AddressState {
        /**
         * This is a raw ArrayList with no null check. hashCode calls addressList.hashCode(), so a
         * null list throws NullPointerException there, while equals still works through areEqual.
         */
        public final ArrayList addressList;

        public UpdateList(ArrayList addressList) {
            this.addressList = addressList;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The class check comes first, so an UpdateList and a SuccessFetchingAddressList that
            // hold the same addresses are still unequal.
            if (!(obj instanceof UpdateList)
                    || !Intrinsics.areEqual(this.addressList, ((UpdateList) obj).addressList)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.addressList.hashCode();
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("UpdateList(addressList="), this.addressList, ")");
        }
    }
}
