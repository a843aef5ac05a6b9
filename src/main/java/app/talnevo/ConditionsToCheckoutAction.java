/*
 * Navigation action from the conditions exchange screen to checkout, carrying a tag and a license
 * plate. getArguments stores them under the same "tag" and "licensePlate" keys that
 * ConditionsExchangeArgs.fromBundle reads, and equality and hashing use both fields.
 */
package app.talnevo;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.zaldetra.cart.R;

import app.bootstrap.NavArgsHelper;

public final class ConditionsToCheckoutAction implements NavDirections {
    public final String tag;
    public final String licensePlate;

    public ConditionsToCheckoutAction(String tag, String licensePlate) {
        this.tag = tag;
        this.licensePlate = licensePlate;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call, so changing one returned bundle does not affect
        // later ones.
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putString("licensePlate", licensePlate);
        return bundle;
    }

    @Override
    public int getActionId() {
        // Identifies the navigation action that leads to the checkout screen.
        return R.id.action_TalneVoConditionsExchange_to_TalneVoCheckout;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof ConditionsToCheckoutAction) {
                ConditionsToCheckoutAction fromConditionsExchangeToCheckout = (ConditionsToCheckoutAction) obj;
                if (Intrinsics.areEqual(this.tag, fromConditionsExchangeToCheckout.tag)) {
                    if (Intrinsics.areEqual(this.licensePlate, fromConditionsExchangeToCheckout.licensePlate)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Same formula as in ConditionsExchangeArgs: tag "x" (120) and plate "y" (121) give 120 *
        // 31 + 121 = 3841.
        return this.tag.hashCode() * 31 + this.licensePlate.hashCode();
    }

    @Override
    public String toString() {
        return NavArgsHelper.appendAndBuild(
                new StringBuilder("FromConditionsExchangeToCheckout(tag=").append(this.tag).append(", licensePlate="),
                this.licensePlate, ")");
    }
}
