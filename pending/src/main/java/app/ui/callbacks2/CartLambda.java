/*
 * Bundles many unrelated callbacks into one Function1 class. The constructor stores a kind number
 * and a target object. Each call to invoke switches on kind to pick one body, then casts both the
 * argument and the target to the types that body expects. Kinds 0 to 24 each have their own body,
 * and every other kind falls through to the login-outcome handler. The bodies react to a dismissed
 * bottom sheet, an observed UI state, a back press or a clicked value by updating views, calling a
 * view model or navigating on the target. Instances share no state with each other, and a
 * mismatched argument or target type only shows up when invoke runs, as a ClassCastException.
 */
package app.ui.callbacks2;

import androidx.navigation.ActionOnlyNavDirections;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import app.cart.address.BottomSheetDismissAction;
import app.cart.providers.BindingCallback;
import app.cart.providers.own.LambdaDispatcher;
import app.chat.session2.ChatLauncher;
import app.debits.DebitsState;
import app.di.modules.AppHelpers;
import extensions.NavigationUtils;
import app.garage.view.CarListAdapter;
import app.home.data.ContextualCard;
import app.packageinfo.FragmentInjector;
import app.ui.FragmentUtils;
import app.ui.ViewExtensionsKt;
import app.ui.animation.VoucherAdapter;
import app.ui.binding2.RegisterCpfBinding;
import app.ui.binding3.GarageBinding;
import app.ui.binding4.OnboardingBinding;
import app.ui.binding4.VoucherBinding;
import app.ui.callbacks.FragmentCallback;
import app.ui.callbacks.ScreenCallback;
import app.ui.details.CallbackHandler;
import app.ui.dispatch.ActionDispatcher;
import app.ui2.ViewUtilsKt;
import app.wallet.WalletUiState;
import destinations.BenefitsDestination;
import catalog.model.CatalogItemView;
import cart.chat.CartChatExtensionKt;
import cart.onboarding.OnboardingButton;
import cart.onboarding.OnboardingData;
import cart.protocol.LoginProtocol;
import state.UiState;
import onboarding.own.ClickDispatcher;
import onboarding.SimpleClickDispatcher;
import ui.support.CartBrandFinder;
import user3.User;

import com.zaldetra.cart.benefits.CouponType;
import com.zaldetra.cart.benefits.host.BenefitsNavHostFragment;
import com.zaldetra.cart.commonui.extensions.fcacarousel.FcaInformativeCarousel;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet;
import com.zaldetra.cart.food.foodcore.menu.list.catalog.CarVenueCatalogViewModel;
import com.zaldetra.cart.food.foodcore.menu.list.catalog.car.CarVenueCatalogFragment;
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment;
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.mobile.FuelStationsListFragment;
import com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelViewModel;
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment;
import com.zaldetra.cart.garage.register.RegisterNewVehicleFragment;
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar;
import com.zaldetra.cart.legal.aldavo.carRegistration.AldavoCarRegistrationFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;
import com.zaldetra.cart.login.view.LoginOutcome;
import com.zaldetra.cart.login.view.recovery.LoginEmailFragment;
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryDetailFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.PelvizoRegisterCarFragment;
import com.zaldetra.cart.onboarding.OnboardingConfig;
import com.zaldetra.cart.onboarding.OnboardingFeature;
import com.zaldetra.cart.onboarding.ui.OnboardingActivity;
import com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment;
import com.zaldetra.cart.wallet.addcard.address.mobile.AddressFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDialog;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Each instance is a single callback. The pair of kind and target fixes which body runs and which
 * object it acts on, so one class can serve many call sites.
 */
