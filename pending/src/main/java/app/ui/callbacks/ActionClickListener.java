/*
 * Dispatches a single View click to one of thirty screen actions. The constructor fixes an integer
 * action id and a target object. onClick switches on the id, casts the target to the type that
 * case expects and calls into it. Ids 0 through 28 each have their own case, and any other id
 * falls to the default branch, which treats the target as a SchedulingSummaryFragment. The clicked
 * View is never read, so all state comes from the target; an id paired with a target of the wrong
 * type throws ClassCastException on click.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.navigation.NavController;

import addcard.di.own.CommonUtils2;
import app.analytics7.AnalyticsTracker;
import app.analytics3.AnalyticsContract;
import app.analytics4.AnalyticsService;
import app.bottomsheet2.BottomSheetFragment;
import androidx.core.os.BundleKt;
import app.calendar.CalendarFragment;
import app.cart.ui2.CategoryCardDelegate;
import app.navigation.NavControllerFinder;
import app.inappmessage.ui.InAppMessagingFragment;
import app.food.FoodNavigationKt;
import app.navigation4.Navigator;
import app.ui.FragmentUtils;
import feedback.domain.WalletCardItem;
import benefits.filter.ui.BenefitsLoadMoreEntry;
import cart.feedback.RadioOptionItem;
import com.zaldetra.cart.benefits.list.mobile.BenefitsFilterBottomSheet;
import com.zaldetra.cart.benefits.list.model.BenefitCategory;
import com.zaldetra.cart.benefits.list.viewmodel.BenefitsFilterViewModel;
import com.zaldetra.cart.feedback.model.FeedbackContext;
import com.zaldetra.cart.feedback.ui.FeedbackActivity;
import com.zaldetra.cart.food.foodcore.components.dialog.CarCheckInHelpFragment;
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment;
import com.zaldetra.cart.food.foodcore.ordersuggestion.list.car.CarSuggestionFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.CancelSupplyBottomSheet;
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment;
import com.zaldetra.cart.velmetro.shell.tutorial.ui.TutorialFragment;
import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.home.GarageHomeEvent;
import com.zaldetra.cart.garage.home.GarageHomeFragment;
import com.zaldetra.cart.garage.home.GarageHomeViewModel;
import com.zaldetra.cart.legal.aldavo.debits.AldavoDebitDetailsFragment;
import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel;
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import com.zaldetra.cart.mobile.ui.dashboard.car.CarInMovementForFoodDialog;
import com.zaldetra.cart.mobile.ui.faq.article.component.PositiveFeedBackBottomSheet;
import com.zaldetra.cart.mobile.ui.invite.InviteFriendsFragment;
import com.zaldetra.cart.mobile.ui.profile.delete.ProfileDeleteAccountFragment;
import com.zaldetra.cart.model.BottomSheetParams;
import com.zaldetra.cart.model.InAppMessagingData;
import com.zaldetra.cart.lorlatia.filter.car.CarCategoriesFilterFragment;
import com.zaldetra.cart.lorlatia.garage.GarageFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.PelvizoRegisterCarFragment;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.SchedulingSummaryFragment;
import com.zaldetra.cart.permission.LocationPermissionBottomSheet;
import com.zaldetra.cart.purchase.voucher.car.VoucherCarFragment;
import com.zaldetra.cart.toll.bravolio.signup.addresslist.mobile.UserAddressListFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.mobile.TalneVoCheckoutFragment;
import com.zaldetra.cart.wallet.main.mobile.FiatWalletActivity;
import com.zaldetra.cart.wallet.main.mobile.fiatwallet.FiatWalletAdapter;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import androidx.lifecycle.MutableLiveData;

/**
 * Shared click listener that runs one of several screen actions, chosen by {@code actionId},
 * against the given target object.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is final, so a given listener instance always performs the
     * same action.
     */
    public final int actionId;
    /**
     * Object the chosen action works on. Every case reads a member of it, so a null target fails
     * with NullPointerException on the first click.
     */
    public final Object target;

    /**
     * Nothing is checked here; a mismatched id and target only surfaces when the view is clicked.
     */
    public ActionClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The target is read once into a local so that every case casts the same reference.
        Object obj = this.target;
        switch (this.actionId) {
            case 0:
                // Publishes only the selected categories, in their original order. For example,
                // categories A (selected), B and C (selected) produce [A, C].
                BenefitsFilterBottomSheet benefitsFilterBottomSheet = (BenefitsFilterBottomSheet) obj;
                BenefitsFilterViewModel benefitsFilterViewModel = (BenefitsFilterViewModel) benefitsFilterBottomSheet.viewModelLazy.getValue();
                MutableLiveData mutableLiveData = benefitsFilterViewModel.categoryList;
                Iterable list = (Iterable) benefitsFilterViewModel.categories;
                // A fresh list is built on each click, and it is published even when empty, which
                // replaces any earlier selection.
                ArrayList arrayList = new ArrayList();
                for (Object next : list) {
                    if (((BenefitCategory) next).selected) {
                        arrayList.add(next);
                    }
                }
                // LiveData.setValue must run on the main thread, which holds for a click callback.
                mutableLiveData.setValue(arrayList);
                return;
            case 1:
                CancelSupplyBottomSheet cancelSupplyBottomSheet = (CancelSupplyBottomSheet) obj;
                cancelSupplyBottomSheet.getOnConfirm().invoke();
                return;
            case 2:
                BenefitsLoadMoreEntry benefitsLoadMoreEntry = (BenefitsLoadMoreEntry) obj;
                benefitsLoadMoreEntry.onLoadMoreClicked.invoke();
                return;
            case 3:
                CarCategoriesFilterFragment carCategoriesFilterFragment = (CarCategoriesFilterFragment) obj;
                Pair[] pairs = new Pair[1];
                EmptyList emptyList = EmptyList.INSTANCE;
                // Returns an empty list of checked ids under the result key, which clears the
                // dealer filter for whoever listens for "my_dealer_filter_result".
                pairs[0] = new Pair<>("my_dealer_filter_should_checkd_ids", emptyList);
                CommonUtils2.setFragmentResult(BundleKt.bundleOf(pairs), carCategoriesFilterFragment, "my_dealer_filter_result");
                // The result is set before the screen navigates back.
                carCategoriesFilterFragment.navigateBack();
                return;
            case 4:
                GarageFragment garageFragment = (GarageFragment) obj;
                // Mask 3 marks both preceding arguments as unset, so navigateToCar uses its own
                // defaults rather than the literal null and false.
                GarageFragment.navigateToCar$default(garageFragment, null, false, 3);
                return;
            case 5:
                LocationPermissionBottomSheet locationPermissionBottomSheet = (LocationPermissionBottomSheet) obj;
                // Dereferences stateHolder, so a null holder throws before the sheet is dismissed.
                locationPermissionBottomSheet.stateHolder.getClass();
                // The allowing-state-loss variant still dismisses after the host has saved its
                // state.
                locationPermissionBottomSheet.dismissAllowingStateLoss();
                return;
            case 6:
                InAppMessagingFragment inAppMessagingFragment = (InAppMessagingFragment) obj;
                // The dialog is dismissed first, and the primary action then receives the message
                // read through the fragment's delegate.
                inAppMessagingFragment.dismiss();
                inAppMessagingFragment.onPrimaryAction.invoke((InAppMessagingData) inAppMessagingFragment.message$delegate.getValue());
                return;
            case 7:
                RegisterCpfFragment registerCpfFragment = (RegisterCpfFragment) obj;
                Navigator navigator = registerCpfFragment.navigation;
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context.
                Context requireContext = registerCpfFragment.requireContext();
                navigator.openFaq(requireContext);
                return;
            case 8:
                CarInMovementForFoodDialog carInMovementForFoodDialog = (CarInMovementForFoodDialog) obj;
                carInMovementForFoodDialog.dismiss();
                return;
            case 9:
                UserAddressListFragment userAddressListFragment = (UserAddressListFragment) obj;
                ComponentActivity activity = userAddressListFragment.getActivity();
                // getActivity is null once the fragment is detached, in which case the click does
                // nothing. Case 10 instead uses requireActivity, which throws in the same
                // situation.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            case 10:
                TutorialFragment tutorialFragment = (TutorialFragment) obj;
                tutorialFragment.requireActivity().onBackPressed();
                return;
            case 11:
                AldavoPaymentAuthorizationFragment aldavoPaymentAuthorizationFragment = (AldavoPaymentAuthorizationFragment) obj;
                // The view model's action runs before the back stack is popped, so it fires while
                // this screen is still the current destination.
                aldavoPaymentAuthorizationFragment.getViewModel().action.invoke();
                NavControllerFinder.findNavController(aldavoPaymentAuthorizationFragment).popBackStack();
                return;
            case 12:
                PositiveFeedBackBottomSheet positiveFeedBackBottomSheet = (PositiveFeedBackBottomSheet) obj;
                // Navigation runs before S0 here, which is the reverse of the order used for the
                // Aldavo authorization.
                NavControllerFinder.findNavController(positiveFeedBackBottomSheet).popBackStack();
                positiveFeedBackBottomSheet.dismissAllowingStateLoss();
                return;
            case 13:
                FiatWalletActivity fiatWalletActivity = (FiatWalletActivity) obj;
                Navigator navigator2 = fiatWalletActivity.navigator;
                navigator2.openCampaign(fiatWalletActivity);
                return;
            case 14:
                RadioOptionItem radioOptionItem = (RadioOptionItem) obj;
                WalletCardItem walletCardItem = radioOptionItem.option;
                // Toggles the option in place, so clicking an already selected option deselects
                // it. The callback then receives the same mutated item; for example, selected
                // false becomes true and that item is passed on.
                walletCardItem.selected = !walletCardItem.selected;
                radioOptionItem.onSelected.invoke(walletCardItem);
                return;
            case 15:
                FiatWalletAdapter fiatWalletAdapter = (FiatWalletAdapter) obj;
                fiatWalletAdapter.onItemClick.invoke();
                return;
            case 16:
                CarCheckinFragment carCheckinFragment = (CarCheckinFragment) obj;
                // Opens the check-in help screen through the order navigator found from this
                // fragment, with null as the second argument.
                FoodNavigationKt.orderNavigator(carCheckinFragment).showFragment(new CarCheckInHelpFragment(), null);
                return;
            case 17:
                InviteFriendsFragment inviteFriendsFragment = (InviteFriendsFragment) obj;
                NavController navController;
                // With an empty back stack here, navigation is handled by the parent's controller.
                if (inviteFriendsFragment.getParentFragmentManager().getBackStackEntryCount() == 0) {
                    navController = FragmentUtils.findParentNavController(inviteFriendsFragment);
                } else {
                    navController = NavControllerFinder.findNavController(inviteFriendsFragment);
                }
                // When neither lookup yields a controller, the click is a no-op.
                if (navController != null) {
                    navController.navigateUp();
                }
                return;
            case 18:
                VoucherCarFragment voucherCarFragment = (VoucherCarFragment) obj;
                voucherCarFragment.dismiss();
                return;
            case 19:
                TalneVoCheckoutFragment talneVoCheckoutFragment = (TalneVoCheckoutFragment) obj;
                // navigateUp follows the navigation graph's parent rather than simply popping the
                // last entry.
                NavControllerFinder.findNavController(talneVoCheckoutFragment).navigateUp();
                return;
            case 20:
                AldavoDebitDetailsFragment aldavoDebitDetailsFragment = (AldavoDebitDetailsFragment) obj;
                DebitDetailsView debitDetailsView = aldavoDebitDetailsFragment.getNavArgs().debit;
                // Without a debit in the nav args nothing happens, and the screen does not
                // navigate either.
                if (debitDetailsView != null) {
                    // Only unsettled debits are selected by id in the pending view model, with
                    // both flags true. Settled debits skip straight to the pop.
                    if (!debitDetailsView.asSettled) {
                        AldavoDebitPendingViewModel aldavoDebitPendingViewModel = (AldavoDebitPendingViewModel) aldavoDebitDetailsFragment.viewModel.getValue();
                        aldavoDebitPendingViewModel.selectDebit(debitDetailsView.id, true, true);
                    }
                    // The pop follows the selection, so the previous screen returns with the debit
                    // already selected.
                    NavControllerFinder.findNavController(aldavoDebitDetailsFragment).popBackStack();
                }
                return;
            case 21:
                PelvizoRegisterCarFragment pelvizoRegisterCarFragment = (PelvizoRegisterCarFragment) obj;
                pelvizoRegisterCarFragment.onButtonClick();
                return;
            case 22:
                CalendarFragment calendarFragment = (CalendarFragment) obj;
                calendarFragment.goToNextMonth();
                return;
            case 23:
                GarageHomeFragment garageHomeFragment = (GarageHomeFragment) obj;
                AnalyticsContract analyticsContract = garageHomeFragment.logService;
                // The analytics event is recorded first, even when no car is found below.
                CommonUtils2.trackUserAction(analyticsContract, "DELETE_VEHICLE_BUTTON", "GARAGE_HOME");
                GarageHomeViewModel viewModel = garageHomeFragment.getViewModel();
                // findCar is called with null; when it returns no car, the click produces only the
                // analytics event.
                Car car = viewModel.findCar(null);
                if (car != null) {
                    GarageHomeEvent.NavigateToDeleteCar event = new GarageHomeEvent.NavigateToDeleteCar(car);
                    // postValue may be called from any thread, and observers receive the event
                    // later on the main thread. Rapid repeated posts can collapse into a single
                    // delivered value.
                    viewModel.mutableEvents.postValue(event);
                }
                return;
            case 24:
                CategoryCardDelegate categoryCardDelegate = (CategoryCardDelegate) obj;
                // Hands the delegate's own category to its click callback, so the listener needs
                // no position lookup.
                categoryCardDelegate.onCategoryClick.invoke(categoryCardDelegate.category);
                return;
            case 25:
                SchedulingCarInformationFragment schedulingCarInformationFragment = (SchedulingCarInformationFragment) obj;
                schedulingCarInformationFragment.loadYearItems();
                return;
            case 26:
                SubscribeFragment subscribeFragment = (SubscribeFragment) obj;
                // Both strings come from resources, and the second is formatted with the loyalty
                // type's name.
                String string = subscribeFragment.getString(2132019275);
                String string2 = subscribeFragment.getString(2132019273, subscribeFragment.loyaltyType.getLoyaltyName());
                BottomSheetParams bottomSheetParams = new BottomSheetParams(string, string2, null, false, 12);
                BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
                Bundle bundle = new Bundle();
                // The parameters reach the sheet only through its arguments bundle under the key
                // "params", which lets them be restored after recreation.
                bundle.putParcelable("params", bottomSheetParams);
                bottomSheetFragment.setArguments(bundle);
                // The sheet is shown on the parent fragment manager, so it is not owned by this
                // fragment's child manager.
                bottomSheetFragment.show(subscribeFragment.getParentFragmentManager(), bottomSheetFragment.getTag());
                return;
            case 27:
                CarSuggestionFragment carSuggestionFragment = (CarSuggestionFragment) obj;
                // Navigation happens before tracking, so the click event is logged after the
                // restaurant screen has been requested.
                carSuggestionFragment.navigateToRestaurant(true, false);
                AnalyticsService analyticsService = carSuggestionFragment.logService;
                Slug slug = Slug.NAVIGATION;
                ComponentType componentType = ComponentType.BUTTON;
                DeviceType deviceType = DeviceType.AUTOMOTIVE;
                // Logs a navigation button click for the automotive device type with fixed labels,
                // a null extra value and an empty property list.
                analyticsService.track(new AnalyticsEvent.Click(slug, componentType, deviceType, "Repurchase", "Food", "Restaurant Menu", null, kotlin.collections.CollectionsKt.emptyList()));
                return;
            case 28:
                ProfileDeleteAccountFragment profileDeleteAccountFragment = (ProfileDeleteAccountFragment) obj;
                Context requireContext2 = profileDeleteAccountFragment.requireContext();
                FeedbackContext feedbackContext = FeedbackContext.ACCOUNT_DELETION;
                // Launches the feedback screen as a separate activity, tagged with the
                // account-deletion context under the "feedback_context" extra.
                Intent intent = new Intent(requireContext2, FeedbackActivity.class);
                intent.putExtra("feedback_context", feedbackContext);
                profileDeleteAccountFragment.startActivity(intent);
                return;
            default:
                // Reached for id 29 and for any other id outside 0 through 28, including negative
                // ones, so the target must be a SchedulingSummaryFragment.
                SchedulingSummaryFragment schedulingSummaryFragment = (SchedulingSummaryFragment) obj;
                schedulingSummaryFragment.navigateBack();
                return;
        }
    }
}
