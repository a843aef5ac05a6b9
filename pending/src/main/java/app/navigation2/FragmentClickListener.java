/*
 * Routes a view click to one of twenty-one branches chosen by the integer given at construction,
 * and casts the second constructor argument to the type that branch expects. Most branches act on
 * a screen object: they show a warning or a bottom sheet, move a scheduling date forward, log and
 * submit a payment, or leave the screen by navigating back or up, or by popping the back stack.
 * The other branches forward the click to a callback held by a list item, a menu option, a warning
 * or a retry action. Both fields are final, so an instance always runs the same branch on the same
 * object. A wrong pairing is not caught when the listener is built; it fails with a class cast
 * only when the view is clicked.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;

import app.wallet.actions.FragmentAction;
import actions.IndexedAction;

import navigation.FragmentNavigation;

import warnings.CartWarnings;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import app.adapters.ListItemHolder;
import app.cart.mappings.FragmentActionCallback;
import app.datetime.BusinessDays;
import app.ui.fragment.FragmentExtensionsKt;
import app.analytics3.AnalyticsContract;
import garage.dealer.items.SelectableItem;
import sheets.ActionBottomSheet;
import suggestions.CarSuggestionViewModel;
import tracking.SuggestionEvents;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.connectivity.details.ConnectivityDetailsFragment;
import com.zaldetra.cart.food.foodcore.ordersuggestion.list.car.CarSuggestionFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.CarSuccessFailFragment;
import com.zaldetra.cart.garage.register.RegisterNewVehicleFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.loyalty.redemeedcoupon.RedeemedCouponFragment;
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserPhoneDisclaimerFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingServiceFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile.OnboardingThirdFragment;
import com.zaldetra.cart.toll.bravolio.parkinglot.mobile.ParkingLotListFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.mobile.TagActivationDetailsFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.understading.mobile.TalneVoUnderstandingFragment;
import com.zaldetra.cart.wallet.CartPaymentFailureWarning;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;

import events.FuelEventLogger;
import events.ScopedProvider;

import menuoptions.MenuOptionItem;

import onboarding.BaseOnboardingFragment;

import java.time.LocalDate;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Shared click listener; {@code which} selects the handler and {@code target} is the object it acts on.
 */
