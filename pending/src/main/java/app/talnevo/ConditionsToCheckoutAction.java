package app.talnevo;

import Fq.i_2;

import K0.l_2;

import android.os.Bundle;

import com.zaldetra.cart.R;

import app.bootstrap.NavArgsHelper;

/**
 * Navigation action to the checkout screen, carrying a tag and a license plate.
 */
public final class ConditionsToCheckoutAction implements l_2 {
    public final String tag;
    public final String licensePlate;

    public ConditionsToCheckoutAction(String tag, String licensePlate) {
        this.tag = tag;
        this.licensePlate = licensePlate;
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putString("licensePlate", licensePlate);
        return bundle;
    }

    @Override
    public int b() {
        return R.id.action_TalneVoConditionsExchange_to_TalneVoCheckout;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof ConditionsToCheckoutAction) {
                ConditionsToCheckoutAction fromConditionsExchangeToCheckout = (ConditionsToCheckoutAction) obj;
                if (i_2.a(this.tag, fromConditionsExchangeToCheckout.tag)) {
                    if (i_2.a(this.licensePlate, fromConditionsExchangeToCheckout.licensePlate)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Same two-field hash scheme as ConditionsExchangeArgs, matching equals here.
        return this.tag.hashCode() * 31 + this.licensePlate.hashCode();
    }

    @Override
    public String toString() {
        return NavArgsHelper.appendAndBuild(
                new StringBuilder("FromConditionsExchangeToCheckout(tag=").append(this.tag).append(", licensePlate="),
                this.licensePlate, ")");
    }
}
