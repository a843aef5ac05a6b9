/*
 * Handles taps for many unrelated screens and list items through a single View.OnClickListener.
 * kind chooses the branch, and target holds the object that branch casts to. The view argument is
 * never consulted; each branch works only through target. Typically a branch calls a view-model
 * method, invokes a stored callback, shows a bottom sheet, or moves back or forward in navigation.
 * Kind and target must match, since a wrong pairing fails the cast with ClassCastException. Any
 * kind above 28 or below 0 falls through to the address list branch.
 */
package app.ui.callbacks2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import app.ui.FragmentUtils;
import app.ui.velmetro.HoseViewItem;
import app.address2.AddressListItem;
import app.cart.entries.CommonUiEntryAction;
import app.cart.entries.EntryData;
import app.cart.state.CartEvent;
import app.cart.ui2.CardItemEntry;
import app.cart.ui2.QuickLinksDelegate;
import app.di.modules.own.CommonUtils2;
import app.loyalty4.LoyaltyOnboardingToHomeAction;
import app.ui.callbacks.InjectedValueProvider;
import app.aldavo.AldavoPaymentBottomSheet;
import bottomsheet.PrivacyPolicyBottomSheet;
import car.cart.items.CarCartItemShowMoreEntry;
import carnav.FragmentNavigation;
import kotlin.jvm.functions.Function1;
import app.navigation.NavControllerFinder;
import androidx.navigation.ActionOnlyNavDirections;
import onboarding5.BaseOnboardingFragment;
import kotlin.Unit;
import tags.reader.navigation.FromTagReaderChoiceToTagNumber;
import tags.reader.navigation.TagReaderChoiceFragmentArgs;

import com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment;
import com.zaldetra.cart.food.foodcore.menu.list.product.CarVenueProductsViewModel;
import com.zaldetra.cart.food.foodcore.menu.list.product.car.CarVenueProductsFragment;
import com.zaldetra.cart.velmetro.sybevel.stationdetails.mobile.ElectricStationDetails;
import com.zaldetra.cart.velmetro.sybevel.stationlist.mobile.ElectricStationListFragment;
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.mobile.FuelStationsListFragment;
import com.zaldetra.cart.garage.CarRegistration;
import com.zaldetra.cart.garage.component.GarageCarCardItem;
import com.zaldetra.cart.garage.component.GarageCarCardView;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoViewModel;
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment;
import com.zaldetra.cart.legal.aldavo.payment.auto.processing.CarAldavoPaymentProcessingFragment;
import com.zaldetra.cart.login.view.userName.UserNameFragment;
import com.zaldetra.cart.loyalty.domain.model.LoyaltyFlow;
import com.zaldetra.cart.loyalty.onboarding.LoyaltyOnboardingFragment;
import com.zaldetra.cart.map.BaseMapViewModel;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataFragment;
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserEmailFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.PelvizoRegisterCarFragment;
import com.zaldetra.cart.lorlatia.scheduling.garage.SchedulingGarageFragment;
import com.zaldetra.cart.search.BaseItemSearchFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.bottomSheet.EditPlateSelectorBottomSheet;
import com.zaldetra.cart.toll.bravolio.main.home.plan.car.CarBravoLioPlanFragment;
import com.zaldetra.cart.toll.bravolio.main.home.tagSelector.CarTagSelectorFragment;
import com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile.OnboardingFirstFragment;
import com.zaldetra.cart.toll.bravolio.payment.success.TagUsageInfoBottomSheet;
import com.zaldetra.cart.toll.bravolio.signup.tagReaderChoice.TagReaderChoiceFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.success.mobile.TalneVoSuccessPaymentFragment;
import com.zaldetra.cart.wallet.addcard.address.mobile.AddressFragment;
import com.zaldetra.cart.wallet.addcard.addresslist.AddressListViewModel;
import com.zaldetra.cart.wallet.addcard.addresslist.mobile.AddressListFragment;

import java.util.List;

import kotlin.collections.EmptyList;

