/*
 * Defines the closed set of states for the debits flow, each as a nested subclass of DebitState.
 * States without data, such as Loading, Paying or Completed, are singletons reached through
 * INSTANCE and keep Object's identity equality. States that carry data implement equals, hashCode
 * and toString over their fields, so two states with equal payloads compare equal.
 * SuccessFetchingDebits also offers a sorted view of its debits through DateThenAmountComparator
 * and DebitDateComparator.
 */
package app.debits.model;

import cart.protocol.ErrorProtocol;
import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import app.bootstrap.NavArgsHelper;
import kotlin.collections.CollectionsKt;

/**
 * Declares no members of its own; every state below extends it and adds only its own payload.
 */
public abstract class DebitState {

    /**
     * Carries the error from a failed debit fetch. The protocol is not null-checked at
     * construction, but hashCode dereferences it.
     */
    public static final class ErrorFetchingDebits extends DebitState {
        public final ErrorProtocol protocol;

        public ErrorFetchingDebits(ErrorProtocol protocol) {
            this.protocol = protocol;
        }

        /**
         * Checks identity first and then the exact state class, and only then compares the
         * payload. Intrinsics.areEqual also treats two null protocols as equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ErrorFetchingDebits) {
                    ErrorFetchingDebits errorFetchingDebits = (ErrorFetchingDebits) obj;
                    return Intrinsics.areEqual(this.protocol, errorFetchingDebits.protocol);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the only field, so states with equal protocols hash alike, consistent with
            // equals.
            return this.protocol.hashCode();
        }

        @Override
        public String toString() {
            return "ErrorFetchingDebits(protocol=" + this.protocol + ")";
        }
    }

    /**
     * Has the same shape as ErrorFetchingDebits but is a separate class. The instanceof check in
     * equals keeps the two from ever comparing equal, even with the same protocol.
     */
    public static final class ErrorFetchingDebitsNoConnection extends DebitState {
        public final ErrorProtocol protocol;

        public ErrorFetchingDebitsNoConnection(ErrorProtocol errorProtocol) {
            this.protocol = errorProtocol;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ErrorFetchingDebitsNoConnection) {
                    ErrorFetchingDebitsNoConnection errorFetchingDebitsNoConnection = (ErrorFetchingDebitsNoConnection) obj;
                    return Intrinsics.areEqual(this.protocol, errorFetchingDebitsNoConnection.protocol);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.protocol.hashCode();
        }

        @Override
        public String toString() {
            return "ErrorFetchingDebitsNoConnection(protocol=" + this.protocol + ")";
        }
    }

    /**
     * Declares no fields and does not override equals, so the one INSTANCE is compared by
     * identity.
     */
    public static final class Loading extends DebitState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Empty extends DebitState {
        public static final Empty INSTANCE = new Empty();
    }

    /**
     * Requires a non-null debit at construction, so equals and hashCode always have a value to
     * work with. The same holds for the other ErrorSelecting states that carry a debit.
     */
    public static final class ErrorSelectingDependencyOf extends DebitState {
        public final DebitPendingView debit;

        public ErrorSelectingDependencyOf(DebitPendingView debitPendingView) {
            Intrinsics.checkNotNullParameter(debitPendingView, "debit");
            this.debit = debitPendingView;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ErrorSelectingDependencyOf) {
                    ErrorSelectingDependencyOf errorSelectingDependencyOf = (ErrorSelectingDependencyOf) obj;
                    return Intrinsics.areEqual(this.debit, errorSelectingDependencyOf.debit);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.debit.hashCode();
        }

        @Override
        public String toString() {
            return "ErrorSelectingDependencyOf(debit=" + this.debit + ")";
        }
    }

    /**
     * The only selection error that also records whether the debit was being selected. Two
     * instances with the same debit but different flags are unequal.
     */
    public static final class ErrorSelectingDependsOn extends DebitState {
        public final DebitPendingView debit;
        public final boolean isSelecting;

