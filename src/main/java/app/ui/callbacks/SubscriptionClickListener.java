/*
 * Acts as a click listener that takes the benefits list to the screen for one subscription. It
 * builds BenefitsListToSubscription directions from the captured subscription and passes them to
 * CommonUtils2.navigateIfDestinationExists with the fragment's nav controller.
 */
package app.ui.callbacks;

import android.view.View;

import app.di.modules.own.CommonUtils2;
import app.navigation.NavControllerFinder;
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.benefits.subscription.domain.Subscription;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionClickListener implements View.OnClickListener {

    public final int kind;

    public final BenefitsListFragment fragment;

    public final Subscription subscription;

    /**
     * The kind comes last in this constructor, unlike in the other callbacks here, and it only
     * selects between two branches that run the same steps.
     */
    public SubscriptionClickListener(BenefitsListFragment benefitsListFragment, Subscription subscription, int kind) {
        this.kind = kind;
        this.fragment = benefitsListFragment;
        this.subscription = subscription;
    }

    /**
     * The controller is looked up from the fragment at click time rather than at construction, so
     * the listener uses whatever controller the fragment has when tapped.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Subscription subscription = this.subscription;
        BenefitsListFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(subscription, "$subscription");
                // The directions carry the subscription captured at construction, so each listener
                // always navigates for that one subscription.
                BenefitsListToSubscription navDirections = new BenefitsListToSubscription(subscription);
                CommonUtils2.navigateIfDestinationExists(NavControllerFinder.findNavController(fragment), navDirections);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(subscription, "$subscription");
                BenefitsListToSubscription navDirections1 = new BenefitsListToSubscription(subscription);
                CommonUtils2.navigateIfDestinationExists(NavControllerFinder.findNavController(fragment), navDirections1);
                return;
        }
    }
}
