/*
 * Navigation action from the payment success screen to the dashboard. It carries one boolean,
 * openTagsTab, in its argument bundle under a key of the same name.
 */
package app.payment.success;


import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.zaldetra.cart.R;
import app.bootstrap.NavArgsHelper;

public final class FromSuccessPaymentToDashboardAction implements NavDirections {
    public final boolean openTagsTab;
    public final int actionId;

    /**
     * Defaults openTagsTab to false.
     */
    public FromSuccessPaymentToDashboardAction() {        
        this(false);
    }

    public FromSuccessPaymentToDashboardAction(final boolean openTagsTabX){        
        openTagsTab = openTagsTabX;
        // Every instance gets the same action id, so equals and hashCode can ignore it and compare
        // only openTagsTab.
        actionId = R.id.action_fromSuccessPaymentFragment_toDashboardFragment;
    }

    @Override
    public Bundle getArguments() {
        
        // A new bundle is built on each call, so changes to a returned bundle do not affect this
        // action's arguments.
        final Bundle result = new Bundle();
        result.putBoolean("openTagsTab", openTagsTab);
        return result;
    }

    @Override
    public int getActionId(){
        
        return actionId;
    }

    @Override
    public boolean equals(final Object other){

        final boolean result;
        if(this==other){
            result = true;
        } else if(!(other instanceof FromSuccessPaymentToDashboardAction)){
            result = false;
        } else {
            result = (openTagsTab==((FromSuccessPaymentToDashboardAction)other).openTagsTab);
        }

        return result;
    }

    @Override
    public int hashCode() {
        
        return Boolean.hashCode(openTagsTab);
    }

    @Override
    public String toString() {
        
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromSuccessPaymentToDashboard(openTagsTab="), openTagsTab, ")");
    }
}