        public ErrorSelectingDependsOn(DebitPendingView debitPendingView, boolean z) {
            Intrinsics.checkNotNullParameter(debitPendingView, "debit");
            this.debit = debitPendingView;
            this.isSelecting = z;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ErrorSelectingDependsOn) {
                    ErrorSelectingDependsOn errorSelectingDependsOn = (ErrorSelectingDependsOn) obj;
                    if (Intrinsics.areEqual(this.debit, errorSelectingDependsOn.debit) && this.isSelecting == errorSelectingDependsOn.isSelecting) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two fields in the usual 31-multiplier form. A debit hashing to 7 with
            // isSelecting true gives 7 * 31 + Boolean.hashCode(true), which is 217 + 1231 = 1448.
            return (this.debit.hashCode() * 31) + Boolean.hashCode(this.isSelecting);
        }

        @Override
        public String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("ErrorSelectingDependsOn(debit=").append(this.debit).append(", isSelecting="), this.isSelecting, ")");
        }
    }

    /**
     * Carries the debit tied to this selection error and follows the same equality rules as
     * ErrorSelectingDependencyOf.
     */
    public static final class ErrorSelectingDistinctOf extends DebitState {
        public final DebitPendingView debit;

        public ErrorSelectingDistinctOf(DebitPendingView debitPendingView) {
            Intrinsics.checkNotNullParameter(debitPendingView, "debit");
            this.debit = debitPendingView;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ErrorSelectingDistinctOf) {
                    ErrorSelectingDistinctOf errorSelectingDistinctOf = (ErrorSelectingDistinctOf) obj;
                    return Intrinsics.areEqual(this.debit, errorSelectingDistinctOf.debit);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.debit.hashCode();
        }

        @Override
        public String toString() {
            return "ErrorSelectingDistinctOf(debit=" + this.debit + ")";
        }
    }

    /**
     * Carries the debit tied to this selection error and follows the same equality rules as
     * ErrorSelectingDependencyOf.
     */
    public static final class ErrorSelectingDistinguishes extends DebitState {
        public final DebitPendingView debit;

        public ErrorSelectingDistinguishes(DebitPendingView debitPendingView) {
            Intrinsics.checkNotNullParameter(debitPendingView, "debit");
            this.debit = debitPendingView;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ErrorSelectingDistinguishes) {
                    ErrorSelectingDistinguishes errorSelectingDistinguishes = (ErrorSelectingDistinguishes) obj;
                    return Intrinsics.areEqual(this.debit, errorSelectingDistinguishes.debit);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.debit.hashCode();
        }

        @Override
        public String toString() {
            return "ErrorSelectingDistinguishes(debit=" + this.debit + ")";
        }
    }

    /**
     * Carries the debit tied to this selection error and follows the same equality rules as
     * ErrorSelectingDependencyOf.
     */
    public static final class ErrorSelectingRequiredDebit extends DebitState {
        public final DebitPendingView debit;

        public ErrorSelectingRequiredDebit(DebitPendingView debitPendingView) {
            Intrinsics.checkNotNullParameter(debitPendingView, "debit");
            this.debit = debitPendingView;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ErrorSelectingRequiredDebit) {
                    ErrorSelectingRequiredDebit errorSelectingRequiredDebit = (ErrorSelectingRequiredDebit) obj;
                    return Intrinsics.areEqual(this.debit, errorSelectingRequiredDebit.debit);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.debit.hashCode();
        }

        @Override
        public String toString() {
            return "ErrorSelectingRequiredDebit(debit=" + this.debit + ")";
        }
    }

    /**
     * This state and the singletons that follow it carry no data. Each is used through its
     * INSTANCE and compared by identity.
     */
    public static final class ConfirmingPayment extends DebitState {
        public static final ConfirmingPayment INSTANCE = new ConfirmingPayment();
    }

    public static final class Cancelled extends DebitState {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    public static final class Dismissed extends DebitState {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Refreshing extends DebitState {
        public static final Refreshing INSTANCE = new Refreshing();
    }

    public static final class Paying extends DebitState {
        public static final Paying INSTANCE = new Paying();
    }

    public static final class Completed extends DebitState {
        public static final Completed INSTANCE = new Completed();
    }

    public static final class Reset extends DebitState {
        public static final Reset INSTANCE = new Reset();
    }

    /** Installments could not be fetched because the connection is down. */
    public static final class ErrorFetchingInstallmentsNoConnection extends DebitState {
        public static final ErrorFetchingInstallmentsNoConnection INSTANCE = new ErrorFetchingInstallmentsNoConnection();
    }

    /** The selection breaks the debits' rules in a way no single debit explains. */
    public static final class ErrorSelectingInvalid extends DebitState {
        public static final ErrorSelectingInvalid INSTANCE = new ErrorSelectingInvalid();
    }

    /**
     * The details are not null-checked at construction, but hashCode dereferences them.
     */
    public static final class SuccessFetchingDebitDetails extends DebitState {
        public final DebitDetailsView details;

        public SuccessFetchingDebitDetails(DebitDetailsView debitDetailsView) {
            this.details = debitDetailsView;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SuccessFetchingDebitDetails) {
                    SuccessFetchingDebitDetails successFetchingDebitDetails = (SuccessFetchingDebitDetails) obj;
                    return Intrinsics.areEqual(this.details, successFetchingDebitDetails.details);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.details.hashCode();
        }

        @Override
        public String toString() {
            return "SuccessFetchingDebitDetails(details=" + this.details + ")";
        }
    }

    public static final class SuccessFetchingDebits extends DebitState {
        /**
         * Holds the caller's list by reference, unsorted. Sorting happens only on demand in
         * getSortedDebits.
         */
        public final ArrayList<DebitPendingView> debits;

        public SuccessFetchingDebits(ArrayList<DebitPendingView> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "debits");
            this.debits = arrayList;
        }

        // Sorted by due date (missing dates count as now), then by amount from highest to lowest
        public final List<DebitPendingView> getSortedDebits() {
            // Returns a new list on every call and leaves debits in its original order. For A (due
            // tomorrow, 10), B (due tomorrow, 50) and C (no date, so treated as now), the result
            // is C, B, A.
            return CollectionsKt.sortedWith(this.debits, new DateThenAmountComparator(new DebitDateComparator()));
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SuccessFetchingDebits) {
                    SuccessFetchingDebits successFetchingDebits = (SuccessFetchingDebits) obj;
                    // ArrayList equality is element by element in order, so the same debits in a
                    // different order make the states unequal.
                    return Intrinsics.areEqual(this.debits, successFetchingDebits.debits);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.debits.hashCode();
        }

        @Override
        public String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("SuccessFetchingDebits(debits="), this.debits, ")");
        }
    }

    /**
     * The payment is not null-checked at construction, but hashCode dereferences it.
     */
    public static final class SuccessFetchingPaymentAuthData extends DebitState {
        public final PaymentView payment;

        public SuccessFetchingPaymentAuthData(PaymentView paymentView) {
            this.payment = paymentView;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SuccessFetchingPaymentAuthData) {
                    SuccessFetchingPaymentAuthData successFetchingPaymentAuthData = (SuccessFetchingPaymentAuthData) obj;
                    return Intrinsics.areEqual(this.payment, successFetchingPaymentAuthData.payment);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.payment.hashCode();
        }

        @Override
        public String toString() {
            return "SuccessFetchingPaymentAuthData(payment=" + this.payment + ")";
        }
    }

    /**
     * Holds the debits resulting from a selection, with the same ordered list equality as
     * SuccessFetchingDebits but no sorted view.
     */
    public static final class SuccessSelectingDebit extends DebitState {
        public final ArrayList<DebitPendingView> debits;

        public SuccessSelectingDebit(ArrayList<DebitPendingView> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "debits");
            this.debits = arrayList;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SuccessSelectingDebit) {
                    SuccessSelectingDebit successSelectingDebit = (SuccessSelectingDebit) obj;
                    return Intrinsics.areEqual(this.debits, successSelectingDebit.debits);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.debits.hashCode();
        }

        @Override
        public String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("SuccessSelectingDebit(debits="), this.debits, ")");
        }
    }

    /**
     * Unlike the ErrorSelecting states, this constructor does not pass debit to Intrinsics.checkNotNullParameter, yet
     * hashCode still dereferences it.
     */
    public static final class UnselectRequired extends DebitState {
        public final DebitPendingView debit;

        public UnselectRequired(DebitPendingView debitPendingView) {
            this.debit = debitPendingView;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UnselectRequired) {
                    UnselectRequired unselectRequired = (UnselectRequired) obj;
                    // Intrinsics.areEqual accepts a null debit on either side, so equals still
                    // works where hashCode would not.
                    return Intrinsics.areEqual(this.debit, unselectRequired.debit);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.debit.hashCode();
        }

        @Override
        public String toString() {
            return "UnselectRequired(debit=" + this.debit + ")";
        }
    }
}
