/*
 * Screen states for debits. Four of them (Idle, Loading, EmptyDebits, NoDebits) are shared
 * singletons with no data and no equals override, so they compare by identity and must be used
 * through INSTANCE. The other four each wrap one value and compare by that value.
 */
package app.debits;

import kotlin.jvm.internal.Intrinsics;


import cart.protocol.ErrorProtocol;

import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView;

import java.util.ArrayList;
import app.bootstrap.NavArgsHelper;

/**
 * An abstract base with no members; every state is one of its nested subclasses, so code can
 * branch on the concrete type.
 */
public abstract class DebitsState {

    public static final class Idle extends DebitsState {

        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends DebitsState {

        public static final Loading INSTANCE = new Loading();
    }

    public static final class EmptyDebits extends DebitsState {

        public static final EmptyDebits INSTANCE = new EmptyDebits();
    }

    public static final class NoDebits extends DebitsState {

        public static final NoDebits INSTANCE = new NoDebits();
    }

    public static final class SuccessFetchingDebits extends DebitsState {

        /**
         * The list is kept as passed in, with no copy made and no element type declared.
         */
        public final ArrayList debits;

        public SuccessFetchingDebits(ArrayList debits) {
            this.debits = debits;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SuccessFetchingDebits)) {
                return false;
            }
            SuccessFetchingDebits that = (SuccessFetchingDebits) o;
            // Intrinsics.areEqual tolerates nulls and otherwise defers to ArrayList.equals, so two
            // states holding lists with the same elements in the same order are equal even if they
            // are different list objects.
            if (!Intrinsics.areEqual(debits, that.debits)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Calls hashCode on debits directly, so the list must be non-null for hashing. Equal
            // lists give equal hashes, which keeps the equals contract.
            return debits.hashCode();
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("SuccessFetchingDebits(debits="), debits, ")");
        }
    }

    public static final class SuccessFetchingDebitDetails extends DebitsState {

        public final DebitDetailsView details;

        public SuccessFetchingDebitDetails(DebitDetailsView details) {
            this.details = details;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SuccessFetchingDebitDetails)) {
                return false;
            }
            SuccessFetchingDebitDetails that = (SuccessFetchingDebitDetails) o;
            // Equality rests entirely on DebitDetailsView.equals.
            if (!Intrinsics.areEqual(details, that.details)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // details must be non-null here, because hashCode is called on it directly.
            return details.hashCode();
        }

        @Override
        public final String toString() {
            return "SuccessFetchingDebitDetails(details=" + details + ")";
        }
    }

    /**
     * This state holds the same ErrorProtocol type as ErrorFetchingDebitsNoConnection.
     */
    public static final class ErrorFetchingDebits extends DebitsState {

        public final ErrorProtocol errorProtocol;

        public ErrorFetchingDebits(ErrorProtocol errorProtocol) {
            this.errorProtocol = errorProtocol;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test keeps the two error states apart: an ErrorFetchingDebits and an
            // ErrorFetchingDebitsNoConnection that wrap the same errorProtocol are still unequal.
            if (!(o instanceof ErrorFetchingDebits)) {
                return false;
            }
            ErrorFetchingDebits that = (ErrorFetchingDebits) o;
            if (!Intrinsics.areEqual(errorProtocol, that.errorProtocol)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // errorProtocol must be non-null for hashing.
            return errorProtocol.hashCode();
        }

        @Override
        public final String toString() {
            return "ErrorFetchingDebits(errorProtocol=" + errorProtocol + ")";
        }
    }

    public static final class ErrorFetchingDebitsNoConnection extends DebitsState {

        public final ErrorProtocol errorProtocol;

        public ErrorFetchingDebitsNoConnection(ErrorProtocol errorProtocol) {
            this.errorProtocol = errorProtocol;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // This class accepts only its own type, so it never equals an ErrorFetchingDebits that
            // wraps the same error.
            if (!(o instanceof ErrorFetchingDebitsNoConnection)) {
                return false;
            }
            ErrorFetchingDebitsNoConnection that = (ErrorFetchingDebitsNoConnection) o;
            if (!Intrinsics.areEqual(errorProtocol, that.errorProtocol)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return errorProtocol.hashCode();
        }

        @Override
        public final String toString() {
            return "ErrorFetchingDebitsNoConnection(errorProtocol=" + errorProtocol + ")";
        }
    }

}
