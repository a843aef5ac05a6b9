/*
 * Routes one Kotlin single-argument callback to one of 26 screen handlers, chosen by the integer
 * selector and receiver fixed at construction. invoke casts both the argument and the receiver to
 * the types the chosen branch expects, so a wrong pair fails with a ClassCastException before any
 * work is done. Each branch rejects a null receiver through Kotlin Intrinsics, then reacts by
 * toggling view visibility, revalidating a form, dismissing a bottom sheet, navigating, or writing
 * state into a view model. Several branches pass further selector-based callbacks to adapters and
 * alerts, and every branch returns Unit.INSTANCE.
 */
package app.cart.providers;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavArgsLazy;
import app.di.modules.AppHelpers;
import cart.protocol.SignInEmail;
import app.ui.FragmentUtils;
import app.ui.ViewExtensionsKt;
import app.ui.binding2.FragmentHistoryBinding;
import app.ui.callbacks.FragmentActionHandler;
import app.ui.callbacks.InjectedValueProvider;
import app.ui.callbacks.ProviderSwitch;
import app.cart.address.BottomSheetCallbackAction;
import app.fuel.ui.ActionTypeOfFuelFragmentToSupplyFragment;
import app.fuel.ui.TypeOfFuelFragmentArgs;
import app.password.args.PasswordViewModel;
import app.zalrelor.state.TagSelectionState;
import app.wallet.ui.ActionWalletFragmentToWalletHistoryDetailDirections;
import billing.BillingAdapter;
import car.tag.CarTagItemPresentation;
import bravolio.home.BravoLioHomeNavigator;
import login.userinfo.UserInfoFormState;
import login2.EmailFormState;
import login2.EmailFormViewModel;
import loyalty.buttons.LoyaltyButtonAdapter;
import navigation.FragmentNavigation;
import payment.cart.ui.CartItemListener;
import android.util.Patterns;
import tags.ui.TagsAdapter;
import ui.binding2.CarTagSelectorBinding;
import ui.binding2.SearchFormBinding;
import ui.binding3.DashboardBinding;
import ui.binding3.FragmentRegisterCpfBinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.content.SharedPreferences;

import com.zaldetra.cart.commonui.extensions.fcacarousel.FcaInformativeCarousel;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.velmetro.shell.fuel.history.mobile.HistoryFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.mobile.PixPaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments;
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.SupplyFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.FuelTypeState;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment;
import com.zaldetra.cart.garage.register.RegisterNewVehicleFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoFragment;
import com.zaldetra.cart.legal.aldavo.payment.cart.AldavoShoppingCartFragment;
import com.zaldetra.cart.legal.aldavo.payment.interaction.ShoppingCartItemView;
import com.zaldetra.cart.login.view.LoginOutcome;
import com.zaldetra.cart.login.view.email.LoginUserEmailFragment;
import com.zaldetra.cart.login.view.forgotPassword.ForgotPasswordFragment;
import com.zaldetra.cart.login.view.invite.form.LoginInviteFormFragment;
import com.zaldetra.cart.login.view.password.PasswordFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailFragment;
import com.zaldetra.cart.login.view.userPassword.UserPasswordFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountViewModel;
import com.zaldetra.cart.mobile.ui.register.RegisterCpfFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.list.HistoryView;
import com.zaldetra.cart.mobile.ui.wallet.history.list.WalletHistoryFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.SchedulingSummaryFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.models.CarTagInfo;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.billing.BillingListFragment;
import com.zaldetra.cart.toll.bravolio.main.home.tagSelector.CarTagSelectorFragment;
import com.zaldetra.cart.toll.bravolio.main.home.tagSelector.TagsLoader;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment;
import com.zaldetra.cart.user.fuel.FuelPreferences;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Single-argument callback shared by several screens; {@code type} selects which
 * screen's handling runs against {@code receiver}.
 */
public final class CartActionLambda implements Function1 {

    /**
     * Values 0 to 24 select a branch. Any other value falls into the default branch, which expects
     * an Integer and a bravolio DashboardFragment.
     */
    public final int type;
    /**
     * Object the selected branch acts on: a fragment, view binding, adapter or carousel depending
     * on type. It is cast without checking, so it must match the class the branch for type
     * expects.
     */
    public final Object receiver;

