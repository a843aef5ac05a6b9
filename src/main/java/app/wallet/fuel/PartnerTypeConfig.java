/*
 * Navigation directions that carry one partner type string. The action id is a fixed constant, and
 * the partner type travels in the arguments bundle under partnerType. Equality and hashing use
 * only the partner type, so two instances with the same string compare equal and hash alike.
 */
package app.wallet.fuel;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.bootstrap.NavArgsHelper;

public final class PartnerTypeConfig implements NavDirections {
    public final int layoutId;
    public final String partnerType;

    public PartnerTypeConfig() {
        // The no-argument form is equal to new PartnerTypeConfig("SHELL").
        this("SHELL");
    }

    public PartnerTypeConfig(String partnerType) {
        Intrinsics.checkNotNullParameter(partnerType, "partnerType");
        this.partnerType = partnerType;
        this.layoutId = 2131363117;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("partnerType", this.partnerType);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.layoutId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PartnerTypeConfig)) {
            return false;
        }
        PartnerTypeConfig other = (PartnerTypeConfig) object;
        // areEqual accepts nulls, but the constructor already rejects a null partner type.
        if (!Intrinsics.areEqual(this.partnerType, other.partnerType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.partnerType.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromRegisterCpfToFuelMap(partnerType="), this.partnerType, ")");
    }
}
