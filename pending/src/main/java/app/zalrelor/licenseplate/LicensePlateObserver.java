/*
 * Turns values delivered to an androidx Observer into UI actions for one of two screens, chosen by
 * the int given to the constructor. For the license plate screen, each LicensePlateRegisterState
 * sets button enablement and progress bar visibility, moves on to the next step, or opens a
 * warning sheet. For the menu item details screen, each ItemDetailsViewModel.Event toggles
 * buttons, pops the back stack, opens a confirmation sheet or sends an analytics event. The held
 * fragment is cast to that screen's fragment class on every call, so type and fragment must be
 * paired when the observer is built. A value outside the handled cases ends in
 * NoWhenBranchMatchedException.
 */
package app.zalrelor.licenseplate;

import app.billing.listeners.ActionHandler;

import app.cart.address.BottomSheetCallbackAction;

import app.fuel.ui.CallbackDispatcher;

import app.navigation.NavControllerFinder;

import app.ui.FragmentUtils;

import app.ui.callbacks2.LambdaAction;

import app.ui.fragment.FragmentExtensionsKt;

import app.ui.menu.DialogActionHandler;

import app.ui.menu.SheetActionHandler;

import app.ui.sheets.SheetButtonAction;

import app.analytics4.AnalyticsService;

import cart.garage.RegisteredCarStatus;

import licenseplate.state.LicensePlateRegisterState;

import menubinding.FragmentMenuItemDetailsBinding;

import platebinding.FragmentLicensePlateBinding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.ConfirmAddToCartListener;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.ItemDetailsViewModel;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetailsFragment;
import com.zaldetra.cart.garage.CarStatus;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

/**
 * A single Observer class serves both screens, and the type field picks the branch on each change.
 * Pairing type 0 with anything but a LicensePlateFragment, or another type with anything but a
 * MenuItemDetailsFragment, fails with ClassCastException on the first emission, not at
 * construction.
 */
public final class LicensePlateObserver implements Observer {
    /**
     * Read on every onChanged call. Only 0 is matched explicitly; every other value falls to the
     * menu item details branch.
     */
    public final int type;
    /**
     * Held as a plain Fragment and downcast per call, so this observer keeps the fragment
     * reachable for as long as it stays registered.
     */
    public final Fragment fragment;

