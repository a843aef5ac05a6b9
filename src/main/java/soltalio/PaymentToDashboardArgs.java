/*
 * Navigation directions that carry one openTagsTab flag along a fixed action. The no-argument
 * constructor passes false.
 */
package soltalio;


import androidx.navigation.NavDirections;

import android.os.Bundle;
import app.bootstrap.NavArgsHelper;

public final class PaymentToDashboardArgs implements NavDirections {

    /**
     * Both constructors reach the one-argument constructor, which sets this to the same constant.
     * equals and hashCode ignore it.
     */
    public final int actionId;

    public final boolean openTagsTab;

    public PaymentToDashboardArgs() {
        this(false);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The flag is always written, so a default-constructed instance still sends
        // openTagsTab=false explicitly.
        bundle.putBoolean("openTagsTab", this.openTagsTab);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentToDashboardArgs) || this.openTagsTab != ((PaymentToDashboardArgs) obj).openTagsTab) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.openTagsTab);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FromProccessPaymentToDashboard(openTagsTab=");
        return NavArgsHelper.appendAndBuild(sb, this.openTagsTab, ")");
    }

    public PaymentToDashboardArgs(boolean openTagsTab) {
        this.openTagsTab = openTagsTab;
        this.actionId = 2131363094;
    }
}
