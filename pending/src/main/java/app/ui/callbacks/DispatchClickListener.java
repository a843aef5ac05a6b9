/*
 * Turns a single click on a view into one of many screen actions, picked by an integer kind code
 * fixed when the listener is built. The target object is held untyped and cast to the class that
 * the chosen branch expects, then used to go back, navigate, show a bottom sheet or update a view
 * model. Codes 0 to 28 each have their own branch, and any other value falls through to the
 * services reload in the default branch. No state is shared between listeners; each one holds only
 * its own kind and target.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import analytics.LogServiceExtensions;
import app.loyalty.home.LoyaltyHomeBenefitItem;
import app.selbetra.FoodCartFragmentBinding;
import bottomsheet.PrivacyPolicyBottomSheet;
import carnav.CarNavigation;
import carscreen.CarScreenNavigation;
import databinding.CarSchedulingServiceBinding;
import app.datetime.BusinessDays;
import app.dealer.item.DealerOptionItem;
import app.ui.menu.DialogActionHandler;
import androidx.navigation.ActionOnlyNavDirections;
import app.ui.bottomsheet.CarRegistrationBottomSheet;
import hours.HoursState;
import app.analytics7.AnalyticsTracker;
import extensions.NavigationUtils;
import app.wallet.actions.BottomSheetDismissAction;

import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.benefits.payment.mobile.SuccessPaymentFragment;
import com.zaldetra.cart.benefits.subscription.SubscriptionViewModel;
import com.zaldetra.cart.benefits.subscription.mobile.SubscriptionFragment;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;
import com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuFragment;
import com.zaldetra.cart.food.foodcore.order.canceling.car.CarOrderCancelingFragment;
import com.zaldetra.cart.food.foodcore.order.checkout.mobile.ProcessingPaymentFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.UnderstandEthanolRelationBottomSheet;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoFragment;
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterFragment;
import com.zaldetra.cart.legal.aldavo.payment.auto.processing.CarAldavoPaymentProcessingFragment;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.firebase.FirebaseEvents;
import com.zaldetra.cart.loyalty.dealers.LoyaltyDealersFragment;
import com.zaldetra.cart.loyalty.home.LoyaltyHomeFragment;
import com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsFragment;
import com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailBottomSheetCallback;
import com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailFragment;
import com.zaldetra.cart.mobile.ui.ordering.mobile.OrderingFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registeredcars.PelvizoRegisteredCarsFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewplate.RegisterNewPlateFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingServiceFragment;
import com.zaldetra.cart.lorlatia.scheduling.services.SchedulingCarServicesFragment;
import com.zaldetra.cart.lorlatia.scheduling.services.SchedulingCarServicesViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment;
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment;
import com.zaldetra.cart.toll.bravolio.signup.routeSelector.mobile.RouteSelectorFragment;
import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingPageFragment;
import com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment;

import java.time.LocalDate;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;

/**
 * One class serves many buttons, so a single listener type can be reused wherever a screen needs a
 * click handler bound to one object.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; the constructor does not check it, so an unknown value silently
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Must match the class that the branch for kind casts it to, otherwise the click fails with a
     * ClassCastException rather than at construction.
     */
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shortcut for the food cart back button: fixes kind to 24 and keeps only the fragment as the
     * target.
     */
    public DispatchClickListener(FoodCartFragment foodCartFragment, FoodCartFragmentBinding foodCartFragmentBinding) {
        this.kind = 24;
        this.target = foodCartFragment;
    }

    /**
     * Each branch casts the target, performs its action and returns at once, so exactly one action
     * runs per click.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BenefitsListFragment fragment = (BenefitsListFragment) this.target;
                ComponentActivity activity = fragment.getActivity();
                // getActivity() can be null once the fragment is detached, so the back press is
                // skipped rather than risking a null dereference.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 1: {
                AldavoRegisterCarInfoFragment fragment = (AldavoRegisterCarInfoFragment) this.target;
                // Clears the entered plate by setting an empty string in the view model, leaving
                // the fragment's observers to update the view.
                fragment.getViewModel().setLicensePlate("");
                return;
            }
            case 2: {
                RestaurantMenuFragment fragment = (RestaurantMenuFragment) this.target;
                NavController controller = NavigationUtils.findNavControllerOrNull(fragment);
                // findNavControllerOrNull lets a fragment without a navigation host ignore the
                // click.
                if (controller != null) {
                    controller.popBackStack();
                }
                return;
            }
            case 3: {
                AldavoPendingCarsRegisterFragment fragment = (AldavoPendingCarsRegisterFragment) this.target;
                CarRegistrationBottomSheet.Companion.createDefault()
                        .show(fragment.requireActivity().getSupportFragmentManager(), "c");
                return;
            }
            case 4: {
                CreditCardInfoFragment fragment = (CreditCardInfoFragment) this.target;
                fragment.onCloseClick.invoke();
                return;
            }
            case 5: {
                SuccessPaymentFragment fragment = (SuccessPaymentFragment) this.target;
                // Passing false as the inclusive flag pops entries above the given destination and
                // keeps that destination on the stack.
                NavControllerFinder.findNavController(fragment).popBackStack(2131362121, false);
                return;
            }
            case 6: {
                // Clicks on the car info card trigger no action.
                return;
            }
            case 7: {
                DealerOptionItem item = (DealerOptionItem) this.target;
                // Passes the item's own data to its selection callback, so the dealer list decides
                // what selection means.
                item.onSelect.invoke(item.item);
                return;
            }
            case 8: {
                UserAddressOptionsFragment fragment = (UserAddressOptionsFragment) this.target;
                NavControllerFinder.findNavController(fragment).navigateUp();
                return;
            }
            case 9: {
                SubscriptionFragment fragment = (SubscriptionFragment) this.target;
                SubscriptionViewModel model = fragment.getViewModel();
                // The give-up event is logged with an empty parameter list before leaving, so it
                // is recorded even if the activity then finishes.
                model.analytics.logEvent(FirebaseEvents.BENEFITS_GAVE_UP_SUBSCRIBE, EmptyList.INSTANCE);
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 10: {
                ArticleDetailFragment fragment = (ArticleDetailFragment) this.target;
                CartWarning.Builder builder = new CartWarning.Builder();
                builder.title = fragment.getString(2132017328);
                builder.message = fragment.getString(2132017329);
                // Title, message, bar color and icon are set on the builder before build(); the
                // button actions are attached to the built warning afterwards.
                builder.setBarColor(CartWarning.BarColor.GREEN);
                builder.iconRes = 2131231285;
                CartWarning warning = builder.build();
                String primaryText = fragment.getString(2132019564);
                // The primary button gets a DialogActionHandler with code 1, while the secondary
                // button is bound below to a callback holding this fragment.
                warning.setPrimaryAction(primaryText, new DialogActionHandler(1));
                String secondaryText = fragment.getString(2132017327);
                ArticleDetailBottomSheetCallback callback = new ArticleDetailBottomSheetCallback(fragment);
                warning.secondaryButtonText = secondaryText;
                warning.secondaryAction = callback;
                // Both button texts and actions are set before show(), so they are in place when
                // the sheet first appears.
                warning.show(fragment.requireActivity().getSupportFragmentManager(), null);
                return;
            }
            case 11: {
                CarOrderCancelingFragment fragment = (CarOrderCancelingFragment) this.target;
                CarNavigation.from(fragment).goBack();
                return;
            }
            case 12: {
                LoyaltyDealersFragment fragment = (LoyaltyDealersFragment) this.target;
                fragment.onActionClicked();
                return;
            }
            case 13: {
                AlcoholResultFragment fragment = (AlcoholResultFragment) this.target;
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                UnderstandEthanolRelationBottomSheet sheet = new UnderstandEthanolRelationBottomSheet();
                // The explanation sheet is wrapped in a hosted bottom sheet on the activity's
                // fragment manager rather than being shown directly.
                HostedFragmentBottomSheet hostedSheet = new HostedFragmentBottomSheet(supportFragmentManager,
                        sheet, false, true);
                Fragment hostedFragment = hostedSheet.getHostFragment();
                // The close listener is attached only if the host fragment is available, and the
                // cast assumes that fragment is the explanation sheet passed in above.
                if (hostedFragment != null) {
                    UnderstandEthanolRelationBottomSheet ethanolSheet = (UnderstandEthanolRelationBottomSheet) hostedFragment;
                    // The listener holds the hosted sheet, so closing from inside the explanation
                    // sheet can act on its wrapper.
                    ethanolSheet.setOnCloseListener(new BottomSheetDismissAction(hostedSheet, 1));
                }
                hostedSheet.show();
                return;
            }
            case 14: {
                CarAldavoPaymentProcessingFragment fragment = (CarAldavoPaymentProcessingFragment) this.target;
                CarScreenNavigation.from(fragment).close();
                return;
            }
            case 15: {
                QuadeRenLandingPageFragment fragment = (QuadeRenLandingPageFragment) this.target;
                fragment.onActionClicked();
                return;
            }
            case 16: {
                PelvizoRegisteredCarsFragment fragment = (PelvizoRegisteredCarsFragment) this.target;
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(2131361907);
                // Unlike case 27, the action goes through navigateIfDestinationExists instead of
                // calling navigate on the controller directly.
                NavigationUtils.navigateIfDestinationExists(NavControllerFinder.findNavController(fragment), action);
                return;
            }
            case 17: {
                BravoLioCancelPlanFragment fragment = (BravoLioCancelPlanFragment) this.target;
                BravoLioCancelPlanFragment.onActionClicked(fragment);
                return;
            }
            case 18: {
                PrivacyPolicyBottomSheet sheet = (PrivacyPolicyBottomSheet) this.target;
                // Allowing state loss lets the dismiss go through even if the activity has already
                // saved its state.
                sheet.dismissAllowingStateLoss();
                return;
            }
            case 19: {
                LoyaltyHomeFragment fragment = (LoyaltyHomeFragment) this.target;
                fragment.onActionClicked();
                return;
            }
            case 20: {
                ProcessingPaymentFragment fragment = (ProcessingPaymentFragment) this.target;
                Context context = fragment.requireContext();
                Class<?> activityClass;
                try {
                    // The activity class name is read from a string resource and loaded by
                    // reflection, so the target activity is not referenced at compile time.
                    activityClass = Class.forName(fragment.requireContext().getResources().getString(2132019510));
                } catch (ClassNotFoundException e) {
                    // ClassNotFoundException is checked, and sneakyThrow rethrows it unchanged so
                    // the click handler needs no throws clause.
                    throw sneakyThrow(e);
                }
                Intent intent = new Intent(context, activityClass);
                // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of
                // the target activity in the task and returns to that instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);
                return;
            }
            case 21: {
                LoyaltyHomeBenefitItem item = (LoyaltyHomeBenefitItem) this.target;
                // Forwards the benefit's data to the item's click callback.
                item.onItemClick.invoke(item.data);
                return;
            }
            case 22: {
                RegisterNewPlateFragment fragment = (RegisterNewPlateFragment) this.target;
                // The privacy sheet is built from a string resource id with no other options and
                // shown on the activity's manager with tag "c".
                PrivacyPolicyBottomSheet.Factory.newInstance(2132019123, null, null, false)
                        .show(fragment.requireActivity().getSupportFragmentManager(), "c");
                return;
            }
            case 23: {
                OrderingFragment fragment = (OrderingFragment) this.target;
                // With more than one child entry the click pops only the inner screen; when one or
                // none are left, the activity handles the back press instead.
                if (fragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
                    fragment.getChildFragmentManager().popBackStack();
                } else {
                    fragment.requireActivity().onBackPressed();
                }
                return;
            }
            case 24: {
                FoodCartFragment fragment = (FoodCartFragment) this.target;
                AnalyticsTracker logService = fragment.logService;
                // logService is a late-initialized property; if it was never set, the helper
                // throws an exception naming it, so neither the log nor the pop takes place.
                if (logService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logService");
                    return;
                }
                // The navigation is logged, tagged as mobile and with the binding class name,
                // before the pop so that the screen being left is recorded.
                LogServiceExtensions.logNavigation(logService, DeviceType.MOBILE, FoodCartFragmentBinding.class.getName());
                NavControllerFinder.findNavController(fragment).popBackStack();
                return;
            }
            case 25: {
                RedeemedGiftEventsFragment fragment = (RedeemedGiftEventsFragment) this.target;
                fragment.onActionClicked();
                return;
            }
            case 26: {
                ProfileEditAccountFragment fragment = (ProfileEditAccountFragment) this.target;
                fragment.editRequested = true;
                // Toggles edit mode: true becomes false, false becomes true, and a null value
                // becomes false, because of the null check in the posted expression.
                LiveData editEnabled = fragment.getViewModel().editEnabled;
                Boolean current = (Boolean) editEnabled.getValue();
                // postValue delivers the new value on the main thread later, so the value read
                // above may already be stale when observers receive it.
                editEnabled.postValue(current != null && !current.booleanValue());
                return;
            }
            case 27: {
                RouteSelectorFragment fragment = (RouteSelectorFragment) this.target;
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(2131363127);
                NavControllerFinder.findNavController(fragment).navigate(action);
                return;
            }
            case 28: {
                CarSchedulingServiceFragment fragment = (CarSchedulingServiceFragment) this.target;
                CarSchedulingServiceBinding binding = fragment.getBinding();
                // The lower limit is the first day of the current month, so the previous-month
                // check works on whole months and ignores today's day.
                LocalDate firstOfMonth = LocalDate.now().withDayOfMonth(1);
                // Only move back while the previous month is not before the current one.
                if (fragment.displayedMonth.minusMonths(1L).isAfter(firstOfMonth)
                        || fragment.displayedMonth.minusMonths(1L).isEqual(firstOfMonth)) {
                    // Example: today in month M and displayed month M+2 gives first of M+1, which
                    // is after the limit; the months differ, so only the navigation arrows are
                    // refreshed.
                    fragment.displayedMonth = fragment.displayedMonth.minusMonths(1L).withDayOfMonth(1);
                    // When the step lands on the current month, for example moving from M+1 to M,
                    // the displayed date is replaced by the first available date from today, so
                    // earlier days cannot be chosen.
                    if (fragment.displayedMonth.getMonth() == LocalDate.now().getMonth()) {
                        boolean onlyBusinessDays = fragment.onlyBusinessDays;
                        LocalDate today = LocalDate.now();
                        fragment.displayedMonth = BusinessDays.firstAvailableDate(onlyBusinessDays, today);
                        // The previous controls are turned off and the next controls on, because
                        // the current month is the earliest one reachable.
                        binding.previousMonthButton.setEnabled(false);
                        binding.previousMonthArrow.setEnabled(false);
                        binding.nextMonthButton.setEnabled(true);
                        binding.nextMonthArrow.setEnabled(true);
                        HoursState.Selected selectedHours = fragment.selectedHours;
                        // A previously chosen hour slot is re-applied so the selection shows again
                        // after the jump back.
                        if (selectedHours != null) {
                            fragment.selectHours(selectedHours);
                        }
                    } else {
                        fragment.refreshMonthNavigation();
                    }
                    // The calendar is redrawn after every accepted step; if the step is refused,
                    // nothing changes and the view is left as it is.
                    fragment.refreshCalendar();
                }
                return;
            }
            default: {
                SchedulingCarServicesFragment fragment = (SchedulingCarServicesFragment) this.target;
                ((SchedulingCarServicesViewModel) fragment.viewModelLazy.getValue()).loadServices();
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
