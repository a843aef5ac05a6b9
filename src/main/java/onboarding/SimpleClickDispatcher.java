/*
 * Handles clicks for three screens, picked by kind: the onboarding button, an address row tap and
 * a parking row tap. Each branch casts owner and payload, checks the required ones for null, and
 * forwards to one callback. Branch 0 does the same as ClickDispatcher kind 0. The address and
 * parking branches call the general item-click callbacks, where ClickDispatcher calls the edit and
 * directions callbacks.
 */
package onboarding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.address2.AddressListItem;
import app.ui.viewholder.ItemClickViewHolder;

import address.list.AddressListAdapter;

import cart.onboarding.OnboardingData;
import com.zaldetra.cart.onboarding.ui.OnboardingActivity;

import parking.ParkingItemView;

// Shared click listener; kind selects which screen's action runs.
public final class SimpleClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public SimpleClickDispatcher(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        final Object p = this.payload;
        final Object o = this.owner;
        switch (kind) {
            // Case 0 runs the action of the onboarding data's button through the activity's effect
            // handler.
            case 0: {
                OnboardingActivity activity = (OnboardingActivity) o;
                int resultCode = OnboardingActivity.CANCELED_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                OnboardingData onboardingData = (OnboardingData) p;
                Intrinsics.checkNotNullParameter(onboardingData, "$onboardingData");
                activity.handleEffect(onboardingData.button.action);
                return;
            }
            // Case 1 reports the tapped address to the adapter listener's item-click callback.
            case 1: {
                AddressListAdapter adapter = (AddressListAdapter) o;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AddressListItem addressListItem = (AddressListItem) p;
                adapter.listener.onItemClicked(addressListItem);
                return;
            }
            // Every kind other than 0 or 1 passes the parking entry to the holder's item-click
            // callback.
            default: {
                ItemClickViewHolder holder = (ItemClickViewHolder) o;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ParkingItemView parking = (ParkingItemView) p;
                Intrinsics.checkNotNullParameter(parking, "$parking");
                holder.onItemClick.invoke(parking);
            }
        }
    }
}
