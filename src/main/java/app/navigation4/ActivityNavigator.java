/*
 * Implements Navigator by starting activities with explicit Intents built from the given Context.
 * callForResult instead returns its Intent without starting it, with the boolean extra
 * keys.addCreditCard.asResult set to true, so the caller can launch it for a result.
 */
package app.navigation4;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.zaldetra.cart.mobile.ui.profile.campaigns.CampaignActivity;
import com.zaldetra.cart.navigation.faq.FaqNavigationActivity;
import com.zaldetra.cart.navigation.profile.ProfileNavigationActivity;
import com.zaldetra.cart.wallet.addcard.AddCreditCardActivity;

public final class ActivityNavigator implements Navigator {

    @Override
    public final void openCampaign(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, CampaignActivity.class));
    }

    @Override
    public final void openProfile(Context context) {
        context.startActivity(new Intent(context, ProfileNavigationActivity.class));
    }

    @Override
    public final void openFaq(Context context) {
        context.startActivity(new Intent(context, FaqNavigationActivity.class));
    }

    @Override
    public final Intent callForResult(Context context) {
        // Nothing is started here; the caller decides how to launch the returned Intent, and the
        // extra travels with it to AddCreditCardActivity.
        return new Intent(context, AddCreditCardActivity.class).putExtra("keys.addCreditCard.asResult", true);
    }
}
