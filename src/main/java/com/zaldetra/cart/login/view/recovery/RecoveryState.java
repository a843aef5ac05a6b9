/*
 * Describes the states of the account-recovery email screen. Two states carry a list of recovery
 * emails, one for a first fetch and one for an update, and two are stateless singletons for cancel
 * and loading. The list-carrying states have value equality over the list, yet a fetched state and
 * an updated state never equal each other, even with the same list.
 */
package com.zaldetra.cart.login.view.recovery;


import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.auth.domain.models.AccountRecoveryEmails;

import java.util.List;
import app.bootstrap.NavArgsHelper;

public abstract class RecoveryState {

    public static final class EmailListFetched extends RecoveryState {
        public final List<AccountRecoveryEmails> emailList;

        public EmailListFetched(List<AccountRecoveryEmails> emailList) {
            // The list is kept by reference, so later changes to it change this state's equality
            // and hash.
            this.emailList = emailList;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmailListFetched)) {
                return false;
            }
            // Lists are compared with List.equals, element by element in order, so [a, b] and [b,
            // a] differ.
            return Intrinsics.areEqual(this.emailList, ((EmailListFetched) other).emailList);
        }

        public final int hashCode() {
            // Uses List.hashCode, so an empty list gives 1 and a null list throws
            // NullPointerException.
            return this.emailList.hashCode();
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("EmailListFetched(emailList="), this.emailList, ")");
        }
    }

    public static final class EmailListUpdated extends RecoveryState {
        public final List<AccountRecoveryEmails> emailList;

        public EmailListUpdated(List<AccountRecoveryEmails> emailList) {
            this.emailList = emailList;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmailListUpdated)) {
                return false;
            }
            return Intrinsics.areEqual(this.emailList, ((EmailListUpdated) other).emailList);
        }

        public final int hashCode() {
            return this.emailList.hashCode();
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("EmailListUpdated(emailList="), this.emailList, ")");
        }
    }

    public static final class RecoveryCancelled extends RecoveryState {
        public static final RecoveryCancelled INSTANCE = new RecoveryCancelled();
    }

    public static final class RecoveryLoading extends RecoveryState {
        public static final RecoveryLoading INSTANCE = new RecoveryLoading();
    }
}