// Shared click listener; kind selects which screen's click handling runs on target.
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Empty-string fallback shared by kind 0, when no registration id is known, and kind 17,
        // when the fragment has no source.
        String dealerCode = "";
        String tagNumber = null;
        Object staticProp = this.target;
        // Each case returns right away, so exactly one branch runs per click.
        switch (kind) {
            case 0: {
                AldavoRegisterCarFragment this$0 = (AldavoRegisterCarFragment) staticProp;
                AldavoRegisterCarInfoViewModel viewModel = this$0.getViewModel();
                CarRegistration carRegistration = this$0.carRegistration;
                if (carRegistration != null) {
                    tagNumber = carRegistration.id;
                }
                // A missing carRegistration and a null id both end up passing the empty string, so
                // fetchCarInfo never receives null.
                CharSequence data = tagNumber != null ? tagNumber : dealerCode;
                viewModel.fetchCarInfo((String) data);
                return;
            }
            case 1: {
                EditPlateSelectorBottomSheet this$02 = (EditPlateSelectorBottomSheet) staticProp;
                // Runs the sheet's primary-click callback, so the sheet's owner decides what the
                // tap does.
                this$02.getOnPrimaryClick().invoke();
                return;
            }
            case 2: {
                HoseViewItem this$03 = (HoseViewItem) staticProp;
                // The item's own hose is passed to its stored selection callback.
                this$03.onHoseSelected.invoke(this$03.hose);
                return;
            }
            case 3: {
                UserNameFragment this$04 = (UserNameFragment) staticProp;
                // Kinds 3, 5, 7 and 25 all just pop the fragment's own navigation back stack and
                // ignore whether anything was popped.
                NavController navController = NavControllerFinder.findNavController(this$04);
                navController.popBackStack();
                return;
            }
            case 4: {
                TagReaderChoiceFragment this$05 = (TagReaderChoiceFragment) staticProp;
                Object value = this$05.getNavArgs();
                String data2 = ((TagReaderChoiceFragmentArgs) value).licensePlate;
                TagReaderChoiceFragmentArgs value2 = this$05.getNavArgs();
                // Carries the licensePlate and tagsLength from this screen's navigation arguments
                // on to the tag number screen, with the third argument left null.
                FromTagReaderChoiceToTagNumber direction = new FromTagReaderChoiceToTagNumber(data2, value2.tagsLength, null);
                NavController navController2 = NavControllerFinder.findNavController(this$05);
                navController2.navigate(direction);
                return;
            }
            case 5: {
                ElectricStationDetails this$06 = (ElectricStationDetails) staticProp;
                NavController navController3 = NavControllerFinder.findNavController(this$06);
                navController3.popBackStack();
                return;
            }
            case 6: {
                CarVenueProductsFragment this$07 = (CarVenueProductsFragment) staticProp;
                CarVenueProductsViewModel viewModel2 = (CarVenueProductsViewModel) this$07.viewModel.getValue();
                String venueId = (String) this$07.venueId.getValue();
                Object data4 = this$07.categoryId.getValue();
                Object data5 = this$07.productId.getValue();
                // Reloads the venue catalog with the venue, category and product ids held by the
                // fragment, in that argument order.
                viewModel2.findVenueCatalog(venueId, (String) data4, (String) data5);
                return;
            }
            case 7: {
                ElectricStationListFragment this$08 = (ElectricStationListFragment) staticProp;
                NavController navController4 = NavControllerFinder.findNavController(this$08);
                navController4.popBackStack();
                return;
            }
            case 8: {
                AldavoPaymentAuthorizationFragment this$09 = (AldavoPaymentAuthorizationFragment) staticProp;
                // Payment authorisation is left entirely to the view model's submit.
                this$09.getViewModel().submit();
                return;
            }
            case 9: {
                CarBravoLioPlanFragment this$010 = (CarBravoLioPlanFragment) staticProp;
                // Kinds 9, 11 and 12 go through FragmentNavigation rather than a NavController:
                // going back, finishing the host, or closing the navigator.
                FragmentNavigation.navigatorOf(this$010).navigateBack();
                return;
            }
            case 10: {
                GarageCarCardItem this$011 = (GarageCarCardItem) staticProp;
                Function1<GarageCarCardView.GarageCarCardUiModel, Unit> onBannerClick = this$011.onBannerClick;
                // The banner callback is optional. When it is null the tap does nothing; otherwise
                // the callback receives the card's uiModel.
                if (onBannerClick != null) {
                    onBannerClick.invoke(this$011.uiModel);
                }
                return;
            }
            case 11: {
                CarAldavoPaymentProcessingFragment this$012 = (CarAldavoPaymentProcessingFragment) staticProp;
                FragmentNavigation.hostOf(this$012).finish();
                return;
            }
            case 12: {
                CarTagSelectorFragment this$013 = (CarTagSelectorFragment) staticProp;
                FragmentNavigation.navigatorOf(this$013).close();
                return;
            }
            case 13: {
                CarCartFragment this$014 = (CarCartFragment) staticProp;
                // The choice of next screen is left to the fragment's navigateToNextScreen.
                this$014.navigateToNextScreen();
                return;
            }
            case 14: {
                PelvizoRegisterCarFragment this$015 = (PelvizoRegisterCarFragment) staticProp;
                // The privacy policy sheet is shown only when the fragment is attached to an
                // activity with a fragment manager, and otherwise the tap is ignored. The sheet is
                // registered under the tag "c".
                FragmentActivity activity = this$015.getActivity();
                boolean hasActivity = activity != null;
                if (hasActivity) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    boolean hasFragmentManager = fragmentManager != null;
                    if (hasFragmentManager) {
                        PrivacyPolicyBottomSheet.Factory.newInstance(2132019939, 2132019937, 2132019938, true)
                                .show(fragmentManager, "c");
                    }
                }
                return;
            }
            case 15: {
                CarCartItemShowMoreEntry this$016 = (CarCartItemShowMoreEntry) staticProp;
                // Invokes the entry's show-more listener, which takes no arguments.
                this$016.onShowMoreItemsListener.invoke();
                return;
            }
            case 16: {
                AldavoPaymentBottomSheet this$017 = (AldavoPaymentBottomSheet) staticProp;
                // dismissAllowingStateLoss closes the sheet without failing when the host's state
                // has already been saved.
                this$017.dismissAllowingStateLoss();
                return;
            }
            case 17: {
                LoyaltyOnboardingFragment this$018 = (LoyaltyOnboardingFragment) staticProp;
                // In the MAIN flow, the user goes to home with the fragment's source, or with the
                // empty string when it has none. Any other flow uses a fixed action id with no
                // arguments. Both paths go through navigateIfDestinationExists on the fragment's
                // controller.
                if (this$018.flow == LoyaltyFlow.MAIN) {
                    String dealerCode1 = this$018.getSource();
                    if (dealerCode1 == null) {
                        dealerCode1 = dealerCode;
                    }
                    LoyaltyOnboardingToHomeAction directions = new LoyaltyOnboardingToHomeAction(dealerCode1);
                    CommonUtils2.navigateIfDestinationExists(NavControllerFinder.findNavController(this$018), directions);
                    return;
                }
                // Action-only directions carry no arguments, only the destination action id.
                ActionOnlyNavDirections directions2 = new ActionOnlyNavDirections(2131364647);
                CommonUtils2.navigateIfDestinationExists(NavControllerFinder.findNavController(this$018), directions2);
                return;
            }
            case 18: {
                TalneVoSuccessPaymentFragment this$019 = (TalneVoSuccessPaymentFragment) staticProp;
                // The sheet gets an InjectedValueProvider built around this fragment. It is shown
                // on the activity's fragment manager under the tag TagUseBottomSheet, and
                // requireActivity throws IllegalStateException if the fragment is detached.
                InjectedValueProvider provider = new InjectedValueProvider(27, this$019);
                TagUsageInfoBottomSheet sheet = new TagUsageInfoBottomSheet(provider);
                FragmentActivity data7 = this$019.requireActivity();
                FragmentManager manager = data7.getSupportFragmentManager();
                String tag = "TagUseBottomSheet";
                sheet.show(manager, tag);
                return;
            }
            case 19: {
                QuickLinksDelegate this$020 = (QuickLinksDelegate) staticProp;
                List<EntryData.CardsListEntryDataItem> list = (List) this$020.items;
                // Always opens the third entry's title, whatever the tap was on. items must hold
                // at least three entries, or List.get throws IndexOutOfBoundsException.
                Object obj = list.get(2);
                EntryData.CardsListEntryDataItem item = (EntryData.CardsListEntryDataItem) obj;
                String spec = item.title;
                this$020.onLinkClick.invoke(spec);
                return;
            }
            case 20: {
                CardItemEntry this$021 = (CardItemEntry) staticProp;
                // Passes the entry's configured action to its click callback, not the entry
                // itself.
                CommonUiEntryAction action = this$021.data.action;
                this$021.onClick.invoke(action);
                return;
            }
            case 21: {
                FuelStationsListFragment this$022 = (FuelStationsListFragment) staticProp;
                NavController navController6 = NavControllerFinder.findNavController(this$022);
                // If navigateUp on the fragment's own controller does nothing, the parent
                // controller is tried instead, when there is one.
                boolean popped = navController6.navigateUp();
                if (!popped) {
                    NavController navController7 = FragmentUtils.findParentNavController(this$022);
                    if (navController7 != null) {
                        boolean popped2 = navController7.navigateUp();
                    }
                }
                return;
            }
            case 22: {
                ProfileAccountContactsDataFragment.Companion this$023 = ProfileAccountContactsDataFragment.Companion;
                ProfileAccountContactsDataFragment this$024 = (ProfileAccountContactsDataFragment) staticProp;
                // The click is reported as an event on the view model's contactsClickEvent rather
                // than handled here.
                this$024.getViewModel().contactsClickEvent.emit(Unit.INSTANCE);
                return;
            }
            case 23: {
                SchedulingGarageFragment this$025 = (SchedulingGarageFragment) staticProp;
                // Pops the parent controller's back stack rather than the fragment's own; with no
                // parent controller the tap is ignored.
                NavController navController8 = FragmentUtils.findParentNavController(this$025);
                if (navController8 != null) {
                    boolean popped3 = navController8.popBackStack();
                }
                return;
            }
            case 24: {
                BaseItemSearchFragment.Companion this$026 = BaseItemSearchFragment.Companion;
                BaseItemSearchFragment this$027 = (BaseItemSearchFragment) staticProp;
                this$027.getResultProvider().invoke();
                return;
            }
            case 25: {
                ProfileUpdateUserEmailFragment this$028 = (ProfileUpdateUserEmailFragment) staticProp;
                NavController navController9 = NavControllerFinder.findNavController(this$028);
                navController9.popBackStack();
                return;
            }
            case 26: {
                AddressFragment this$029 = (AddressFragment) staticProp;
                // Opens the address held in a string resource with ACTION_VIEW, so the system
                // chooses the app that handles it.
                Object uri = Uri.parse(this$029.getString(2132019733));
                Object data8 = new Intent(Intent.ACTION_VIEW).setData((Uri) uri);
                Intent intent = (Intent) data8;
                this$029.startActivity(intent);
                return;
            }
            case 27: {
                MobileBaseMapFragment this$030 = (MobileBaseMapFragment) staticProp;
                BaseMapViewModel viewModel4 = this$030.getViewModel();
                List<BaseItem> currentItems = viewModel4.getMutableItems().getValue();
                // A null item list is replaced with an empty list, so the search event always
                // carries a list.
                if (currentItems == null) {
                    currentItems = EmptyList.INSTANCE;
                }
                viewModel4.postEvent(new CartEvent.ToSearchScreen(currentItems));
                return;
            }
            case 28: {
                // The target must be an OnboardingFirstFragment, though only the
                // BaseOnboardingFragment actions are used to proceed.
                BaseOnboardingFragment this$031 = (OnboardingFirstFragment) staticProp;
                this$031.getOnboardingActions().proceed();
                return;
            }
            default: {
                // Passes the fragment's current selection, as returned by getSelectedItem, to the
                // view model.
                AddressListFragment this$032 = (AddressListFragment) staticProp;
                AddressListViewModel viewModel5 = this$032.getViewModel();
                AddressListItem item2 = this$032.getSelectedItem();
                viewModel5.selectAddress(item2);
                return;
            }
        }
    }
}
