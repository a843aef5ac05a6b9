/*
 * Carries one boolean, isFromWallet, from the plan screen to the cancel plan screen. getArguments
 * writes it into a Bundle under a fixed key, and the constant actionId tells navigation which
 * destination to open. Equality and hashing use only the flag, because the action ID never varies.
 */
package app.torvotra.args;


import androidx.navigation.NavDirections;

import android.os.Bundle;

import androidx.annotation.NonNull;
import app.bootstrap.NavArgsHelper;

/**
 * Navigation action from the connect car plan screen to the cancel plan screen.
 */
public final class FromTorvoTraPlanToCancelPlan implements NavDirections {

    /**
     * Holds the same constant for every instance.
     */
    public final int actionId;
    public final boolean isFromWallet;

    public FromTorvoTraPlanToCancelPlan() {
        // The flag defaults to false when no value is given.
        this(false);
    }

    public FromTorvoTraPlanToCancelPlan(boolean isFromWallet) {
        this.isFromWallet = isFromWallet;
        this.actionId = 2131363005;
    }

    @NonNull
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        // Written under the same key TorvoTraCancelPlanFragmentArgs.fromBundle reads. Renaming
        // one side silently yields false.
        arguments.putBoolean("is_from_wallet", isFromWallet);
        return arguments;
    }

    public int getActionId() {
        return actionId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            var that = other;
            // Instances compare by the flag alone, since actionId is identical for all of them.
            return this.isFromWallet == ((FromTorvoTraPlanToCancelPlan) that).isFromWallet;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps hashing consistent
        // with equals.
        return Boolean.hashCode(isFromWallet);
    }

    @NonNull
    public String toString() {
        // Built with NavArgsHelper from a fixed label, the flag and a closing parenthesis.
        return NavArgsHelper.appendAndBuild(
                new StringBuilder(
                "FromBravolioPlanToCancelPlan(isFromWallet="),
                isFromWallet,
                ")"
        );
    }
}