public final class CartLambda implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 24 have their own cases, and any other value,
     * including a negative one, runs the login-outcome branch.
     */
    public final int kind;
    /**
     * The object the chosen body acts on. Its runtime type must match the cast in that case; for
     * example, kind 9 needs a FoodCartFragment and kind 22 needs a CarListAdapter.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a wrong kind and target combination is only found on
     * the first invoke, not at construction.
     */
    public CartLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always returns Unit.INSTANCE, so callers use this only for its side effects. The argument is
     * cast differently in each case, so the caller must pass the type the selected kind expects.
     */
    @Override
    public final Object invoke(Object arg) {
        Object target = this.target;
        // Each kind selects one callback body; target is the object it was created for.
        switch (kind) {
            // Confirm action of a bottom sheet. The sheet is dismissed first, and then the
            // fragment moves on to its next screen.
            case 0:
                {
                    BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;
                    AldavoRegisterCarFragment fragment = (AldavoRegisterCarFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(sheet, "it");
                    sheet.dismiss();
                    fragment.navigateToNextScreen();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Unboxing throws a NullPointerException if the emitted value is null.
                    int intValue = (Integer) arg;
                    TypeOfFuelFragment fragment = (TypeOfFuelFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The amount is only changed while the view model's initial flag is set. When
                    // the flag is false the tapped value is ignored and nothing is reformatted.
                    if (fragment.getViewModel().initial) {
                        TypeOfFuelViewModel model = fragment.getViewModel();
                        // Adds the tapped value to the parsed current amount. With a parsed amount
                        // of 10 and an argument of 5 the sum is 15, which is then formatted as
                        // currency in the model's locale (for example $15.00 under en_US).
                        BigDecimal decimal = model.parseAmount(model.getAmount()).add(new BigDecimal(intValue));
                        Intrinsics.checkNotNullExpressionValue(decimal, "add(...)");
                        // The formatted string goes back into the model and then into its message
                        // holder. updateAuthorizeEnabled runs last, so it sees the new amount.
                        String s = NumberFormat.getCurrencyInstance(model.getLocale()).format(decimal); model.setAmount(s);
                        model.getMessage().setValue(s);
                        model.updateAuthorizeEnabled();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Renders the onboarding UI state. The three known subtypes are loading,
                    // success and error; any other value, including null, fails every instanceof
                    // test and ends in NoWhenBranchMatchedException.
                    UiState uiState = (UiState) arg;
                    int canceledResultCode = OnboardingActivity.CANCELED_RESULT_CODE;
                    OnboardingActivity activity = (OnboardingActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    boolean isLoadingState = uiState instanceof UiState.LoadingState;
                    // binding is a Kotlin Lazy. getValue creates the binding on first access and
                    // returns that same object on later calls.
                    Object bindingLazy = activity.binding;
                    if (isLoadingState) {
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the progress bar is
                        // shown only while isLoading is true.
                        boolean isLoading = ((UiState.LoadingState) uiState).isLoading;
                        ((OnboardingBinding) ((Lazy) bindingLazy).getValue()).progressBar.setVisibility(isLoading ? 0 : 8);
                    } else if (uiState instanceof UiState.SuccessState) {
                        OnboardingData data = ((UiState.SuccessState) uiState).data;
                        OnboardingBinding value = (OnboardingBinding) ((Lazy) bindingLazy).getValue();
                        // A blank description or a blank button title makes the activity finish
                        // with a result. The views below are still bound during this same call.
                        boolean blank = StringsKt.isBlank(data.description);
                        OnboardingButton button = data.button;
                        String title = button.title;
                        if (blank || StringsKt.isBlank(title)) {
                            activity.finishWithResult();
                        }
                        // Passes data.image and a fixed drawable resource id to
                        // loadUrlOrPlaceholder for the image view.
                        ViewUtilsKt.loadUrlOrPlaceholder(value.image, data.image, 2131230867);
                        value.descriptionView.setText(data.description);
                        value.titleView.setText(data.title);
                        Button primaryView = value.primaryButton;
                        // Each button's visibility follows its own flag on the button data
                        // (primary or secondary). Both buttons receive the same text,
                        // button.title.
                        primaryView.setVisibility(button.primary ? 0 : 8);
                        primaryView.setText(title);
                        // The primary and secondary clicks go to two different dispatcher classes.
                        // Both are built with kind 0, the activity and the same onboarding data.
                        primaryView.setOnClickListener(new ClickDispatcher(0, activity, data));
                        Button secondaryView = value.secondaryButton;
                        secondaryView.setVisibility(button.secondary ? 0 : 8);
                        secondaryView.setText(title);
                        secondaryView.setOnClickListener(new SimpleClickDispatcher(0, activity, data));
                    } else {
                        // An error state finishes the activity. Reaching this point with something
                        // that is not an ErrorState means an unknown subtype, which throws.
                        if (!(uiState instanceof UiState.ErrorState)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        activity.finishWithResult();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Drives the CPF registration screen from the wallet state. Loading toggles
                    // the spinner, while NotValidCpf, WalletAvailable and Idle each show a
                    // bottom-sheet alert. Unknown or null states throw.
                    WalletUiState state = (WalletUiState) arg;
                    RegisterCpfFragment fragment = (RegisterCpfFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (state instanceof WalletUiState.Loading) {
                        // The spinner is VISIBLE (0) while isLoading is true and GONE (8)
                        // otherwise.
                        fragment.getBinding().progressBar.setVisibility(((WalletUiState.Loading) state).isLoading ? 0 : 8);
                    } else if (state instanceof WalletUiState.NotValidCpf) {
                        // The state's email is the only format argument of the message string.
                        Object[] formatArgs = new Object[1];
                        WalletUiState.NotValidCpf notValidCpf = (WalletUiState.NotValidCpf) state;
                        RegisterCpfBinding binding = fragment.getBinding();
                        String title = fragment.getString(2132019904);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        formatArgs[0] = notValidCpf.email;
                        String message = fragment.getString(2132019903, formatArgs);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        CartWarning.BarColor color = CartWarning.BarColor.YELLOW;
                        String primaryLabel = fragment.getString(2132019901);
                        String secondaryLabel = fragment.getString(2132019902);
                        String tertiaryLabel = fragment.getString(2132019913);
                        // Yellow alert with primary, secondary and tertiary labels. Each action is
                        // a separate callback object built from this fragment; the submit action
                        // also receives the binding. The trailing int is passed through unchanged.
                        FragmentUtils.showBottomSheetAlert(fragment, title, message, color, 2131231287, primaryLabel, secondaryLabel,
                                new FragmentCallbackDispatcher(4, fragment),
                                new com.zaldetra.cart.velmetro.shell.register.RegisterCpfSubmitAction(binding, fragment), tertiaryLabel,
                                new ScreenCallback(4, fragment), null, null, false, null, 30976);
                    } else if (state instanceof WalletUiState.WalletAvailable) {
                        boolean isWalletAvailable = ((WalletUiState.WalletAvailable) state).isWalletAvailable;
                        // The spinner is hidden before either alert is shown, whatever the
                        // availability flag says.
                        fragment.getBinding().progressBar.setVisibility(8);
                        if (isWalletAvailable) {
                            RegisterCpfBinding binding = fragment.getBinding();
                            // Calls setFieldMessage on the CPF input layout with null and false
                            // before the success sheet appears.
                            AppHelpers.setFieldMessage(binding.cpfInputLayout, null, false);
                            binding.progressBar.setVisibility(8);
                            String title = fragment.getString(2132019912);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            // The brand name is looked up through CartBrandFinder at call time and
                            // fills the message's one format argument.
                            String message = fragment.getString(2132019911, CartBrandFinder.findCartBrand().getBrandName());
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            // Green alert with a single labelled action, built as a
                            // CallbackDispatcher of kind 3 on this fragment. No secondary or
                            // tertiary labels are passed.
                            FragmentUtils.showBottomSheetAlert(fragment, title, message, CartWarning.BarColor.GREEN, 2131231302,
                                    fragment.getString(2132019910), null, new CallbackDispatcher(3, fragment), null, null, null, null,
                                    null, false, null, 32672);
                        } else {
                            String title = fragment.getString(2132019916);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            // The brand name is looked up twice, once for each of the message's
                            // two format arguments.
                            String message = fragment.getString(2132019915, CartBrandFinder.findCartBrand().getBrandName(),
                                    CartBrandFinder.findCartBrand().getBrandName());
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            CartWarning.BarColor color = CartWarning.BarColor.YELLOW;
                            String primaryLabel = fragment.getString(2132019908);
                            String secondaryLabel = fragment.getString(2132019913);
                            String tertiaryLabel = fragment.getString(2132019909);
                            // Yellow alert with three actions, each built from this fragment.
                            // Unlike the NotValidCpf sheet, this call passes true in its boolean
                            // slot.
                            FragmentUtils.showBottomSheetAlert(fragment, title, message, color, 2131231287, primaryLabel, secondaryLabel,
                                    new FragmentActionDispatcher(5, fragment), new LambdaAction(4, fragment), tertiaryLabel,
                                    new LambdaDispatcher(3, fragment), null, null, true, null, 22784);
                        }
                    } else {
                        // Idle is the last known subtype. Anything else reaching this point throws
                        // NoWhenBranchMatchedException.
                        if (!(state instanceof WalletUiState.Idle)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Red alert with no secondary label. Its primary action works on the
                        // binding and its tertiary action works on the fragment.
                        RegisterCpfBinding binding = fragment.getBinding();
                        binding.progressBar.setVisibility(8);
                        String title = fragment.getString(2132019907);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String message = fragment.getString(2132019906);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        CartWarning.BarColor color = CartWarning.BarColor.RED;
                        String primaryLabel = fragment.getString(2132019905);
                        String tertiaryLabel = fragment.getString(2132019909);
                        FragmentUtils.showBottomSheetAlert(fragment, title, message, color, 2131231307, primaryLabel, null,
                                new BindingCallback(6, binding), null, tertiaryLabel,
                                new ActionDispatcher(3, fragment), null, null, false, null, 31136);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Boolean.TRUE.equals treats null as false, so the mic icon is visible only
                    // for an explicit true.
                    Boolean flag = (Boolean) arg;
                    DashboardCarFragment fragment = (DashboardCarFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    View iconMic = fragment.getBinding().iconMic;
                    Intrinsics.checkNotNullExpressionValue(iconMic, "iconMic");
                    iconMic.setVisibility(Boolean.TRUE.equals(flag) ? 0 : 8);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Shows contextual cards in the carousel. A null list hides it. An empty list
                    // also hides it, but still installs an empty image list and the click
                    // listener.
                    List list = (List) arg;
                    DashboardFragment fragment = (DashboardFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FcaInformativeCarousel carousel = fragment.getBinding().carousel;
                    if (list != null) {
                        carousel.setVisibility(!((Collection) list).isEmpty() ? 0 : 8);
                        Iterable iterable = (Iterable) list;
                        // collectionSizeOrDefault returns the real size here because the argument
                        // is a Collection, so the ArrayList is created with exactly that capacity.
                        // The 10 would apply only to a non-collection.
                        ArrayList<String> list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        // Every element must be a ContextualCard, or the loop throws
                        // ClassCastException. The image URLs keep the same order as the cards.
                        for (ContextualCard card : (Iterable<ContextualCard>) iterable) {
                            list1.add(card.imageUrl);
                        }
                        carousel.setImages(list1);
                        // The listener receives the original card list, in the same order as the
                        // URLs given to setImages.
                        carousel.setOnImageClickListener(new FragmentCallback(4, fragment, list));
                    } else {
                        carousel.setVisibility(8);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Forwards the dismissed sheet to the wrapped action. Only the sheet is
                    // null-checked here, not the target.
                    BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;
                    BottomSheetDismissAction action = (BottomSheetDismissAction) target;
                    Intrinsics.checkNotNullParameter(sheet, "dialog");
                    action.invoke(sheet);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // The argument is cast to FoodBottomSheet and then held as its AppCompatDialog
                    // supertype, which is enough for dismiss.
                    AppCompatDialog sheet = (FoodBottomSheet) arg;
                    OrderCheckinFragment fragment = (OrderCheckinFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(sheet, "it");
                    // Injection into the fragment runs before the sheet is closed.
                    FragmentInjector.from(fragment).inject(fragment);
                    sheet.dismiss();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;
                    PelvizoRegisterCarFragment fragment = (PelvizoRegisterCarFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(sheet, "it");
                    sheet.dismiss();
                    // The action id is fixed. It is handed with the fragment's NavController to
                    // navigateIfDestinationExists, after the sheet has already been dismissed.
                    ActionOnlyNavDirections action = new ActionOnlyNavDirections(2131361903);
                    NavigationUtils.navigateIfDestinationExists(NavHostFragment.findNavController(fragment), action);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Adds the emitted value to the cart's quantity through
                    // ShoppingCart.incrementQuantity. A null value fails at unboxing.
                    int intValue = (Integer) arg;
                    FoodCartFragment fragment = (FoodCartFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ShoppingCart.incrementQuantity(fragment.getViewModel().cart, intValue);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    List list = (List) arg;
                    FuelStationsListFragment fragment = (FuelStationsListFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null list throws here instead of reaching showStations.
                    Intrinsics.checkNotNull(list);
                    fragment.showStations(list);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    List list = (List) arg;
                    VoucherFragment.Factory factory = VoucherFragment.FACTORY;
                    VoucherFragment fragment = (VoucherFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null list throws before any view is touched.
                    Intrinsics.checkNotNull(list);
                    VoucherBinding binding = fragment.getBinding();
                    // Enables the apply button and sets the view model's enabled flag to TRUE
                    // before the new adapter is installed.
                    binding.applyButton.setEnabled(true);
                    fragment.getViewModel().enabled.setValue(Boolean.TRUE);
                    // A new adapter is built on every emission. It wraps the list and a selection
                    // listener tied to this fragment and its binding, and it replaces any previous
                    // adapter on the recycler view.
                    VoucherAdapter adapter = new VoucherAdapter(list, new com.zaldetra.cart.purchase.voucher.mobile.VoucherSelectionListener(fragment, binding));
                    binding.recyclerView.setAdapter(adapter);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;
                    RegisterNewVehicleFragment fragment = (RegisterNewVehicleFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(sheet, "it");
                    // The add-vehicle action is logged first. Then the sheet is dismissed and the
                    // fragment navigates back.
                    addcard.di.own.CommonUtils2.trackUserAction(fragment.getLogService(), "ADD_VEHICLE_BUTTON", "GARAGE_ADD_VEHICLE");
                    sheet.dismiss();
                    fragment.navigateBack();
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;
                    // This RegisterCpfFragment comes from a different package than the one used by
                    // kind 3.
                    Fragment fragment = (com.zaldetra.cart.mobile.ui.register.RegisterCpfFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(sheet, "it");
                    // After the dismiss, the logout broadcast is sent with requireContext(), which
                    // throws IllegalStateException if the fragment is no longer attached.
                    sheet.dismiss();
                    int flags = com.zaldetra.cart.auth.LogoutReceiver.defaultFlags;
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    com.zaldetra.cart.auth.LogoutReceiver.LogoutBroadcaster.sendLogoutBroadcast$default(context, false, null, 6);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;
                    AddressFragment fragment = (AddressFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(sheet, "dialog");
                    // The address is saved before the dialog is dismissed.
                    fragment.saveAddress();
                    sheet.dismiss();
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;
                    int defaultIndex = FuelStationMapFragment.DEFAULT_INDEX;
                    FuelStationMapFragment fragment = (FuelStationMapFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(sheet, "it");
                    sheet.dismiss();
                    ChatLauncher chatLauncher = fragment.cartChat;
                    // When cartChat was never set, throwUninitializedPropertyAccessException
                    // throws, so the throw that follows is never reached.
                    if (chatLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartChat");
                        throw null;
                    }
                    EmptyList emptyList;
                    // Opens the chat with a new User built from nine empty strings, two nulls, the
                    // same EmptyList for both list fields, and Boolean.FALSE.
                    CartChatExtensionKt.openChat(fragment, chatLauncher,
                            new User("", "", "", "", "", "", "", "", "", null, null, emptyList = EmptyList.INSTANCE, emptyList,
                            Boolean.FALSE));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    User user = (User) arg;
                    TagAvailableFragment fragment = (TagAvailableFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(user, "it");
                    // Same unset-field guard as kind 15, but here the chat opens with the user
                    // this callback received.
                    ChatLauncher chatLauncher = fragment.cartChat;
                    if (chatLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartChat");
                        throw null;
                    }
                    CartChatExtensionKt.openChat(fragment, chatLauncher, user);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Boolean flag = (Boolean) arg;
                    WalletHistoryDetailFragment fragment = (WalletHistoryDetailFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null flag throws. Otherwise the flag directly sets the loading state of
                    // the loading button.
                    Intrinsics.checkNotNull(flag);
                    boolean booleanValue = flag;
                    fragment.getBinding().loadingButton.setLoading(booleanValue);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Double amount = (Double) arg;
                    PaymentFragment fragment = (PaymentFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    TextView totalView = fragment.getBinding().totalAmountView;
                    Intrinsics.checkNotNull(amount);
                    double doubleValue = amount;
                    // Always formats with the pt-BR currency instance, whatever the device locale
                    // is. For example, 1234.5 becomes an amount in reais such as R$ 1.234,50, with
                    // the exact spacing taken from the runtime's locale data.
                    String formatted = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(doubleValue);
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                    totalView.setText(formatted);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    DebitsState state = (DebitsState) arg;
                    AldavoGarageFragment fragment = (AldavoGarageFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    GarageBinding binding = fragment.getBinding();
                    // Only the Idle state shows the local progress bar. Every other state,
                    // including null, hides it.
                    if (state instanceof DebitsState.Idle) {
                        LegalContentLoadingProgressBar progressBar = binding.localProgressBarHolder;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "localProgressBarHolder");
                        ViewExtensionsKt.show(progressBar);
                    } else {
                        LegalContentLoadingProgressBar progressBar = binding.localProgressBarHolder;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "localProgressBarHolder");
                        ViewExtensionsKt.hide(progressBar);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Routes a benefits destination. Null is rejected by the parameter check, and
                    // an unknown subtype ends in NoWhenBranchMatchedException.
                    BenefitsDestination state = (BenefitsDestination) arg;
                    BenefitsNavHostFragment fragment = (BenefitsNavHostFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(state, "state");
                    Unit result;
                    if (state instanceof BenefitsDestination.Onboarding) {
                        Context context = fragment.getContext();
                        // With no attached context the onboarding launch is skipped without
                        // notice, and Unit is still returned.
                        if (context != null) {
                            int canceledResultCode = OnboardingActivity.CANCELED_RESULT_CODE;
                            Intent intent = OnboardingActivity.IntentFactory.createIntent(context,
                                    new OnboardingConfig(OnboardingFeature.LE_COUPON), null);
                            fragment.getActivityLauncher().launch(intent);
                        }
                        result = Unit.INSTANCE;
                    } else {
                        if (state instanceof BenefitsDestination.CouponList) {
                            // CouponList and PhysicalCoupons navigate to the same destination id
                            // and pass null subscription and coupon.
                            fragment.navigateToDestination(2131362121, null, null);
                        } else if (state instanceof BenefitsDestination.PhysicalCoupons) {
                            Bundle arguments = fragment.getArguments();
                            if (arguments != null) {
                                // Writes COUPON_PHYSICAL under startCouponTypePage into the
                                // fragment's own arguments bundle, so the key stays there for
                                // later reads. If there is no bundle, it navigates without the
                                // key.
                                arguments.putSerializable("startCouponTypePage", CouponType.COUPON_PHYSICAL);
                            }
                            fragment.navigateToDestination(2131362121, null, null);
                        } else if (state instanceof BenefitsDestination.PremiumSubscription) {
                            Bundle arguments = fragment.getArguments();
                            if (arguments != null) {
                                // Stores the state's subscription under "subscription" before
                                // navigating. Without an arguments bundle it navigates anyway.
                                arguments.putParcelable("subscription", ((BenefitsDestination.PremiumSubscription) state).getSubscription());
                            }
                            fragment.navigateToDestination(2131364387, null, null);
                        } else {
                            if (!(state instanceof BenefitsDestination.Coupon)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // This is the only branch that passes a subscription and a coupon
                            // directly to navigateToDestination.
                            Integer destinationId = 2131362626;
                            BenefitsDestination.Coupon navigateTo = (BenefitsDestination.Coupon) state;
                            fragment.navigateToDestination(destinationId, navigateTo.getSubscription(), navigateTo.getCoupon());
                        }
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
            case 21:
                {
                    CatalogItemView item = (CatalogItemView) arg;
                    CarVenueCatalogFragment fragment = (CarVenueCatalogFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(item, "it");
                    ((CarVenueCatalogViewModel) fragment.viewModel.getValue()).onItemChosen(item);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    int intValue = (Integer) arg;
                    CarListAdapter adapter = (CarListAdapter) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // The emitted int is an adapter position. getItem must return a non-null item,
                    // which is then cast to CarView.
                    Object item = adapter.getItem(intValue);
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                    CarView view = (CarView) item;
                    // The listener's fragment is cast to CarAldavoGarageFragment. This click path
                    // works only while the adapter's listener belongs to that fragment.
                    CarAldavoGarageFragment carFragment = (CarAldavoGarageFragment) adapter.listener.fragment;
                    Intrinsics.checkNotNullParameter(carFragment, "this$0");
                    // The car is selected before confirm is called, so confirm runs after this
                    // car's id has been handed to the view model.
                    carFragment.getViewModel().selectCar(view.id);
                    carFragment.getViewModel().confirm();
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) arg;
                    CreditCardFragment fragment = (CreditCardFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(sheet, "it");
                    // Calls setResultAndFinish with null first, and then dismisses the sheet.
                    fragment.setResultAndFinish(null);
                    sheet.dismiss();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    OnBackPressedCallback callback = (OnBackPressedCallback) arg;
                    AldavoCarRegistrationFragment fragment = (AldavoCarRegistrationFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The callback is only null-checked and not used otherwise. Every back press
                    // asks the navigator to go back.
                    Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                    fragment.getNavigator().navigateBack();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Fallback for every kind not listed above. Only a Failure outcome shows an
                    // alert; other outcomes return without any effect, and a null outcome throws.
                    LoginOutcome outcome = (LoginOutcome) arg;
                    Fragment fragment = (LoginEmailFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNull(outcome);
                    if (outcome instanceof LoginOutcome.Failure) {
                        String title = fragment.getString(2132019144);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        // The message is read through getResources, while the title and the button
                        // label use the fragment's getString.
                        String message = fragment.getResources().getString(2132019143);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        CartWarning.BarColor color = CartWarning.BarColor.RED;
                        // The failure's cause is turned into a message by resolveMessage, and that
                        // message is passed as the alert's last argument.
                        String errorMessage = LoginProtocol.SignInEmail.INSTANCE.resolveMessage(((LoginOutcome.Failure) outcome).cause);
                        // Red alert with one labelled button, whose action is a CallbackHandler
                        // built with 9. No secondary or tertiary labels are passed.
                        FragmentUtils.showBottomSheetAlert(fragment, title, message, color, 2131231393, fragment.getString(2132017724), null,
                                new CallbackHandler(9), null, null, null, null, null, false, errorMessage, 16288);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
