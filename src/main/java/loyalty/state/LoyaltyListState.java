/*
 * Closed set of list states: empty, loading, error, and success carrying an InvitationCode. The
 * first three hold no data, use shared instances and compare by identity. SuccessState compares by
 * its code.
 */
package loyalty.state;

import kotlin.jvm.internal.Intrinsics;

import app.invitation.model.InvitationCode;

public abstract class LoyaltyListState {

    public static final class EmptyState extends LoyaltyListState {
        public static final EmptyState instance = new EmptyState();
    }

    public static final class LoadingState extends LoyaltyListState {
        public static final LoadingState instance = new LoadingState();
        /**
         * INSTANCE and instance name the same LoadingState object, so identity checks agree
         * whichever one is used.
         */
        public static final LoadingState INSTANCE = instance;
    }

    /** The invite code could not be fetched. */
    public static final class ErrorState extends LoyaltyListState {
        public static final ErrorState INSTANCE = new ErrorState();
    }

    public static final class SuccessState extends LoyaltyListState {
        public final InvitationCode entries;
        /** The same code under the name the invite screen reads. */
        public final InvitationCode invitationCode;

        /**
         * The single argument fills both fields, so entries and invitationCode always refer to the
         * same code. A null argument throws NullPointerException naming "entries".
         */
        public SuccessState(InvitationCode invitationCode) {
            Intrinsics.checkNotNullParameter(invitationCode, "entries");
            this.entries = invitationCode;
            this.invitationCode = invitationCode;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessState)) {
                return false;
            }
            // Comparing entries alone is enough because invitationCode is always the same object.
            return Intrinsics.areEqual(this.entries, ((SuccessState) obj).entries);
        }

        @Override
        public int hashCode() {
            return this.entries.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("SuccessState(entries=");
            sb.append(this.entries);
            sb.append(")");
            return sb.toString();
        }
    }
}
