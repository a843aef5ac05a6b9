/*
 * Describes one navigation action together with its two string arguments, idOffer and mvsOffer.
 * getArguments copies both into a new Bundle under their own names, and getActionId returns a
 * fixed action id. equals, hashCode and toString use both fields.
 */
package app.navigation.garage;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

public final class ServiceOrProductDetailsArgs implements NavDirections {
    public final String idOffer;
    public final String mvsOffer;

    public ServiceOrProductDetailsArgs(String idOffer, String mvsOffer) {
        // mvsOffer is checked for null when the object is built, but idOffer is not. A null
        // idOffer goes into the Bundle as it is.
        Intrinsics.checkNotNullParameter(mvsOffer, "mvsOffer");
        this.idOffer = idOffer;
        this.mvsOffer = mvsOffer;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("idOffer", this.idOffer);
        bundle.putString("mvsOffer", this.mvsOffer);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return 2131361902;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceOrProductDetailsArgs)) {
            return false;
        }
        ServiceOrProductDetailsArgs serviceOrProductDetailsArgs = (ServiceOrProductDetailsArgs) obj;
        return Intrinsics.areEqual(this.idOffer, serviceOrProductDetailsArgs.idOffer) && Intrinsics.areEqual(this.mvsOffer, serviceOrProductDetailsArgs.mvsOffer);
    }

    @Override
    public final int hashCode() {
        // A null idOffer adds 0 here, so the hash is simply mvsOffer.hashCode(). Otherwise it is
        // idOffer.hashCode() * 31 + mvsOffer.hashCode().
        String str = this.idOffer;
        return this.mvsOffer.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("ActionPelvizoHomeFragmentToServiceOrProductDetailsFragment(idOffer=").append(this.idOffer).append(", mvsOffer="), this.mvsOffer, ")");
    }
}
