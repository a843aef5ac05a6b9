/*
 * Reacts to each AddressState emitted for the address list screen, working as a one-argument
 * Kotlin function that holds the AddressListFragment it drives. Each state type has its own
 * branch. Loading and list states update the loading view and recycler, label states rewrite the
 * subtitle and confirm button, and loyalty states fill the loyalty section or open a bottom sheet.
 * Retry, Cancelled and Empty leave the screen by navigating to card addition, returning the
 * selected address or going back, and a state type with no branch throws
 * NoWhenBranchMatchedException.
 */
package com.zaldetra.cart.wallet.addcard.addresslist.mobile;


import android.view.View;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.NavControllerFinder;

import app.ui.ViewExtensionsKt;
import app.ui.FragmentUtils;

import kotlin.reflect.KProperty;

import app.ui.binding4.AddressListFragmentBinding;

import app.address2.AddressState;
import app.address2.AddressListItem;

import address.list.AddressListAdapter;

import app.navigation3.NavigateEvent;


import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.loyalty.LoyaltyErrorTypeEnum;
import com.zaldetra.cart.loyalty.SubscribeForm;
import com.zaldetra.cart.user.Address;
import com.zaldetra.cart.wallet.addcard.address.mobile.models.AddressForm;
import com.zaldetra.cart.wallet.addcard.addresslist.AddressListViewModel;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.models.CreditCardAddition;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class AddressListObserver implements Function1 {
    public final AddressListFragment fragment;

    public AddressListObserver(AddressListFragment addressListFragment) {
        this.fragment = addressListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AddressState addressState = (AddressState) obj;
        AddressListFragment addressListFragment = this.fragment;
        // Fails fast if the observer was built with a null fragment.
        Intrinsics.checkNotNullParameter(addressListFragment, "this$0");
        if (addressState instanceof AddressState.Loading) {
            // The Loading flag drives visibility both ways: true shows the loading view, and false
            // removes it from the layout with GONE.
            addressListFragment.getBinding().loadingView.setVisibility(((AddressState.Loading) addressState).isLoading ? View.VISIBLE : View.GONE);
        } else if (addressState instanceof AddressState.Idle) {
            AddressListViewModel viewModel = addressListFragment.getViewModel();
            // The callback captures the view model fetched now and, when run, calls getAddresses
            // to load the list again.
            addressListFragment.showDeleteWarning(() -> { viewModel.getAddresses(); return Unit.INSTANCE; });
        } else if (addressState instanceof AddressState.SuccessFetchingAddressList) {
            List<Address> list = ((AddressState.SuccessFetchingAddressList) addressState).addressList;
            AddressListFragmentBinding binding = addressListFragment.getBinding();
            ViewExtensionsKt.hide(binding.loadingView);
            // The list is presized to the input's size, and each Address becomes an
            // AddressListItem whose constructor takes complement and neighborhood before
            // postalCode, so arguments must follow that order and not AddressForm's.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Address address : list) {
                arrayList.add(new AddressListItem(address.id, address.street, address.number, address.complement, address.neighborhood, address.postalCode, address.stateName, address.stateCode, address.cityName, address.cityCode));
            }
            RecyclerView recyclerView = binding.addressRecycler;
            recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            // Each success installs a fresh layout manager and adapter holding its own copy of the
            // items, replacing whatever the recycler showed before.
            recyclerView.setAdapter(new AddressListAdapter(new ArrayList<>(arrayList), addressListFragment));
        } else {
            boolean z = addressState instanceof AddressState.UpdateList;
            AddressListAdapter addressListAdapter = null;
            if (z) {
                ArrayList updatedList = ((AddressState.UpdateList) addressState).addressList;
                addressListFragment.getBinding().subtitleView.setEnabled(true);
                RecyclerView.Adapter adapter = addressListFragment.getBinding().addressRecycler.getAdapter();
                // An UpdateList that arrives before any successful fetch finds no
                // AddressListAdapter and is dropped once the subtitle has been re-enabled.
                if (adapter instanceof AddressListAdapter) {
                    addressListAdapter = (AddressListAdapter) adapter;
                }
                if (addressListAdapter != null) {
                    // Copying first keeps the new items even if updatedList is the adapter's own
                    // list, which clear would otherwise empty before addAll.
                    ArrayList newItems = new ArrayList<>(updatedList);
                    ArrayList items = addressListAdapter.addresses;
                    items.clear();
                    items.addAll(newItems);
                    addressListAdapter.notifyDataSetChanged();
                }
            } else if (addressState instanceof AddressState.Cancelled) {
                // Cancelled and Empty share this shape: a selected address is handed back through
                // returnResult, with false here and true for Empty, and without one the activity
                // just goes back.
                Address address = addressListFragment.getSelectedAddress();
                if (address != null) {
                    addressListFragment.returnResult(address, false);
                } else {
                    ComponentActivity activity = addressListFragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            } else if (addressState instanceof AddressState.Retry) {
                // Nothing happens if the fragment has no activity or the activity has no intent.
                Activity activity2 = addressListFragment.getActivity();
                if (activity2 != null) {
                    Intent intent = activity2.getIntent();
                    if (intent != null) {
                        AddressListItem addressListItem = addressListFragment.getSelectedItem();
                        // Reaching Retry without a selected item fails with Kotlin's
                        // uninitialized-property exception naming selectedAddress.
                        if (addressListItem == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedAddress");
                            throw null;
                        }
                        // The item's fields are mapped onto AddressForm's constructor, with
                        // cityName going into city.
                        AddressForm addressForm = new AddressForm(addressListItem.addressId, addressListItem.street, addressListItem.number, addressListItem.postalCode, addressListItem.stateCode, addressListItem.stateName, addressListItem.complement, addressListItem.cityName, addressListItem.cityCode, addressListItem.neighborhood);
                        // Both flags default to false when the launching intent lacks them, and
                        // they travel on to CreditCardAddition together with the form.
                        boolean asResult = intent.getBooleanExtra("keys.addCreditCard.asResult", false);
                        boolean isAldavo = intent.getBooleanExtra("keys.addCreditCard.isAldavo", false);
                        NavigateEvent navigateEvent = new NavigateEvent(new CreditCardAddition(addressForm, asResult, isAldavo));
                        NavControllerFinder.findNavController(addressListFragment).navigate(navigateEvent);
                    }
                }
            } else if (addressState instanceof AddressState.Dismissed) {
                // Dismissed hides the subtitle and sets one confirm label, while Saved below shows
                // the subtitle with its text and sets a different label.
                AddressListFragmentBinding binding2 = addressListFragment.getBinding();
                binding2.subtitleView.setVisibility(View.GONE);
                binding2.confirmButton.setText(2132017243);
            } else if (addressState instanceof AddressState.Saved) {
                AddressListFragmentBinding binding3 = addressListFragment.getBinding();
                binding3.subtitleView.setVisibility(View.VISIBLE);
                String subtitleText = addressListFragment.getString(2132017242);
                binding3.subtitleView.setText(subtitleText);
                binding3.confirmButton.setText(2132017244);
            } else if (addressState instanceof AddressState.Done) {
                AddressListFragmentBinding binding4 = addressListFragment.getBinding();
                TextView textView = binding4.loyaltyNameView;
                SubscribeForm subscribeForm = addressListFragment.getNavArgs().loyaltyFormData;
                // loyaltyFormData is optional in the navigation arguments; without it the name
                // view is given null text.
                textView.setText(subscribeForm != null ? subscribeForm.loyaltyName : null);
                binding4.confirmButton.setText(2132019267);
                // Done switches the screen to the loyalty layout: the loyalty header and details
                // appear while the subtitle and address header are removed.
                binding4.loyaltyHeaderView.setVisibility(View.VISIBLE);
                binding4.loyaltyDetailsView.setVisibility(View.VISIBLE);
                binding4.subtitleView.setVisibility(View.GONE);
                binding4.addressHeaderView.setVisibility(View.GONE);
            } else if (addressState instanceof AddressState.Confirmed) {
                SubscribeForm subscribeForm2 = addressListFragment.getNavArgs().loyaltyFormData;
                // The title is a format string filled with the loyalty name taken from the
                // navigation arguments.
                String title = addressListFragment.getString(2132019270, subscribeForm2 != null ? subscribeForm2.loyaltyName : null);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                SubscribeForm subscribeForm3 = addressListFragment.getNavArgs().loyaltyFormData;
                String loyaltyName = subscribeForm3 != null ? subscribeForm3.loyaltyName : null;
                String subtitle;
                if (loyaltyName != null) {
                    // The subtitle is picked by exact, case-sensitive match against four fixed
                    // loyalty names; any other name, or none, leaves it empty, so a name that
                    // differs only in letter case gets the empty subtitle.
                    switch (loyaltyName) {
                        case "Peugeot Lions":
                            subtitle = addressListFragment.getString(2132019299);
                            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
                            break;
                        case "Ram Society":
                            subtitle = addressListFragment.getString(2132019305);
                            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
                            break;
                        case "Fiat Lovers":
                            subtitle = addressListFragment.getString(2132019295);
                            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
                            break;
                        case "Jeep Wave":
                            subtitle = addressListFragment.getString(2132019297);
                            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
                            break;
                        default:
                            subtitle = "";
                            break;
                    }
                } else {
                    subtitle = "";
                }
                // The bottom sheet uses a green bar and receives the confirmLoyalty action from
                // AddressListActions.
                FragmentUtils.showBottomSheetAlert(addressListFragment, title, subtitle, CartWarning.BarColor.GREEN, 2131231302, addressListFragment.getString(2132019268), null, AddressListActions.confirmLoyalty(addressListFragment), null, null, null, null, null, false, null, 32672);
            } else if (addressState instanceof AddressState.ShowError) {
                LoyaltyErrorTypeEnum errorType = ((AddressState.ShowError) addressState).errorType;
                // Each error type gets its own callback: chassis errors call ownedChassis,
                // user-creation errors call createLoyaltyUser, and update errors use
                // retryUpdateUser, while any other enum value throws.
                switch (errorType) {
                    case ERROR_LOYALTY_CHASSIS:
                        {
                            AddressListViewModel viewModel3 = addressListFragment.getViewModel();
                            addressListFragment.showDeleteWarning(() -> { viewModel3.ownedChassis(); return Unit.INSTANCE; });
                            break;
                        }
                    case ERROR_CREATE_LOYALTY_USER:
                        {
                            AddressListViewModel viewModel4 = addressListFragment.getViewModel();
                            addressListFragment.showDeleteWarning(() -> { viewModel4.createLoyaltyUser(); return Unit.INSTANCE; });
                            break;
                        }
                    case ERROR_UPDATE_USER:
                        addressListFragment.showDeleteWarning(AddressListActions.retryUpdateUser(addressListFragment));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                // Empty is the last handled state; anything else reaching here is a type this
                // observer has no branch for.
                if (!(addressState instanceof AddressState.Empty)) {
                    throw new NoWhenBranchMatchedException();
                }
                Address address2 = addressListFragment.getSelectedAddress();
                if (address2 != null) {
                    addressListFragment.returnResult(address2, true);
                } else {
                    ComponentActivity activity3 = addressListFragment.getActivity();
                    if (activity3 != null) {
                        activity3.onBackPressed();
                    }
                }
            }
        }
        // Function1 needs a return value; Unit shows the observer produces nothing.
        return Unit.INSTANCE;
    }
}
