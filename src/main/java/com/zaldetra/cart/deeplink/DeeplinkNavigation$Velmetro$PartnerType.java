/*
 * Value route for "/fuel/fuelStations" holding the partnerType query parameter as partnerName;
 * parse builds it in place of a FuelStationsDeeplink match.
 */
package com.zaldetra.cart.deeplink;


import java.io.Serializable;
import java.util.Objects;
import app.bootstrap.NavArgsHelper;

public final class DeeplinkNavigation$Velmetro$PartnerType extends Deeplink implements Serializable {
    public final String partnerName;

    public DeeplinkNavigation$Velmetro$PartnerType(String str) {
        super("/fuel/fuelStations");
        this.partnerName = str;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("PartnerType(partnerName="), this.partnerName, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeeplinkNavigation$Velmetro$PartnerType) && Objects.equals(this.partnerName, ((DeeplinkNavigation$Velmetro$PartnerType) obj).partnerName);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // partnerName must be non-null here; parse substitutes "" for a missing parameter, while
        // equals accepts null via Objects.equals.
        return this.partnerName.hashCode();
    }
}
