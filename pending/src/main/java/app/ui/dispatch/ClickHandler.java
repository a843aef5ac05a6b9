/*
 * Dispatches a view click to one of thirty screen actions chosen by an integer kind fixed at
 * construction. The object captured with the kind is cast inside the chosen handler to the one
 * type that kind expects, so a kind paired with the wrong object fails with a ClassCastException
 * only when the view is clicked. The handlers are static and share no state; each acts only on the
 * object it is given, mostly by navigating, popping the back stack, logging an analytics event or
 * calling back into a fragment, view model or callback. Kinds 0 to 28 each have a case, and any
 * other value falls to the address handler.
 */
package app.ui.dispatch;

import app.di.modules.FragmentHelpers;
import extensions.NavigationUtils;


import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;

import app.ui.FragmentUtils;

import app.cart.ui2.QuickLinksDelegate;
import app.cart.ui2.RecallCountItemEntry;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import base.ViewModelHolderBase;

import com.zaldetra.cart.audio.ui.AudioRecorderCarDialog;
import com.zaldetra.cart.benefits.payment.mobile.FailurePaymentFragment;
import com.zaldetra.cart.benefits.subscription.domain.Subscription;
import com.zaldetra.cart.connectivity.lp.ConnectivityInfoFragment;
import com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;
import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusCarView;
import com.zaldetra.cart.velmetro.sybevel.stationlist.mobile.ElectricStationListFragment;
import com.zaldetra.cart.velmetro.shell.calculator.car.result.EthanolCalculatorResultFragment;
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.mobile.FuelStationsListFragment;
import com.zaldetra.cart.velmetro.shell.fuel.history.car.HistoryCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.TypeOfFuelCarFragment;
import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.details.GarageCarDetailsFragment;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.firebase.FirebaseEvents;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataFragment;
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserEmailFragment;
import com.zaldetra.cart.mobile.ui.register.RegisterCpfFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.PelvizoRegisterCarFragment;
import com.zaldetra.cart.lorlatia.scheduling.garage.GarageUiState;
import com.zaldetra.cart.lorlatia.scheduling.garage.SchedulingGarageFragment;
import com.zaldetra.cart.lorlatia.scheduling.garage.SchedulingGarageViewModel;
import com.zaldetra.cart.onboarding.ui.OnboardingActivity;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.bottomSheet.EditPlateSelectorBottomSheet;
import com.zaldetra.cart.toll.bravolio.newonboarding.NewOnboardingFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlateDetail.LicensePlateDetailBottomSheet;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagReaderChoice.TagReaderChoiceFragment;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.conditionsExchange.mobile.TalneVoConditionsExchange;
import com.zaldetra.cart.user.Address;
import com.zaldetra.cart.wallet.addcard.address.mobile.AddressFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.selbetra.FoodCartFragmentBinding;
import app.selbetra.CarListBinding;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import common.CommonUtils;
import app.analytics3.AnalyticsContract;
import app.analytics4.AnalyticsService;
import androidx.navigation.ActionOnlyNavDirections;
import loyalty.dealers.LoyaltyDealerEntry;
import app.talnevo.ConditionsExchangeArgs;
import app.talnevo.ConditionsToCheckoutAction;
import app.cart.entries.EntryData;
import tags.reader.navigation.TagReaderChoiceFragmentArgs;
import tags.reader.navigation.FromTagReaderChoiceToTagCamera;
import app.payment.args.FailurePaymentAction;
import app.map.charging2.FuelStationsListFragmentArgs;
import app.map.charging2.FromFuelStationListToMap;