public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Branch selector. Values 0 to 19 pick their own case, and any other value, negative ones
     * included, falls through to the dashboard branch.
     */
    public final int which;
    /**
     * Receiver of the chosen branch. Its runtime type must match the cast in that branch, and it
     * must not be null: every branch except 14 rejects null through a Kotlin null check, and
     * branch 14 fails on the field access instead.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatch between selector and target shows up
     * only when onClick runs.
     */
    public FragmentClickListener(final int i, final Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.which) {
            case 0: {
                final RedeemedCouponFragment fragment = (RedeemedCouponFragment) this.target;
                final KProperty<Object>[] kProperty = RedeemedCouponFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // All four warning texts come from string resources, but only the first two are
                // null-checked before they are passed on.
                final String string = fragment.getString(2132019263);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                final String string2 = fragment.getString(2132019260);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                final String string3 = fragment.getString(2132019261);
                final String string4 = fragment.getString(2132019262);
                // The two action objects are handed to the warning together with the fragment, a
                // yellow bar colour and a drawable resource.
                final FragmentAction fragmentAction = new FragmentAction(14, fragment);
                final IndexedAction indexedAction = new IndexedAction(11);
                CartWarnings.show(fragment, string, string2, CartWarning.BarColor.YELLOW, 2131231287, string3, string4, fragmentAction, indexedAction, null, null, null, null, false, null, 32512);
                return;
            }
            case 1: {
                final CarSchedulingServiceFragment fragment2 = (CarSchedulingServiceFragment) this.target;
                final KProperty<Object>[] kProperty2 = CarSchedulingServiceFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                final boolean includeHolidays = fragment2.includeHolidays;
                final LocalDate today = LocalDate.now();
                Intrinsics.checkNotNullExpressionValue(today, "now(...)");
                // The upper bound is the date that BusinessDays.addBusinessDays derives from today
                // and the fragment's holiday flag, plus 30 calendar days.
                final LocalDate maxDate = BusinessDays.addBusinessDays(includeHolidays, today).plusDays(30L);
                // isBefore is strict, so the selection stops one day short of maxDate. If maxDate
                // is the 31st, a selection on the 29th moves to the 30th, and a click on the 30th
                // changes nothing.
                if (fragment2.selectedDate.plusDays(1L).isBefore(maxDate)) {
                    fragment2.selectedDate = fragment2.selectedDate.plusDays(1L);
                    // While the new date is still in the current month, the previous-month button
                    // is disabled after the selection is redrawn. Otherwise only the redraw runs
                    // and the button keeps its current state.
                    if (fragment2.selectedDate.getMonth() == LocalDate.now().getMonth()) {
                        fragment2.updateSelectedDate();
                        fragment2.getBinding().previousMonthButton.setEnabled(false);
                    } else {
                        fragment2.updateSelectedDate();
                    }
                    // The summary and the view model are both updated after the date changes, so
                    // both see the new day; the view model receives it as a Calendar.
                    fragment2.refreshSummary();
                    fragment2.getViewModel().setSelectedDate(BusinessDays.toCalendar(fragment2.selectedDate));
                    return;
                }
                // Once the bound is reached, the click is ignored and gives no feedback.
                return;
            }
            case 2: {
                final RegisterNewVehicleFragment fragment3 = (RegisterNewVehicleFragment) this.target;
                final KProperty<Object>[] kProperty3 = RegisterNewVehicleFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                fragment3.navigateBack();
                return;
            }
            case 3: {
                final SelectableItem selectableItem = (SelectableItem) this.target;
                Intrinsics.checkNotNullParameter(selectableItem, "this$0");
                // Passes the item's payload to its listener. The item does nothing else on click.
                selectableItem.listener.onSelected(selectableItem.payload);
                return;
            }
            case 4: {
                final CarSuggestionFragment suggestionFragment = (CarSuggestionFragment) this.target;
                final KProperty<Object>[] kProperty31 = CarSuggestionFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(suggestionFragment, "this$0");
                ((CarSuggestionViewModel) suggestionFragment.suggestionViewModel.getValue()).select(0);
                // The first suggestion is selected before this field is checked. If the logger is
                // unset, the selection has already happened when the exception is thrown, and no
                // click event is logged.
                final AnalyticsContract logService = suggestionFragment.logService;
                if (logService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logService");
                    throw null;
                }
                SuggestionEvents.logSuggestionClick(logService);
                return;
            }
            case 5: {
                final CartPaymentFailureWarning paymentFailureWarning = (CartPaymentFailureWarning) this.target;
                final KProperty<Object>[] kProperty32 = CartPaymentFailureWarning.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(paymentFailureWarning, "this$0");
                // Calls the warning's primary-action callback and passes the warning itself as the
                // argument.
                paymentFailureWarning.onPrimaryAction.invoke(paymentFailureWarning);
                return;
            }
            case 6: {
                final ProfileUpdateUserPhoneDisclaimerFragment disclaimerFragment = (ProfileUpdateUserPhoneDisclaimerFragment) this.target;
                final KProperty<Object>[] kProperty33 = ProfileUpdateUserPhoneDisclaimerFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(disclaimerFragment, "this$0");
                // Leaves the disclaimer by popping the back stack. The boolean result of
                // popBackStack is ignored, so an empty stack is not reported.
                NavControllerFinder.findNavController(disclaimerFragment).popBackStack();
                return;
            }
            case 7: {
                final BottomSheetDialogFragment bottomSheet = (ActionBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                // Dismisses with state loss allowed, so the call does not throw if the host has
                // already saved its state.
                bottomSheet.dismissAllowingStateLoss();
                return;
            }
            case 8: {
                final PaymentCarFragment fragment4 = (PaymentCarFragment) this.target;
                final PaymentCarFragment.Companion companion = PaymentCarFragment.companion;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                final FuelEventLogger analytics = fragment4.analytics;
                // If the analytics field is unset, the exception is thrown before anything is
                // logged or submitted.
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                final String reference = fragment4.getReference();
                // A null reference is logged as an empty string. The payment method is the fixed
                // label WALLET in both the log and the submission.
                analytics.logPayment(reference == null ? "" : reference, "WALLET");
                // Submission runs after logging, so the payment event is already recorded if
                // submitPayment throws. The pump code value is cast to String.
                fragment4.getViewModel().submitPayment((String) fragment4.pumpCode.getValue(), "WALLET");
                return;
            }
            case 9: {
                final BaseOnboardingFragment onboardingFragment = (OnboardingThirdFragment) this.target;
                final KProperty<Object>[] kProperty34 = OnboardingThirdFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                // Only clears the loading flag on the onboarding actions; this branch does not
                // navigate.
                onboardingFragment.getOnboardingActions().setLoading(false);
                return;
            }
            case 10: {
                final TalneVoUnderstandingFragment portabilityFragment = (TalneVoUnderstandingFragment) this.target;
                final KProperty<Object>[] kProperty35 = TalneVoUnderstandingFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(portabilityFragment, "this$0");
                // Moves up the navigation graph instead of popping the back stack as branches 6,
                // 17 and 19 do.
                NavControllerFinder.findNavController(portabilityFragment).navigateUp();
                return;
            }
            case 11: {
                final MenuOptionItem menuOptionItem = (MenuOptionItem) this.target;
                Intrinsics.checkNotNullParameter(menuOptionItem, "this$0");
                // The checked flag is flipped before the listener runs, so the callback sees the
                // new state. Two clicks restore the original value.
                menuOptionItem.option.checked ^= true;
                menuOptionItem.clickListener.invoke(menuOptionItem);
                return;
            }
            case 12: {
                final FragmentActionCallback retry = (FragmentActionCallback) this.target;
                Intrinsics.checkNotNullParameter(retry, "$retry");
                // Runs the captured retry action once per click. Nothing here suppresses repeats,
                // so rapid clicks run it once each.
                retry.execute();
                return;
            }
            case 13: {
                final ParkingLotListFragment parkingLotListFragment = (ParkingLotListFragment) this.target;
                final KProperty<Object>[] kProperty36 = ParkingLotListFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(parkingLotListFragment, "this$0");
                // Same exit path as branch 10: navigateUp through the controller found for the
                // fragment.
                NavControllerFinder.findNavController(parkingLotListFragment).navigateUp();
                return;
            }
            // Calls the holder's no-argument listener directly. Because there is no null check, a
            // null target or a null listener fails with a NullPointerException.
            case 14: {
                ((ListItemHolder) this.target).listener.invoke();
                return;
            }
            case 15: {
                final TagActivationDetailsFragment tagActivationDetailsFragment = (TagActivationDetailsFragment) this.target;
                final KProperty<Object>[] kProperty37 = TagActivationDetailsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(tagActivationDetailsFragment, "this$0");
                final Object sheetCompanion = HostedFragmentBottomSheet.Companion;
                // The sheet is built from this fragment's child fragment manager and hosts a newly
                // created wallet card screen.
                final FragmentManager childFragmentManager = tagActivationDetailsFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                final HostedFragmentBottomSheet hostedFragmentBottomSheet = new HostedFragmentBottomSheet(childFragmentManager, new NewWalletCardFragment(), true, false, 8);
                // The dismiss callback, header visibility and title argument are all set before
                // show is called. The title is stored in the sheet's arguments under the key
                // args.title.
                hostedFragmentBottomSheet.dismissCallback = new ScopedProvider(8, tagActivationDetailsFragment);
                hostedFragmentBottomSheet.setHeaderVisibility(true);
                final String title = tagActivationDetailsFragment.getString(2132020342);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                hostedFragmentBottomSheet.getOrCreateArguments().putString("args.title", title);
                hostedFragmentBottomSheet.show();
                return;
            }
            case 16: {
                final AldavoGarageFragment fragment5 = (AldavoGarageFragment) this.target;
                final KProperty<Object>[] kProperty38 = AldavoGarageFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                // Same exit path as branch 2: the fragment's own navigateBack.
                fragment5.navigateBack();
                return;
            }
            case 17: {
                final ConnectivityDetailsFragment connectivityDetailsFragment = (ConnectivityDetailsFragment) this.target;
                final KProperty<Object>[] kProperty39 = ConnectivityDetailsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(connectivityDetailsFragment, "this$0");
                // Pops the back stack and ignores the boolean result, as branch 6 does.
                NavControllerFinder.findNavController(connectivityDetailsFragment).popBackStack();
                return;
            }
            case 18: {
                final CarSuccessFailFragment fragment6 = (CarSuccessFailFragment) this.target;
                final CarSuccessFailFragment.Factory factory = CarSuccessFailFragment.FACTORY;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                // Goes through the FragmentNavigation helper instead of NavControllerFinder, then
                // navigates up.
                FragmentNavigation.from(fragment6).navigateUp();
                return;
            }
            case 19: {
                final CreditCardFragment fragment7 = (CreditCardFragment) this.target;
                final KProperty<Object>[] kProperty40 = CreditCardFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                NavControllerFinder.findNavController(fragment7).popBackStack();
                return;
            }
            default: {
                // Reached for every selector outside 0 to 19. A target that is not a
                // DashboardFragment fails with ClassCastException.
                final DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                final KProperty<Object>[] kProperty41 = DashboardFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                final NavController navController = FragmentExtensionsKt.getNavController(dashboardFragment);
                // If there is no controller, the click does nothing instead of throwing.
                if (navController != null) {
                    navController.popBackStack();
                }
            }
        }
    }
}
