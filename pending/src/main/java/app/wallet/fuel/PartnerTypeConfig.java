package app.wallet.fuel;

import Fq.i_2;

import K0.l_2;

import android.os.Bundle;

import app.bootstrap.NavArgsHelper;

/**
 * Navigation arguments carrying a partner type. Equality and hashCode use only partnerType, so two
 * instances with the same type are equal whatever layoutId holds.
 */
public final class PartnerTypeConfig implements l_2 {
    public final int layoutId;
    public final String partnerType;

    /**
     * With no argument, partnerType defaults to "SHELL".
     */
    public PartnerTypeConfig() {
        this("SHELL");
    }

    public PartnerTypeConfig(String partnerType) {
        i_2.f(partnerType, "partnerType");
        this.partnerType = partnerType;
        this.layoutId = 2131363117;
    }

    @Override
    public final Bundle a() {
        // Each call builds a new Bundle whose only key is "partnerType".
        Bundle bundle = new Bundle();
        bundle.putString("partnerType", this.partnerType);
        return bundle;
    }

    @Override
    public final int b() {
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
        if (!i_2.a(this.partnerType, other.partnerType)) {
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