/**
 * Click listener that runs the action selected by {@link #kind} on the captured {@link #arg}.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the handler in onClick: 0 to 28 each pick their own case, and every other value,
     * such as 29, 100 or -1, runs the address handler.
     */
    public final int kind;
    /**
     * Target of the action, stored as Object and cast by the handler, so its runtime type must
     * match what the handler for kind expects.
     */
    public final Object arg;

    /**
     * Performs no check that kind and arg belong together; a mismatch only surfaces as a
     * ClassCastException when the view is clicked.
     */
    public ClickHandler(final int kind, final Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * The fragment becomes arg. Kind comes last here, unlike the two-argument constructor, so
     * callers must keep the order straight.
     */
    public ClickHandler(final Fragment fragment, final Object extra, final int kind) {
        this.kind = kind;
        this.arg = fragment;
    }

    @Override
    public void onClick(final View view) {
        // The clicked view is not passed on; every handler works only from arg. Each case returns
        // right after its call, so no case runs into the next.
        switch (kind) {
            case 0: {
                handleConnectivityInfo(arg);
                return;
            }
            case 1: {
                handleEditPlateSelector(arg);
                return;
            }
            case 2: {
                handleTypeOfFuel(arg);
                return;
            }
            case 3: {
                handleTagReaderChoice(arg);
                return;
            }
            case 4: {
                handleOnboarding(arg);
                return;
            }
            case 5: {
                handleFailurePayment(arg);
                return;
            }
            case 6: {
                handleElectricStationList(arg);
                return;
            }
            case 7: {
                handleBravoLioAddress(arg);
                return;
            }
            case 8: {
                handleEthanolCalculatorResult(arg);
                return;
            }
            case 9: {
                handleLoyaltyDealerEntry(arg);
                return;
            }
            case 10: {
                handleCarCart(arg);
                return;
            }
            case 11: {
                handleGarageCarDetails(arg);
                return;
            }
            case 12: {
                handlePelvizoRegisterCar(arg);
                return;
            }
            case 13: {
                handleTalneVoConditions(arg);
                return;
            }
            case 14: {
                handleLicensePlateDetail(arg);
                return;
            }
            case 15: {
                handleQuickLinks(arg);
                return;
            }
            case 16: {
                handleRecallCountItem(arg);
                return;
            }
            case 17: {
                handleFoodCart(arg);
                return;
            }
            case 18: {
                handleFuelStationsList(arg);
                return;
            }
            case 19: {
                handleProfileAccountContacts(arg);
                return;
            }
            case 20: {
                handleHistoryCar(arg);
                return;
            }
            case 21: {
                handleSchedulingGarage(arg);
                return;
            }
            case 22: {
                handleViewModelHolder(arg);
                return;
            }
            case 23: {
                handleNewOnboarding(arg);
                return;
            }
            case 24: {
                handleAudioRecorder(arg);
                return;
            }
            case 25: {
                handleProfileUpdateEmail(arg);
                return;
            }
            case 26: {
                handleRegisterCpf(arg);
                return;
            }
            case 27: {
                handleBravoLioSignup(arg);
                return;
            }
            case 28: {
                handleMinusPlus(arg);
                return;
            }
            // Catches every kind outside 0 to 28, so both kind 29 and kind -1 call handleAddress
            // with arg cast to AddressFragment.
            default: {
                handleAddress(arg);
                return;
            }
        }
    }

    /** 0: ConnectivityInfoFragment, pops the back stack when a nav controller is found. */
    private static void handleConnectivityInfo(final Object target) {
        final ConnectivityInfoFragment fragment = (ConnectivityInfoFragment) target;
        // The parent controller lookup can return null; in that case the click does nothing rather
        // than failing.
        final NavController controller = FragmentUtils.findParentNavController(fragment);
        if (controller != null) {
            controller.popBackStack();
        }
    }

    /** 1: EditPlateSelectorBottomSheet */
    private static void handleEditPlateSelector(final Object target) {
        final EditPlateSelectorBottomSheet sheet = (EditPlateSelectorBottomSheet) target;
        // Runs the callback the sheet holds for its secondary button with no arguments; what
        // happens next depends on whoever supplied that callback.
        sheet.getOnSecondaryClick().invoke();
    }

    /** 2: TypeOfFuelCarFragment */
    private static void handleTypeOfFuel(final Object target) {
        final TypeOfFuelCarFragment fragment = (TypeOfFuelCarFragment) target;
        // The fuel-type click is handed to the navigator obtained for this fragment rather than
        // navigating here.
        NavigationUtils.requireShellNavigator(fragment).onTypeOfFuelClick();
    }

    /** 3: TagReaderChoiceFragment, opens the camera screen or asks for the camera permission. */
    private static void handleTagReaderChoice(final Object target) {
        final TagReaderChoiceFragment fragment = (TagReaderChoiceFragment) target;
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so only an already granted camera
        // permission leads straight to the camera screen.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") == 0) {
            final TagReaderChoiceFragmentArgs navArgs = fragment.getNavArgs();
            final String primaryValue = navArgs.licensePlate;
            final TagReaderChoiceFragmentArgs args = navArgs;
            // The camera directions reuse this fragment's own nav args, passing the license plate
            // first and the tags length second.
            final FromTagReaderChoiceToTagCamera directions = new FromTagReaderChoiceToTagCamera(primaryValue, args.tagsLength);
            NavControllerFinder.findNavController(fragment).navigate(directions);
        } else {
            // Without the permission nothing navigates on this click; the system dialog reports
            // back to the fragment's permission-result callback tagged with request code 3000.
            fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 3000);
        }
    }

    /** 4: OnboardingActivity, finishes with result code 0. */
    private static void handleOnboarding(final Object target) {
        final Activity activity = (OnboardingActivity) target;
        // Result code 0 is Activity.RESULT_CANCELED. It is set before finish so the launching
        // screen receives it once this activity closes.
        activity.setResult(0);
        activity.finish();
    }

    /** 5: FailurePaymentFragment */
    private static void handleFailurePayment(final Object target) {
        final FailurePaymentFragment fragment = (FailurePaymentFragment) target;
        // The last card number, code and subscription are read from the fragment's nav args and
        // forwarded unchanged, in that order, to the next destination.
        final String lastCardNumber = fragment.getNavArgs().lastCardNumber;
        final int code = fragment.getNavArgs().code;
        final Subscription subscription = fragment.getNavArgs().subscription;
        final FailurePaymentAction action = new FailurePaymentAction(lastCardNumber, code, subscription);
        NavControllerFinder.findNavController(fragment).navigate(action);
    }

    /** 6: ElectricStationListFragment */
    private static void handleElectricStationList(final Object target) {
        final ElectricStationListFragment fragment = (ElectricStationListFragment) target;
        // Returns to the previous screen; unlike the connectivity handler, the controller lookup
        // here has no null check.
        NavControllerFinder.findNavController(fragment).popBackStack();
    }

    /** 7: BravoLioAddressFragment, reports the cancellation and pops the back stack. */
    private static void handleBravoLioAddress(final Object target) {
        final BravoLioAddressFragment fragment = (BravoLioAddressFragment) target;
        // The result bundle holds a single entry, "canceled_add_address" set to true, posted under
        // the request key "cancel_register_address" while the fragment is still on the back stack,
        // and only then is the screen popped.
        final Pair[] pairs = new Pair[1];
        final Boolean canceled = Boolean.TRUE;
        pairs[0] = new Pair<>("canceled_add_address", canceled);
        FragmentHelpers.setFragmentResult(BundleKt.bundleOf(pairs), fragment, "cancel_register_address");
        NavControllerFinder.findNavController(fragment).popBackStack();
    }

    /** 8: EthanolCalculatorResultFragment */
    private static void handleEthanolCalculatorResult(final Object target) {
        final EthanolCalculatorResultFragment fragment = (EthanolCalculatorResultFragment) target;
        // The click is forwarded to the ethanol navigator obtained for this fragment.
        CommonUtils.requireEthanolNavigator(fragment).onEthanolResultClick();
    }

    /** 9: LoyaltyDealerEntry */
    private static void handleLoyaltyDealerEntry(final Object target) {
        final LoyaltyDealerEntry entry = (LoyaltyDealerEntry) target;
        // Passes the entry's own data to its item-click callback, so the listener learns which
        // dealer was tapped.
        entry.onItemClick.invoke(entry.data);
    }

    /** 10: CarCartFragment */
    private static void handleCarCart(final Object target) {
        final CarCartFragment fragment = (CarCartFragment) target;
        // Logs with DeviceType.AUTOMOTIVE and the simple class name "CarListBinding" before moving
        // on; the mobile food cart logs the fully qualified name instead.
        CommonUtils.trackAddItemsClick(fragment.getLogService(), DeviceType.AUTOMOTIVE, CarListBinding.class.getSimpleName());
        fragment.navigateToNextScreen();
    }

    /** 11: GarageCarDetailsFragment */
    private static void handleGarageCarDetails(final Object target) {
        final GarageCarDetailsFragment fragment = (GarageCarDetailsFragment) target;
        // Leaves the car details screen through the fragment's own back navigation.
        fragment.navigateBack();
    }

    /** 12: PelvizoRegisterCarFragment */
    private static void handlePelvizoRegisterCar(final Object target) {
        final PelvizoRegisterCarFragment fragment = (PelvizoRegisterCarFragment) target;
        // Starts the car registration submit held by the fragment.
        fragment.submitRegistration();
    }

    /** 13: TalneVoConditionsExchange */
    private static void handleTalneVoConditions(final Object target) {
        final TalneVoConditionsExchange exchange = (TalneVoConditionsExchange) target;
        // Both values are Strings, so the constructor order matters: tag goes first and license
        // plate second.
        final ConditionsExchangeArgs navArgs = exchange.getArgs();
        final String primaryValue = navArgs.tag;
        final String secondaryValue = navArgs.licensePlate;
        final ConditionsToCheckoutAction action = new ConditionsToCheckoutAction(primaryValue, secondaryValue);
        NavControllerFinder.findNavController(exchange).navigate(action);
    }

    /** 14: LicensePlateDetailBottomSheet */
    private static void handleLicensePlateDetail(final Object target) {
        final BottomSheetDialogFragment sheet = (LicensePlateDetailBottomSheet) target;
        // Closes the license plate sheet and does nothing else.
        sheet.dismiss();
    }

    /** 15: QuickLinksDelegate, passes the title of the fourth item to the link callback. */
    private static void handleQuickLinks(final Object target) {
        final QuickLinksDelegate delegate = (QuickLinksDelegate) target;
        // Index 3 needs a list of at least four items whose fourth is a CardsListEntryDataItem; a
        // shorter list throws IndexOutOfBoundsException and another item type throws
        // ClassCastException.
        final String title = ((EntryData.CardsListEntryDataItem) ((List) delegate.items).get(3)).title;
        delegate.onLinkClick.invoke(title);
    }

    /** 16: RecallCountItemEntry */
    private static void handleRecallCountItem(final Object target) {
        final RecallCountItemEntry entry = (RecallCountItemEntry) target;
        // Runs the entry's click callback with no arguments.
        entry.onClick.invoke();
    }

    /** 17: FoodCartFragment */
    private static void handleFoodCart(final Object target) {
        final FoodCartFragment fragment = (FoodCartFragment) target;
        final AnalyticsContract logService = fragment.logService;
        // An unset logService throws UninitializedPropertyAccessException naming "logService", so
        // nothing is logged and the screen does not pop; the throw null after it is never reached.
        if (logService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logService");
            throw null;
        }
        // getName gives the fully qualified "app.selbetra.FoodCartFragmentBinding", unlike the
        // simple name logged by the car cart handler.
        CommonUtils.trackAddItemsClick(logService, DeviceType.MOBILE, FoodCartFragmentBinding.class.getName());
        NavControllerFinder.findNavController(fragment).popBackStack();
    }

    /** 18: FuelStationsListFragment */
    private static void handleFuelStationsList(final Object target) {
        final FuelStationsListFragment fragment = (FuelStationsListFragment) target;
        // The partner type is read from the fragment's lazily held nav args and is the only value
        // passed to the map directions.
        final String partnerType = ((FuelStationsListFragmentArgs) fragment.navArgs.getValue()).partnerType;
        final FromFuelStationListToMap directions = new FromFuelStationListToMap(partnerType);
        // Navigation goes through the NavigationUtils helper instead of calling navigate on the
        // controller directly, as the CPF handler also does.
        NavigationUtils.navigateIfDestinationExists(NavControllerFinder.findNavController(fragment), directions);
    }

    /** 19: ProfileAccountContactsDataFragment */
    private static void handleProfileAccountContacts(final Object target) {
        final ProfileAccountContactsDataFragment fragment = (ProfileAccountContactsDataFragment) target;
        // ActionOnlyNavDirections carries only the action id and an empty argument bundle, so the
        // next screen receives no arguments.
        final ActionOnlyNavDirections action = new ActionOnlyNavDirections(2131363102);
        NavControllerFinder.findNavController(fragment).navigate(action);
    }

    /** 20: HistoryCarFragment */
    private static void handleHistoryCar(final Object target) {
        final HistoryCarFragment fragment = (HistoryCarFragment) target;
        // The history click is handed to the navigator obtained for this fragment.
        NavigationUtils.requireShellNavigator(fragment).onHistoryClick();
    }

    /** 21: SchedulingGarageFragment, opens the selected car's information if a car is selected. */
    private static void handleSchedulingGarage(final Object target) {
        final SchedulingGarageFragment fragment = (SchedulingGarageFragment) target;
        // Reads the view model held by the fragment; with no selected car the click does nothing.
        final SchedulingGarageViewModel viewModel = (SchedulingGarageViewModel) fragment.viewModel.getValue();
        final Car selectedCar = viewModel.selectedCar;
        if (selectedCar != null) {
            // Navigation is expressed as a new UI state value carrying the selected car rather
            // than as a direct navigate call.
            viewModel.mutableUiState.setValue(new GarageUiState.NavigateToCarInformation(selectedCar));
        }
    }

    /** 22: ViewModelHolderBase */
    private static void handleViewModelHolder(final Object target) {
        ((ViewModelHolderBase) target).handleClick();
    }

    /** 23: NewOnboardingFragment, forwards to the activity's back handling. */
    private static void handleNewOnboarding(final Object target) {
        final Fragment fragment = (NewOnboardingFragment) target;
        // getActivity returns null once the fragment is detached; the guard turns the click into a
        // no-op then instead of a NullPointerException.
        final ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            // Hands the click to the activity's back handling, so it behaves like the system back
            // button.
            activity.onBackPressed();
        }
    }

    /** 24: AudioRecorderCarDialog */
    private static void handleAudioRecorder(final Object target) {
        final AudioRecorderCarDialog dialog = (AudioRecorderCarDialog) target;
        // The dialog's action button is handled by its view model, not by the dialog itself.
        dialog.getViewModel().onActionClick();
    }

    /** 25: ProfileUpdateUserEmailFragment */
    private static void handleProfileUpdateEmail(final Object target) {
        final ProfileUpdateUserEmailFragment fragment = (ProfileUpdateUserEmailFragment) target;
        // Asks the fragment to request the confirmation code for the new email address.
        fragment.requestEmailConfirmationCode();
    }

    /** 26: RegisterCpfFragment */
    private static void handleRegisterCpf(final Object target) {
        final RegisterCpfFragment fragment = (RegisterCpfFragment) target;
        // Like the contacts handler, this action carries no arguments, but it goes through the
        // same helper as the fuel station list.
        final ActionOnlyNavDirections action = new ActionOnlyNavDirections(2131363116);
        NavigationUtils.navigateIfDestinationExists(NavControllerFinder.findNavController(fragment), action);
    }

    /** 27: BravoLioSignupFragment, logs the registration event and submits the signup form. */
    private static void handleBravoLioSignup(final Object target) {
        final BravoLioSignupFragment fragment = (BravoLioSignupFragment) target;
        final AnalyticsService logService = fragment.logService;
        if (logService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logService");
            throw null;
        }
        // The registration event is logged with an empty parameter list before the form is
        // submitted, so it is recorded whether or not the signup then succeeds.
        logService.logFirebase(FirebaseEvents.USER_DID_REGISTER_BRAVOLIO, EmptyList.INSTANCE);
        // The form is built from the fragment at click time and handed straight to the view
        // model's signUp.
        fragment.getViewModel().signUp(fragment.buildSignupForm(null));
    }

    /** 28: MinusPlusCarView */
    private static void handleMinusPlus(final Object target) {
        // Applies the view's minus step through its static helper, passing the view as the target.
        MinusPlusCarView.onMinusClick((MinusPlusCarView) target);
    }

    /** 29: AddressFragment, submits the built address or saves it when one is already present. */
    private static void handleAddress(final Object target) {
        final AddressFragment fragment = (AddressFragment) target;
        // Edit mode wins over every other case: with isEditMode true the built address is
        // submitted with false even when a saved address exists; outside edit mode a null
        // savedAddress submits with true, and a present one calls saveAddress.
        if (fragment.getNavArgs().isEditMode) {
            fragment.getViewModel().submitAddress(fragment.buildAddress(), false);
        } else if (fragment.getNavArgs().savedAddress == null) {
            final Address address = fragment.buildAddress();
            fragment.getViewModel().submitAddress(address, true);
        } else {
            fragment.saveAddress();
        }
    }
}
