package app.torvotra.args;


import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Navigation arguments of the connect car cancel plan screen.
 */
public final class TorvoTraCancelPlanFragmentArgs implements NavArgs {

    /**
     * Indicates whether the current plan is from the wallet.
     */
    public final boolean isFromWallet;

    public TorvoTraCancelPlanFragmentArgs() {
        // The default false matches what fromBundle yields when the key is absent.
        this(false);
    }

    public static final TorvoTraCancelPlanFragmentArgs fromBundle(Bundle bundle) {
        boolean isFromWallet;
        // Falls back to false when "is_from_wallet" is absent. The key must stay identical to the
        // one FromTorvoTraPlanToCancelPlan writes.
        if (NavArgsHelper.hasArgument(bundle, "bundle",
                TorvoTraCancelPlanFragmentArgs.class, "is_from_wallet")) {
            isFromWallet = bundle.getBoolean("is_from_wallet");
        } else isFromWallet = false;

        return new TorvoTraCancelPlanFragmentArgs(isFromWallet);
    }

    public TorvoTraCancelPlanFragmentArgs(boolean isFromWallet) {
        this.isFromWallet = isFromWallet;
    }

    /**
     * instanceof is enough because the class is final. Equality and hash depend only on
     * isFromWallet.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TorvoTraCancelPlanFragmentArgs)) {
            return false;
        } else {
            TorvoTraCancelPlanFragmentArgs that = (TorvoTraCancelPlanFragmentArgs) other;
            return this.isFromWallet == that.isFromWallet;
        }
    }

    public int hashCode() {
        return Boolean.hashCode(isFromWallet);
    }

    @NonNull
    public String toString() {
        return NavArgsHelper.appendAndBuild(
                new StringBuilder("BravoLioCancelPlanFragmentArgs(isFromWallet="),
                isFromWallet,
                ")"
        );
    }
}
