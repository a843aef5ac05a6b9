/*
 * Navigation directions for one fixed action, carrying a single flag that tells the destination
 * whether it was opened from the wallet. getArguments puts the flag in a new Bundle under the key
 * is_from_wallet. equals and hashCode depend only on that flag, because every instance has the
 * same action id.
 */
package app.wallet.ui;


import androidx.navigation.NavDirections;

import android.os.Bundle;
import app.bootstrap.NavArgsHelper;

public final class FromWalletArgs implements NavDirections {
    public final int destinationId;
    public final boolean isFromWallet;

    /**
     * Defaults to not coming from the wallet, so the bundle holds is_from_wallet set to false.
     */
    public FromWalletArgs() {
        this(false);
    }

    public FromWalletArgs(boolean z) {
        this.isFromWallet = z;
        this.destinationId = R.id.action_fromParking_to_bravoLio;
    }

    @Override
    public final int getActionId() {
        return this.destinationId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_wallet", this.isFromWallet);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromWalletArgs)) {
            return false;
        }
        FromWalletArgs fromWalletArgs = (FromWalletArgs) obj;
        return this.isFromWallet == fromWalletArgs.isFromWallet;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFromWallet);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FromWalletToBravolio(isFromWallet=");
        return NavArgsHelper.appendAndBuild(sb, this.isFromWallet, ")");
    }
}
