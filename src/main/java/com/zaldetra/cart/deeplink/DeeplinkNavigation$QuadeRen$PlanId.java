/*
 * Value route for "/toll/quaderen/planDetails" holding a planId string, with toString, equals and
 * hashCode over that one field.
 */
package com.zaldetra.cart.deeplink;


import java.io.Serializable;
import java.util.Objects;
import app.bootstrap.NavArgsHelper;

/**
 * Holds a planId under the QuadeRen plan-details route. Equality and hashing use planId only.
 */
public final class DeeplinkNavigation$QuadeRen$PlanId extends Deeplink implements Serializable {
    public final String planId;

    /**
     * Shares its route with QuadeRenPlanDetailsDeeplink, so all four route spellings equal that
     * entry's.
     */
    public DeeplinkNavigation$QuadeRen$PlanId(String str) {
        super("/toll/quaderen/planDetails");
        this.planId = str;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("PlanId(planId="), this.planId, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeeplinkNavigation$QuadeRen$PlanId) && Objects.equals(this.planId, ((DeeplinkNavigation$QuadeRen$PlanId) obj).planId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // equals tolerates a null planId through Objects.equals, but hashCode throws on one.
        return this.planId.hashCode();
    }
}