    public LicensePlateObserver(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        // Type 0 observes the license plate screen, any other type the menu item details screen.
        switch (this.type) {
            case 0: {
                LicensePlateRegisterState licensePlateRegisterState = (LicensePlateRegisterState) obj;
                KProperty<Object>[] delegatedProperties = LicensePlateFragment.$$delegatedProperties;
                LicensePlateFragment licensePlateFragment = (LicensePlateFragment) fragment;
                Intrinsics.checkNotNullParameter(licensePlateFragment, "this$0");
                // A null emission throws NullPointerException here, before any UI is touched.
                Intrinsics.checkNotNull(licensePlateRegisterState);
                // The state is one of two subtypes. RegisteringCarState carries an enum step of
                // entering and checking the plate. RegisteredCarState carries the car status that
                // came back.
                if (licensePlateRegisterState instanceof LicensePlateRegisterState.RegisteringCarState) {
                    LicensePlateRegisterState.RegisteringCarState registeringCarState = (LicensePlateRegisterState.RegisteringCarState) licensePlateRegisterState;
                    switch (registeringCarState.state) {
                        case VALID_LICENSE_PLATE_STATE: {
                            FragmentLicensePlateBinding binding = licensePlateFragment.getBinding();
                            // When the plate becomes valid the keyboard is hidden and the enroll
                            // button is enabled. An invalid plate only disables the button and
                            // leaves the keyboard open.
                            FragmentExtensionsKt.hideKeyboard(licensePlateFragment);
                            binding.enrollPlate.setEnabled(true);
                            break;
                        }
                        case INVALID_LICENSE_PLATE_STATE:
                            licensePlateFragment.getBinding().enrollPlate.setEnabled(false);
                            break;
                        case CHECKIN_PLATE_STATE: {
                            FragmentLicensePlateBinding binding = licensePlateFragment.getBinding();
                            // 0 is View.VISIBLE. Both the enroll and back buttons are disabled
                            // while the check runs, so the user can neither resubmit nor leave
                            // mid-check.
                            binding.progressBar.setVisibility(0);
                            binding.enrollPlate.setEnabled(false);
                            binding.backButton.setEnabled(false);
                            break;
                        }
                        case PLATE_AVAILABLE:
                            // Navigation happens directly; no binding is touched in this case.
                            licensePlateFragment.continueToNext();
                            break;
                        case PLATE_UNAVAILABLE: {
                            FragmentLicensePlateBinding binding = licensePlateFragment.getBinding();
                            // 8 is View.GONE. The progress bar hides and enroll is re-enabled so
                            // the user can try another plate; a yellow warning sheet is then built
                            // and shown.
                            binding.progressBar.setVisibility(8);
                            binding.enrollPlate.setEnabled(true);
                            CartWarning.Builder builder = new CartWarning.Builder();
                            String title = licensePlateFragment.getString(2132018324);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            builder.title = title;
                            String message = licensePlateFragment.getString(2132018317);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            builder.message = message;
                            builder.setBarColor(CartWarning.BarColor.YELLOW);
                            builder.iconRes = 2131231287;
                            CartWarning build = builder.build();
                            String okText = licensePlateFragment.getString(2132018144);
                            Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
                            build.setPrimaryAction(okText, new DialogActionHandler(6));
                            // The sheet is shown on the activity's fragment manager with a null
                            // tag, so it is attached to the activity rather than to this fragment.
                            build.show(licensePlateFragment.requireActivity().getSupportFragmentManager(), null);
                            break;
                        }
                        // Same steps as PLATE_UNAVAILABLE, but with a red bar, a different icon,
                        // title and message, and a different primary action handler.
                        case SERVICE_UNAVAILABLE: {
                            FragmentLicensePlateBinding binding = licensePlateFragment.getBinding();
                            binding.progressBar.setVisibility(8);
                            binding.enrollPlate.setEnabled(true);
                            CartWarning.Builder builder = new CartWarning.Builder();
                            String title = licensePlateFragment.getString(2132020250);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            builder.title = title;
                            String message = licensePlateFragment.getString(2132018944);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            builder.message = message;
                            builder.setBarColor(CartWarning.BarColor.RED);
                            builder.iconRes = 2131231307;
                            CartWarning build = builder.build();
                            String okText = licensePlateFragment.getString(2132018144);
                            Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
                            build.setPrimaryAction(okText, new BottomSheetCallbackAction(4));
                            build.show(licensePlateFragment.requireActivity().getSupportFragmentManager(), null);
                            break;
                        }
                        // PLATE_CHANGED deliberately leaves the screen as it is.
                        case PLATE_CHANGED:
                            break;
                        default:
                            // Reached only for an enum constant not listed above.
                            throw new NoWhenBranchMatchedException();
                    }
                } else if (licensePlateRegisterState instanceof LicensePlateRegisterState.RegisteredCarState) {
                    // Every registered result first hides the progress bar and re-enables both
                    // buttons, so each branch below starts from an interactive screen.
                    FragmentLicensePlateBinding binding2 = licensePlateFragment.getBinding();
                    LicensePlateRegisterState.RegisteredCarState registeredCarState = (LicensePlateRegisterState.RegisteredCarState) licensePlateRegisterState;
                    binding2.progressBar.setVisibility(8);
                    binding2.enrollPlate.setEnabled(true);
                    binding2.backButton.setEnabled(true);
                    RegisteredCarStatus registeredCarStatus = registeredCarState.registeredCarStatus;
                    CarStatus carStatus = registeredCarStatus.carStatus;
                    switch (carStatus) {
                        // SUCCESS moves on without any alert.
                        case SUCCESS:
                            licensePlateFragment.continueToNext();
                            break;
                        case DIVERGING_BRAND: {
                            String title = licensePlateFragment.getString(2132019924);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            Context requireContext = licensePlateFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            // DIVERGING_BRAND shows a yellow alert whose body comes from
                            // buildFullStatusMessage. It has two labelled buttons; the first
                            // action gets both the fragment and the status, the second only the
                            // fragment.
                            FragmentUtils.showBottomSheetAlert$default(licensePlateFragment, title, registeredCarStatus.buildFullStatusMessage(requireContext), CartWarning.BarColor.YELLOW, 2131231287, licensePlateFragment.getString(2132019922), licensePlateFragment.getString(2132019923), new ActionHandler(3, licensePlateFragment, registeredCarStatus), new LambdaAction(8, licensePlateFragment), null, null, null, null, false, null, 32512);
                            break;
                        }
                        case PENDING_BRAND:
                        // PENDING_BRAND and UNKNOWN_BRAND share one red alert, which uses the
                        // shorter buildStatusMessage for its body.
                        case UNKNOWN_BRAND: {
                            String title = licensePlateFragment.getString(2132019931);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            Context requireContext = licensePlateFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            FragmentUtils.showBottomSheetAlert$default(licensePlateFragment, title, registeredCarStatus.buildStatusMessage(requireContext), CartWarning.BarColor.RED, 2131231307, licensePlateFragment.getString(2132019929), licensePlateFragment.getString(2132019930), new SheetActionHandler(3), new CallbackDispatcher(3, licensePlateFragment), null, null, null, null, false, null, 32512);
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // A state that is neither subtype throws, the same way an unmatched enum value
                    // does.
                    throw new NoWhenBranchMatchedException();
                }
                return;
            }
            default: {
                ItemDetailsViewModel.Event event = (ItemDetailsViewModel.Event) obj;
                KProperty<Object>[] delegatedProperties = MenuItemDetailsFragment.$$delegatedProperties;
                // The menu item details branch casts the fragment the same way; a mismatched
                // pairing fails here.
                MenuItemDetailsFragment menuItemDetailsFragment = (MenuItemDetailsFragment) fragment;
                Intrinsics.checkNotNullParameter(menuItemDetailsFragment, "this$0");
                Intrinsics.checkNotNull(event);
                // Parameterless events are singletons matched with equals against INSTANCE. Events
                // that carry data are matched by instanceof further down.
                if (event.equals(ItemDetailsViewModel.Event.EnableButtons.INSTANCE)) {
                    FragmentMenuItemDetailsBinding binding = menuItemDetailsFragment.getBinding();
                    // The add-to-cart button and the quantity selector are always enabled or
                    // disabled together.
                    binding.addToCartButton.setEnabled(true);
                    binding.quantitySelector.setEnabled(true);
                } else if (event.equals(ItemDetailsViewModel.Event.DisableButtons.INSTANCE)) {
                    FragmentMenuItemDetailsBinding binding = menuItemDetailsFragment.getBinding();
                    binding.addToCartButton.setEnabled(false);
                    binding.quantitySelector.setEnabled(false);
                } else if (event.equals(ItemDetailsViewModel.Event.NavigateBack.INSTANCE)) {
                    // NavigateBack pops the fragment's navigation back stack instead of finishing
                    // the activity.
                    NavControllerFinder.findNavController(menuItemDetailsFragment).popBackStack();
                } else if (event.equals(ItemDetailsViewModel.Event.ShowConfirmation.INSTANCE)) {
                    Context requireContext = menuItemDetailsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    Lifecycle lifecycle = menuItemDetailsFragment.getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                    // The sheet takes the fragment's lifecycle, so its lifetime is tied to this
                    // fragment rather than to the activity.
                    FoodBottomSheet sheet = new FoodBottomSheet(requireContext, lifecycle);
                    String title = menuItemDetailsFragment.getString(2132017737);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String message = menuItemDetailsFragment.getString(2132017738);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    sheet.setContent(title, message, FoodBottomSheet.Type.WARNING, false);
                    String negativeText = menuItemDetailsFragment.getString(2132017843);
                    Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
                    sheet.setNegativeButton(negativeText, new SheetButtonAction(5));
                    String positiveText = menuItemDetailsFragment.getString(2132017842);
                    Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
                    // Only the positive button gets the fragment, through
                    // ConfirmAddToCartListener; the negative action is built without it.
                    sheet.setPositiveButton(positiveText, new ConfirmAddToCartListener(menuItemDetailsFragment));
                    sheet.show();
                } else if (event instanceof ItemDetailsViewModel.Event.TrackAddItem) {
                    ItemDetailsViewModel.Event.TrackAddItem trackAddItem = (ItemDetailsViewModel.Event.TrackAddItem) event;
                    // Both tracking events use the same screen and section names, read from string
                    // resources at event time.
                    String screenName = menuItemDetailsFragment.getString(2132019390);
                    Intrinsics.checkNotNullExpressionValue(screenName, "getString(...)");
                    String sectionName = menuItemDetailsFragment.getString(2132019417);
                    Intrinsics.checkNotNullExpressionValue(sectionName, "getString(...)");
                    AnalyticsEvent.AddItem addItem = new AnalyticsEvent.AddItem(trackAddItem.price, trackAddItem.category, screenName, trackAddItem.itemName, trackAddItem.itemId, sectionName, trackAddItem.category, trackAddItem.hasOptions);
                    AnalyticsService analyticsService = menuItemDetailsFragment.analyticsService;
                    // analyticsService is expected to be set before any tracking event arrives; if
                    // it is still null, UninitializedPropertyAccessException is thrown and nothing
                    // is tracked.
                    if (analyticsService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
                        throw null;
                    }
                    analyticsService.track(addItem);
                } else {
                    // Any event type not matched above throws instead of being ignored.
                    if (!(event instanceof ItemDetailsViewModel.Event.TrackSelectItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ItemDetailsViewModel.Event.TrackSelectItem trackSelectItem = (ItemDetailsViewModel.Event.TrackSelectItem) event;
                    String screenName = menuItemDetailsFragment.getString(2132019390);
                    Intrinsics.checkNotNullExpressionValue(screenName, "getString(...)");
                    String sectionName = menuItemDetailsFragment.getString(2132019417);
                    Intrinsics.checkNotNullExpressionValue(sectionName, "getString(...)");
                    String itemId = trackSelectItem.itemId;
                    AnalyticsEvent.SelectItem selectItem = new AnalyticsEvent.SelectItem(itemId, screenName, sectionName, itemId, trackSelectItem.hasOptions);
                    AnalyticsService analyticsService = menuItemDetailsFragment.analyticsService;
                    if (analyticsService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
                        throw null;
                    }
                    analyticsService.track(selectItem);
                }
                return;
            }
        }
    }
}