    /**
     * Stores the selector and receiver unchanged; nothing is validated here, so a bad pairing only
     * surfaces when invoke runs.
     */
    public CartActionLambda(int i, Object obj) {
        this.type = i;
        this.receiver = obj;
    }

    /**
     * Runs the branch chosen by type against the receiver, treating p0 as that branch's event
     * value (a Boolean, String, Integer, state object, bottom sheet or back callback). The result
     * is always Unit.INSTANCE; failures come only from casts, null checks or an unmatched state.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Android View.GONE; only the branch for selector 12 reads it, switching it to
        // View.VISIBLE (0) while loading.
        int goneVisibility = 8;
        // Fallback result in the password check of branch 22; it stays false, so a password
        // outside the allowed length that is not blank is rejected.
        boolean defaultValid = false;
        // Local copy of the receiver, cast differently in each branch.
        Object target = this.receiver;
        switch (this.type) {
            // Shows the banner progress bar while p0 is true and removes it from layout (GONE)
            // when false, e.g. true gives visibility 0 and false gives 8.
            case 0:
                Boolean isLoading = (Boolean) p0;
                SupplyFragment supplyFragment = (SupplyFragment) target;
                Intrinsics.checkNotNullParameter(supplyFragment, "this$0");
                View progressBarBannerLoading = supplyFragment.getBinding().progressBarBannerLoading;
                Intrinsics.checkNotNullExpressionValue(progressBarBannerLoading, "progressBarBannerLoading");
                progressBarBannerLoading.setVisibility(isLoading.booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            case 1:
                // Fired from a bottom sheet; the sheet itself is only null-checked and the
                // car-info screen moves on to its next step.
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p0;
                AldavoRegisterCarInfoFragment carInfoFragment = (AldavoRegisterCarInfoFragment) target;
                Intrinsics.checkNotNullParameter(carInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet, "it");
                carInfoFragment.navigateToNextStep();
                return Unit.INSTANCE;
            case 2:
                FuelTypeState state = (FuelTypeState) p0;
                TypeOfFuelFragment typeOfFuelFragment = (TypeOfFuelFragment) target;
                Intrinsics.checkNotNullParameter(typeOfFuelFragment, "this$0");
                Intrinsics.checkNotNullParameter(state, "state");
                // The progress bar is hidden for every state, including Idle and Failure, before
                // the state is inspected.
                typeOfFuelFragment.getBinding().progressBar.setVisibility(8);
                // On Success the screen builds SupplyArguments from its navigation arguments, the
                // currently selected hose and the returned price, then navigates to the supply
                // screen.
                if (state instanceof FuelTypeState.Success) {
                    FuelTypeState.Success success = (FuelTypeState.Success) state;
                    NavArgsLazy navArgsLazy = typeOfFuelFragment.navArgs;
                    // Both values come from the same lazily resolved navigation arguments object.
                    String reserveId = ((TypeOfFuelFragmentArgs) navArgsLazy.getValue()).getReserveId();
                    BaseItem selectedChargingStation = ((TypeOfFuelFragmentArgs) navArgsLazy.getValue()).getSelectedChargingStation();
                    // With no hose selected, or a hose with no name, an empty name is passed on
                    // instead of null.
                    Hose value = typeOfFuelFragment.getViewModel().selectedHose.getValue();
                    String name = value != null ? value.name : null;
                    if (name == null) {
                        name = "";
                    }
                    double doubleValue = success.price.doubleValue();
                    FuelPreferences fuelPreferences = typeOfFuelFragment.getViewModel().fuelPreferences;
                    // The price is passed as a primitive double taken from success.price.
                    SupplyArguments supplyArguments = new SupplyArguments(reserveId, selectedChargingStation, name, doubleValue, fuelPreferences, 16);
                    NavHostFragment.findNavController(typeOfFuelFragment).navigate(new ActionTypeOfFuelFragmentToSupplyFragment(supplyArguments));
                } else if (!(state instanceof FuelTypeState.Failure)) {
                    if (!state.equals(FuelTypeState.Idle.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // The typed text is only null-checked; the whole form is revalidated on every
                // change, reading values from the screen rather than from p0.
                String it = (String) p0;
                UserPasswordFragment userPasswordFragment = (UserPasswordFragment) target;
                Intrinsics.checkNotNullParameter(userPasswordFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                userPasswordFragment.validateForm();
                return Unit.INSTANCE;
            case 4:
                Drawable drawable = (Drawable) p0;
                DashboardBinding dashboardBinding = (DashboardBinding) target;
                Intrinsics.checkNotNullParameter(dashboardBinding, "$this_with");
                Intrinsics.checkNotNullParameter(drawable, "it");
                // Any non-null drawable makes the close icon visible; nothing here hides it again.
                View ivClose = dashboardBinding.ivClose;
                Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
                ivClose.setVisibility(0);
                return Unit.INSTANCE;
            case 5:
                // Back presses are handed to the shopping cart view model instead of doing the
                // default back navigation.
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) p0;
                AldavoShoppingCartFragment shoppingCartFragment = (AldavoShoppingCartFragment) target;
                Intrinsics.checkNotNullParameter(shoppingCartFragment, "this$0");
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                shoppingCartFragment.getViewModel().onBackPressed();
                return Unit.INSTANCE;
            case 6:
                // p0 is an adapter position; the item at that position is cast to
                // ShoppingCartItemView, so the adapter must hold only that type.
                int position = ((Integer) p0).intValue();
                LoyaltyButtonAdapter cartAdapter = (LoyaltyButtonAdapter) target;
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Object item = cartAdapter.getItem(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                ShoppingCartItemView shoppingCartItemView = (ShoppingCartItemView) item;
                CartItemListener cartItemListener = cartAdapter.listener;
                // With no listener registered the selection is dropped silently.
                if (cartItemListener != null) {
                    cartItemListener.onItemSelected(shoppingCartItemView);
                }
                return Unit.INSTANCE;
            case 7:
                final TagSelectionState tagState = (TagSelectionState) p0;
                CarTagSelectorFragment tagSelectorFragment = (CarTagSelectorFragment) target;
                Intrinsics.checkNotNullParameter(tagSelectorFragment, "this$0");
                // The tag selector reacts to six states; only TagsRecovered and Dismissed leave
                // any of the four views visible, while the alert states hide them all first.
                if (tagState instanceof TagSelectionState.TagsRecovered) {
                    List<CarTagItemPresentation> tags = ((TagSelectionState.TagsRecovered) tagState).tags;
                    CarTagSelectorBinding binding = tagSelectorFragment.getBinding();
                    ViewExtensionsKt.hide(binding.statusView);
                    ViewExtensionsKt.show(binding.messageLayout);
                    ViewExtensionsKt.show(binding.contentLayout);
                    PagedListView recyclerView = binding.recyclerView;
                    ViewExtensionsKt.show(recyclerView);
                    recyclerView.c();
                    recyclerView.setDayNightStyle(2);
                    // Each tag row gets a FragmentActionHandler with selector 12 bound to this
                    // fragment as its callback.
                    FragmentActionHandler fragmentActionHandler = new FragmentActionHandler(12, tagSelectorFragment);
                    recyclerView.setAdapter(new TagsAdapter(tags, fragmentActionHandler));
                } else if (tagState instanceof TagSelectionState.TagSelected) {
                    CarTagInfo carTagInfo = ((TagSelectionState.TagSelected) tagState).tagInfo;
                    // A chosen tag opens the dashboard with that tag's info; the views are left as
                    // they are.
                    FragmentNavigation.getNavigator(tagSelectorFragment).openDashboard(carTagInfo);
                } else if (tagState instanceof TagSelectionState.Dismissed) {
                    // Dismissed shows only the status view and hides the message, content and list
                    // views.
                    CarTagSelectorBinding binding = tagSelectorFragment.getBinding();
                    ViewExtensionsKt.hide(binding.messageLayout);
                    ViewExtensionsKt.hide(binding.contentLayout);
                    ViewExtensionsKt.show(binding.statusView);
                    ViewExtensionsKt.hide(binding.recyclerView);
                } else if (tagState instanceof TagSelectionState.Retry) {
                    CarTagSelectorBinding binding = tagSelectorFragment.getBinding();
                    ViewExtensionsKt.hide(binding.statusView);
                    ViewExtensionsKt.hide(binding.recyclerView);
                    ViewExtensionsKt.hide(binding.messageLayout);
                    ViewExtensionsKt.hide(binding.contentLayout);
                    BravoLioHomeNavigator navigator = FragmentNavigation.getNavigator(tagSelectorFragment);
                    String title = tagSelectorFragment.getString(2132018532);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String message = tagSelectorFragment.getString(2132018534);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    String positiveText = tagSelectorFragment.getString(2132017972);
                    Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
                    String negativeText = tagSelectorFragment.getString(2132017973);
                    Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
                    // A TagsLoader and an InjectedValueProvider with selector 22, both bound to
                    // this fragment, are passed as the alert's two actions.
                    navigator.showAlert(title, message, positiveText, negativeText, new TagsLoader(tagSelectorFragment), new InjectedValueProvider(22, tagSelectorFragment), CarAlertFragment.Type.WARNING);
                } else if (tagState instanceof TagSelectionState.Loading) {
                    CarTagSelectorBinding binding = tagSelectorFragment.getBinding();
                    ViewExtensionsKt.hide(binding.statusView);
                    ViewExtensionsKt.hide(binding.recyclerView);
                    ViewExtensionsKt.hide(binding.messageLayout);
                    ViewExtensionsKt.hide(binding.contentLayout);
                    BravoLioHomeNavigator navigator = FragmentNavigation.getNavigator(tagSelectorFragment);
                    String title = tagSelectorFragment.getString(2132018236);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String message = tagSelectorFragment.getString(2132018235);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    String positiveText = tagSelectorFragment.getString(2132017980);
                    Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
                    // The single action is a ProviderSwitch with selector 16 bound to this
                    // fragment.
                    BravoLioHomeNavigator.AlertHelper.showSimpleAlert(navigator, title, message, positiveText, new ProviderSwitch(16, tagSelectorFragment), CarAlertFragment.Type.WARNING);
                } else {
                    // Cancelled is the last accepted state; anything else throws
                    // NoWhenBranchMatchedException before the views are touched.
                    if (!(tagState instanceof TagSelectionState.Cancelled)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    CarTagSelectorBinding binding = tagSelectorFragment.getBinding();
                    ViewExtensionsKt.hide(binding.statusView);
                    ViewExtensionsKt.hide(binding.recyclerView);
                    ViewExtensionsKt.hide(binding.messageLayout);
                    ViewExtensionsKt.hide(binding.contentLayout);
                    BravoLioHomeNavigator navigator = FragmentNavigation.getNavigator(tagSelectorFragment);
                    String title = tagSelectorFragment.getString(2132018239);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String message = tagSelectorFragment.getString(2132018238);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    String positiveText = tagSelectorFragment.getString(2132018237);
                    Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
                    // The Cancelled alert's action is a FragmentSupplierLambda with selector 23
                    // bound to this fragment.
                    BravoLioHomeNavigator.AlertHelper.showSimpleAlert(navigator, title, message, positiveText, new FragmentSupplierLambda(23, tagSelectorFragment), CarAlertFragment.Type.WARNING);
                }
                return Unit.INSTANCE;
            case 8:
                Boolean isEnable = (Boolean) p0;
                ProfileAccountContactsDataFragment.Companion contactsDataCompanion = ProfileAccountContactsDataFragment.Companion;
                ProfileAccountContactsDataFragment contactsDataFragment = (ProfileAccountContactsDataFragment) target;
                Intrinsics.checkNotNullParameter(contactsDataFragment, "this$0");
                // The save button's enabled flag follows p0 directly, true enabling it.
                contactsDataFragment.getBinding().saveButton.setEnabled(isEnable.booleanValue());
                return Unit.INSTANCE;
            case 9:
                BottomSheetDialogFragment accountBottomSheet = (BottomSheetDialogFragment) p0;
                ProfileAccountFragment accountFragment = (ProfileAccountFragment) target;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                Intrinsics.checkNotNullParameter(accountBottomSheet, "it");
                ((ProfileEditAccountViewModel) accountFragment.viewModel.getValue()).events.postValue(Unit.INSTANCE);
                accountBottomSheet.dismiss();
                return Unit.INSTANCE;
            case 10:
                int clickedIndex = ((Integer) p0).intValue();
                int stable = FcaInformativeCarousel.$stable;
                FcaInformativeCarousel carousel = (FcaInformativeCarousel) target;
                Intrinsics.checkNotNullParameter(carousel, "this$0");
                // The clicked index is forwarded to the carousel's own listener only when one is
                // set; otherwise the click is ignored.
                Function1 function1 = carousel.onImageClickListener;
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(clickedIndex));
                }
                return Unit.INSTANCE;
            case 11:
                BottomSheetDialogFragment vehicleBottomSheet = (BottomSheetDialogFragment) p0;
                RegisterNewVehicleFragment registerVehicleFragment = (RegisterNewVehicleFragment) target;
                Intrinsics.checkNotNullParameter(registerVehicleFragment, "this$0");
                Intrinsics.checkNotNullParameter(vehicleBottomSheet, "it");
                // The sheet is not dismissed here; the vehicle registration screen just navigates
                // back.
                registerVehicleFragment.navigateBack();
                return Unit.INSTANCE;
            case 12:
                Boolean loading = (Boolean) p0;
                HistoryFragment historyFragment = (HistoryFragment) target;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // The binding is read through the fragment's first delegated property, so the
                // fragment's view must exist when this runs.
                KProperty kProperty = HistoryFragment.delegatedProperties[0];
                FragmentHistoryBinding fragmentHistoryBinding = (FragmentHistoryBinding) historyFragment.binding.getValue(historyFragment, kProperty);
                FrameLayout frameLayout = (FrameLayout) fragmentHistoryBinding.loadingContainer.loadingFrame;
                // Loading shows the loading frame (VISIBLE, 0); otherwise it keeps the GONE value
                // 8.
                if (loading.booleanValue()) {
                    goneVisibility = 0;
                }
                frameLayout.setVisibility(goneVisibility);
                return Unit.INSTANCE;
            case 13:
                BottomSheetDialogFragment summaryBottomSheet = (BottomSheetDialogFragment) p0;
                SchedulingSummaryFragment summaryFragment = (SchedulingSummaryFragment) target;
                Intrinsics.checkNotNullParameter(summaryFragment, "this$0");
                Intrinsics.checkNotNullParameter(summaryBottomSheet, "it");
                // The sheet is dismissed before navigating back so it is not left over the
                // previous screen.
                summaryBottomSheet.dismiss();
                summaryFragment.navigateBack();
                return Unit.INSTANCE;
            case 14:
                BottomSheetDialogFragment cpfBottomSheet = (BottomSheetDialogFragment) p0;
                FragmentRegisterCpfBinding cpfBinding = (FragmentRegisterCpfBinding) target;
                Intrinsics.checkNotNullParameter(cpfBinding, "$this_with");
                Intrinsics.checkNotNullParameter(cpfBottomSheet, "it");
                // After dismissing the sheet, a message from a string resource is set on the CPF
                // field layout.
                cpfBottomSheet.dismiss();
                TextInputLayout cpfLayout = cpfBinding.cpfLayout;
                Intrinsics.checkNotNullExpressionValue(cpfLayout, "cpfLayout");
                AppHelpers.setFieldMessage(cpfLayout, 2132019894, false);
                return Unit.INSTANCE;
            case 15:
                String signupText = (String) p0;
                BravoLioSignupFragment signupFragment = (BravoLioSignupFragment) target;
                Intrinsics.checkNotNullParameter(signupFragment, "this$0");
                Intrinsics.checkNotNullParameter(signupText, "it");
                // The entered text is ignored; a signup form is built with a null argument and
                // submitted to the view model.
                signupFragment.getViewModel().submit(signupFragment.buildSignupForm(null));
                return Unit.INSTANCE;
            case 16:
                BaseItem clickedMarker = (BaseItem) p0;
                MobileBaseMapFragment mapFragment = (MobileBaseMapFragment) target;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                Intrinsics.checkNotNullParameter(clickedMarker, "it");
                // Marker clicks are passed straight to the map fragment's item handler.
                mapFragment.onItemClicked(clickedMarker);
                return Unit.INSTANCE;
            case 17:
                HistoryView historyView = (HistoryView) p0;
                WalletHistoryFragment walletFragment = (WalletHistoryFragment) target;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                Intrinsics.checkNotNullParameter(historyView, "historyView");
                // The chosen history entry travels as the navigation argument to the wallet
                // history detail screen.
                ActionWalletFragmentToWalletHistoryDetailDirections actionWalletFragmentToWalletHistoryDetail = new ActionWalletFragmentToWalletHistoryDetailDirections(historyView);
                NavHostFragment.findNavController(walletFragment).navigate(actionWalletFragmentToWalletHistoryDetail);
                return Unit.INSTANCE;
            case 18:
                BottomSheetDialogFragment pixBottomSheet = (BottomSheetDialogFragment) p0;
                PixPaymentFragment pixFragment = (PixPaymentFragment) target;
                Intrinsics.checkNotNullParameter(pixFragment, "this$0");
                Intrinsics.checkNotNullParameter(pixBottomSheet, "it");
                // After dismissal the payment is fetched again using the paymentId from this
                // screen's navigation arguments.
                pixBottomSheet.dismiss();
                ((PixPaymentViewModel) pixFragment.viewModelLazy.getValue()).getPayment(pixFragment.getNavArgs().paymentId);
                return Unit.INSTANCE;
            case 19:
                LoginOutcome loginOutcome = (LoginOutcome) p0;
                LoginUserEmailFragment loginUserEmailFragment = (LoginUserEmailFragment) target;
                Intrinsics.checkNotNullParameter(loginUserEmailFragment, "this$0");
                // Unlike most branches the outcome itself must be non-null, checked by
                // Intrinsics.checkNotNull.
                Intrinsics.checkNotNull(loginOutcome);
                // The loading view is hidden for every outcome; only Failure shows anything
                // further.
                loginUserEmailFragment.getBinding().loadingView.setVisibility(8);
                if (loginOutcome instanceof LoginOutcome.Failure) {
                    String title = loginUserEmailFragment.getString(2132018566);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String message = loginUserEmailFragment.getResources().getString(2132018565);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CartWarning.BarColor barColor = CartWarning.BarColor.RED;
                    // The detail text comes from the failure's cause through
                    // SignInEmail.MessageResolver and is passed with the title, message and red
                    // bar colour to the bottom sheet alert.
                    String resolvedMessage = SignInEmail.MessageResolver.INSTANCE.resolveMessage(((LoginOutcome.Failure) loginOutcome).cause);
                    String retryText = loginUserEmailFragment.getString(2132017724);
                    // The retry button's action is a BottomSheetCallbackAction with selector 8.
                    FragmentUtils.showBottomSheetAlert(loginUserEmailFragment, title, message, barColor, 2131231287, retryText, null, new BottomSheetCallbackAction(8), null, null, null, null, null, false, resolvedMessage, 16288);
                }
                return Unit.INSTANCE;
            case 20:
                String forgotText = (String) p0;
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) target;
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                Intrinsics.checkNotNullParameter(forgotText, "it");
                // Text changes only trigger revalidation; the text itself is not used.
                forgotPasswordFragment.validateForm();
                return Unit.INSTANCE;
            case 21:
                String inviteText = (String) p0;
                LoginInviteFormFragment inviteFormFragment = (LoginInviteFormFragment) target;
                Intrinsics.checkNotNullParameter(inviteFormFragment, "this$0");
                Intrinsics.checkNotNullParameter(inviteText, "it");
                // Same pattern as the other form screens: any text change revalidates the whole
                // invite form.
                inviteFormFragment.validateForm();
                return Unit.INSTANCE;
            case 22:
                String passwordText = (String) p0;
                PasswordFragment passwordFragment = (PasswordFragment) target;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                Intrinsics.checkNotNullParameter(passwordText, "it");
                // The password is read from the input view, not from p0, which is only
                // null-checked.
                String password = String.valueOf(passwordFragment.getBinding().passwordInput.getText());
                PasswordViewModel passwordViewModel = (PasswordViewModel) passwordFragment.formViewModel.getValue();
                StringsKt.isBlank("");
                StringsKt.isBlank("");
                if (!StringsKt.isBlank("")) {
                    Patterns.EMAIL_ADDRESS.matcher("").matches();
                }
                // Because the ternary binds more loosely than ||, the length range or blankness
                // decides whether the regex runs. Example: "abc12345" has length 8 and no listed
                // symbol, so it is valid; "abc<1234" fails the regex; a 20-character password
                // takes defaultValid, false; an empty password is blank and passes.
                int length = password.length();
                // valid when 8 to 16 characters (or blank) and free of forbidden characters
                boolean passwordValid = 8 <= length && length < 17 || StringsKt.isBlank(password) ? !new Regex("[<>+|/?*]").containsMatchIn(password) : defaultValid;
                if (!StringsKt.isBlank("")) {
                    "".equals(password);
                }
                // The result and its negation fill two positions of a new UserInfoFormState, which
                // replaces the view model's form state.
                passwordViewModel.formState.setValue(new UserInfoFormState(false, false, false, !passwordValid, false, false, passwordValid, 55));
                return Unit.INSTANCE;
            case 23:
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) p0;
                CreditCardFragment creditCardFragment = (CreditCardFragment) target;
                Intrinsics.checkNotNullParameter(creditCardFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                SharedPreferences sharedPreferences = creditCardFragment.getViewModel().sharedPreferences;
                // A missing key reads as 0, so the first retry stores 1, the next 2, and so on.
                int retryCount = sharedPreferences.getInt("paymentRetryIntKey", 0);
                // apply writes the incremented count asynchronously; the submission below does not
                // wait for the write.
                sharedPreferences.edit().putInt("paymentRetryIntKey", retryCount + 1).apply();
                // The card is resubmitted before the dialog is dismissed.
                creditCardFragment.submitCreditCard();
                dialog.dismiss();
                return Unit.INSTANCE;
            case 24:
                String email = (String) p0;
                LoginEmailFragment loginEmailFragment = (LoginEmailFragment) target;
                Intrinsics.checkNotNullParameter(loginEmailFragment, "this$0");
                Intrinsics.checkNotNullParameter(email, "it");
                ((EmailFormViewModel) loginEmailFragment.recoveryViewModel.getValue()).formState.setValue(new EmailFormState(email));
                return Unit.INSTANCE;
            default:
                // p0 is a string resource id for the message shown when the billing list already
                // has content.
                int messageId = ((Integer) p0).intValue();
                com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment bravoLioDashboardFragment = (com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment) target;
                Intrinsics.checkNotNullParameter(bravoLioDashboardFragment, "this$0");
                BillingListFragment billingListFragment = bravoLioDashboardFragment.billingFragment;
                // If the dashboard has no billing list fragment attached, the event is dropped.
                if (billingListFragment != null) {
                    final SearchFormBinding billingBinding = billingListFragment.getBinding();
                    BillingAdapter listAdapter = billingListFragment.getListAdapter();
                    // An empty list shows a fixed error message instead; a null adapter falls
                    // through to the toast branch.
                    if (listAdapter != null && listAdapter.items.isEmpty()) {
                        billingListFragment.showErrorMessage(2132017989);
                    } else {
                        // Toast length 1 is Toast.LENGTH_LONG; the text is resolved from the
                        // passed resource id.
                        Toast.makeText(billingListFragment.requireContext(), billingListFragment.getString(messageId), 1).show();
                        // Stops the pull-to-refresh indicator and makes the progress bar invisible
                        // (4) while keeping its layout space.
                        billingBinding.secondRefreshLayout.setRefreshing(false);
                        billingBinding.progressBar.setVisibility(4);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
