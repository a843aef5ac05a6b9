/*
 * Handles clicks that need two objects. The type code picks one of eight cases, owner is the
 * object that acts and payload is the data it acts on, except in case 5, where owner is a view
 * binding and payload is the fragment. Codes 0 to 6 have their own case, and every other code,
 * negative ones included, opens the details-screen deeplink. Most cases forward the payload, or
 * one value from it, to a callback or view model held by the owner.
 */
package app.ui.callbacks;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.fuel.ui.FuelPriceAdapter;
import app.home.data.ContextualCard;
import app.list2.ItemViewHolder;
import app.map.MapItemAdapter;
import app.map.items.StoreListAdapter;
import app.timeslot.LorlaTiaDetails;
import com.zaldetra.cart.toll.databinding.BravolioSignupFragmentBinding;
import app.ui.ContextUtils;
import app.ui.FragmentUtils;
import app.util2.UtilsKt;

import com.zaldetra.cart.R;
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.benefits.subscription.domain.Subscription;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.FuelsPrice;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.list.HistoryView;
import com.zaldetra.cart.lorlatia.details.LorlaTiaDetailsFragment;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.bottomSheets.GenderBottomSheet;

/**
 * Owner and Payload, i.e., points to two values
 */
public final class PairedClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    /**
     * Data for the owner's action. Its runtime type, like the owner's, is fixed by the type code.
     */
    public final Object payload;

    public PairedClickListener(final int type, final Object owner, final Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }
    @Override
    public final void onClick(View view) {
        int i = type;
        final Object value = payload;
        final Object parent = owner;
        switch (i) {
            case 0:
                BenefitsListFragment benefitsListFragment = (BenefitsListFragment) parent;
                final Subscription subscription = (Subscription) value;
                // The alert title is fixed text. The message is filled from the subscription's
                // plan type and its price run through formatNumber.
                String string = benefitsListFragment.getString(R.string.benefits_bottom_sheet_title_ongoing_bag);
                String string2 = benefitsListFragment.getResources().getString(R.string.benefits_bottom_sheet_message_ongoing_bag, subscription.getPlanType().getPlanType(), UtilsKt.formatNumber(subscription.getPrice(), 2, true));
                FragmentUtils.showBottomSheetAlert(benefitsListFragment, string, string2, CartWarning.BarColor.GREEN, R.drawable.ic_checkout, benefitsListFragment.getString(R.string.ok), null, new DialogCallback(0), null, null, null, null, null, false, null, 32672);
                return;
            case 1:
                FuelPriceAdapter fuelPriceAdapter = (FuelPriceAdapter) parent;
                // Only the price is passed to the adapter callback, not the whole FuelsPrice.
                Integer price = ((FuelsPrice) value).getPrice();
                fuelPriceAdapter.callback.invoke(price);
                return;
            case 2:
                DashboardCarFragment listener = (DashboardCarFragment) parent;
                ContextualCard contextualCard = (ContextualCard) value;
                // The card's deepLink string is parsed into a Uri here, and the view model decides
                // how to handle it.
                Uri deepLinkUri = Uri.parse(contextualCard.deepLink);
                listener.getViewModel().handleDeeplink(deepLinkUri);
                return;
            case 3:
                MapItemAdapter mapItemAdapter = (MapItemAdapter) parent;
                BaseItem item = (BaseItem) value;
                mapItemAdapter.onNavigateClick.invoke(item);
                return;
            case 4:
                StoreListAdapter storeListAdapter = (StoreListAdapter) parent;
                BaseItem item2 = (BaseItem) value;
                storeListAdapter.onCallClick.invoke(item2);
                return;
            case 5:
                BravolioSignupFragmentBinding signupBinding = (BravolioSignupFragmentBinding) parent;
                BravoLioSignupFragment signupFragment = (BravoLioSignupFragment) value;
                // The sheet starts from the gender field's current text, and a null text becomes
                // the string "null" through String.valueOf. It is shown on the activity's fragment
                // manager under the tag ModalBottomSheet.
                new GenderBottomSheet(String.valueOf(signupBinding.genderInput.getText()), signupFragment.getViewModel()).show(signupFragment.requireActivity().getSupportFragmentManager(), "ModalBottomSheet");
                return;
            case 6:
                ItemViewHolder itemViewHolder = (ItemViewHolder) parent;
                itemViewHolder.onItemClick.invoke((HistoryView) value);
                return;
            default:
                // Opens the secondary button's deeplink. If the fragment is detached and
                // getActivity returns null, nothing opens.
                LorlaTiaDetailsFragment dealerDetailsFragment = (LorlaTiaDetailsFragment) parent;
                LorlaTiaDetails lorlaTiaDetails = (LorlaTiaDetails) value;
                String str = lorlaTiaDetails.secondaryButton.deeplink;
                FragmentActivity activity = dealerDetailsFragment.getActivity();
                if (activity != null) {
                    ContextUtils.openUrl(activity, str);
                }
                return;
        }
    }
}
