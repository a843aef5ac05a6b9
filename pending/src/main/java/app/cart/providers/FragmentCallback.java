/*
 * Turns a single Function1 class into many different UI callbacks. The constructor stores an
 * integer kind and a target object. invoke switches on kind, casts its argument to the type that
 * branch expects, and calls one private handler, which then casts target to the fragment, binding
 * or adapter it works on. Handlers dismiss bottom sheets and navigate or start view-model work,
 * filter station and search lists by typed text, validate form input, and turn view-model states
 * and effects into view changes and navigation. The caller must pair kind and target correctly,
 * because a mismatched pair throws ClassCastException the first time it is invoked.
 */
package app.cart.providers;

import app.di.modules.AppHelpers;
import navigation.NavControllersKt;

import android.net.Uri;

import app.ui.ViewExtensionsKt;

import ui.binding2.TalneVoPaymentBinding;

import ui.binding3.FragmentRegisterCpfBinding;

import app.ui.FragmentUtils;

import app.ui.callbacks.ProviderSwitch;
import app.ui.callbacks.ArgumentValueSupplier;
import app.ui.dispatch.FragmentActionLambda;
import app.ui.dispatch.ActionDispatcher;
import app.ui.callbacks2.CallbackDispatcher3;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.benefits.subscription.mobile.BenefitsMySubscriptionFragment;
import com.zaldetra.cart.commonui.extensions.CartIcon;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.food.foodcore.components.checkinstatus.CarCheckinStatusView;
import com.zaldetra.cart.food.foodcore.order.checkin.OrderCheckinViewModel;
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment;
import com.zaldetra.cart.food.foodcore.resume.list.car.CarResumeFragment;
import com.zaldetra.cart.velmetro.sybevel.stationlist.ElectricStationViewModel;
import com.zaldetra.cart.velmetro.sybevel.stationlist.StationListState;
import com.zaldetra.cart.velmetro.sybevel.stationlist.mobile.ElectricStationListFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.comparison.AlcoholComparisonFragment;
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.FuelListState;
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.FuelStationsListViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.mobile.FuelStationsListFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.mobile.PixPaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.SupplyFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment;
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment;
import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment;
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterFragment;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.login.view.forgotPassword.ForgotPasswordFragment;
import com.zaldetra.cart.login.view.invite.form.LoginInviteFormFragment;
import com.zaldetra.cart.login.view.phone.LoginPhoneFragment;
import com.zaldetra.cart.login.view.userPassword.UserPasswordFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataViewModel;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountFragment;
import com.zaldetra.cart.mobile.ui.wallet.WalletFragment;
import com.zaldetra.cart.model.Brand;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.SchedulingSummaryFragment;
import com.zaldetra.cart.search.BaseItemSearchFragment;
import com.zaldetra.cart.search.model.StorePartner;
import com.zaldetra.cart.toll.bravolio.newonboarding.NewOnboardingFragment;
import com.zaldetra.cart.toll.bravolio.newonboarding.OnboardingViewModel;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.talneVoPayment.mobile.TalneVoPaymentFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment;
import com.zaldetra.cart.user.ui.RegisterUserInfoFragment;
import com.zaldetra.cart.utils.FragmentViewBindingDelegate;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.zaldetra.cart.wallet.main.mobile.FiatWalletActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding4.WalletCreditCardFragmentBinding;

import app.selbetra.CarCheckinFragmentBinding;
import app.selbetra.PagedListBinding;

import app.cart.ui3.PhoneFormState;
import app.cart.ui3.PhoneViewModel;

import app.carmenu.NavigationHost;
import app.debit.DebitItem;
import app.debitcard.list.DebitCardAdapter;
import app.order.adapter.OrderItemsAdapter;
import app.chat.session2.ChatLauncher;
import app.analytics4.AnalyticsService;
import app.map2.MapItemsViewModel;
import app.drarolia.DraroLiaState;
import app.viewstate.ViewState;
import ui.binding3.FragmentWalletBinding;
import app.food.FoodNavigationKt;
import app.form.InputValue;
import app.ui.fragment.FragmentExtensionsKt;
import app.pix.navigation.PixPaymentToStationAction;

import car.food.navigation.OrderNavigator;
import car.food.navigation.RestaurantNavigator;

import cart.chat.CartChatExtensionKt;

import ui.support.CartBrandFinder;
import ui.support.PhoneValidator;

import tag.portability2.FromTalneVoPaymentToSuccessAction;
import tag.portability2.FromTalneVoProcessToPortabilityFailureAction;

import tag.card.CardInfo;
import tag.payment.TagPaymentState;

import itemlist.ItemsState;

import user3.User;

import cartlist.CartListItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Has no mutable state, so one instance can be invoked any number of times. Every branch returns
 * Unit.INSTANCE, which means callers only rely on the side effects.
 */
public final class FragmentCallback implements Function1 {
    /**
     * The receiver the chosen handler acts on. Its runtime type depends on kind. Most kinds expect
     * a fragment, kind 6 expects a FragmentRegisterCpfBinding and kind 10 expects a
     * DebitCardAdapter.
     */
    public final Object target;
    /**
     * Selects the handler. Values 0 to 27 each have their own case. Any other value, including
     * negatives, goes to the credit-card dialog handler.
     */
    public final int kind;

    /**
     * Kind comes first and target second, which is the reverse of the field order. Neither
     * argument is checked here, so a wrong pairing only shows up on invoke.
     */
    public FragmentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case pairs a cast of obj with a handler. For example, kind 5 with the String "abc"
        // runs the electric-station filter against the target fragment.
        switch (this.kind) {
            case 0:
                onSupplyDialogConfirmed((BottomSheetDialogFragment) obj);
                return Unit.INSTANCE;
            case 1:
                onAldavoLicensePlateDialogAction((BottomSheetDialogFragment) obj);
                return Unit.INSTANCE;
            case 2:
                onTypeOfFuelDialogAction((BottomSheetDialogFragment) obj);
                return Unit.INSTANCE;
            case 3:
                onPendingCarChecked((Car) obj);
                return Unit.INSTANCE;
            case 4:
                onUserPasswordChanged((String) obj);
                return Unit.INSTANCE;
            case 5:
                filterElectricStations((String) obj);
                return Unit.INSTANCE;
            case 6:
                onCpfDialogDismissed((BottomSheetDialogFragment) obj);
                return Unit.INSTANCE;
            case 7:
                onSubscriptionDialogConfirmed((BottomSheetDialogFragment) obj);
                return Unit.INSTANCE;
            case 8:
                onAlcoholComparisonBack((OnBackPressedCallback) obj);
                return Unit.INSTANCE;
            case 9:
                onCheckinViewEffect((OrderCheckinViewModel.ViewEffect) obj);
                return Unit.INSTANCE;
            case 10:
                // obj is cast to Integer and then unboxed to int for the handler, so a null obj
                // throws NullPointerException here before the handler runs.
                onDebitCardClicked((Integer) obj);
                return Unit.INSTANCE;
            case 11:
                filterFuelStations((String) obj);
                return Unit.INSTANCE;
            case 12:
                onContactChanged((String) obj);
                return Unit.INSTANCE;
            case 13:
                onProfileAccountDialogAction((BottomSheetDialogFragment) obj);
                return Unit.INSTANCE;
            case 14:
                onRegisterUserInfoDialogAction((BottomSheetDialogFragment) obj);
                return Unit.INSTANCE;
            case 15:
                onTagPaymentState((TagPaymentState) obj);
                return Unit.INSTANCE;
            case 16:
                filterSearchItems((String) obj);
                return Unit.INSTANCE;
            case 17:
                onOnboardingEvent((OnboardingViewModel.NavigationEvent) obj);
                return Unit.INSTANCE;
            case 18:
                onSchedulingSummaryDialogAction((BottomSheetDialogFragment) obj);
                return Unit.INSTANCE;
            case 19:
                onRegisterCpfDialogAction((BottomSheetDialogFragment) obj);
                return Unit.INSTANCE;
            case 20:
                onMapItemClicked((BaseItem) obj);
                return Unit.INSTANCE;
            case 21:
                onWalletState((DraroLiaState) obj);
                return Unit.INSTANCE;
            case 22:
                onTagAvailableDialogAction((BottomSheetDialogFragment) obj);
                return Unit.INSTANCE;
            case 23:
                onPixPaymentDialogAction((BottomSheetDialogFragment) obj);
                return Unit.INSTANCE;
            case 24:
                onResumeViewState((ViewState) obj);
                return Unit.INSTANCE;
            case 25:
                onForgotPasswordChanged((String) obj);
                return Unit.INSTANCE;
            case 26:
                onInviteFormChanged((String) obj);
                return Unit.INSTANCE;
            case 27:
                onPhoneChanged((String) obj);
                return Unit.INSTANCE;
            // Catches every kind without its own case, such as 28 or -1, and treats obj as a
            // bottom sheet shown by a CreditCardFragment target.
            default:
                onCreditCardDialogAction((BottomSheetDialogFragment) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Dismisses the sheet first and then asks the view model to start supply for the fuel station
     * passed in the fragment's navigation arguments. The null checks throw before any work if
     * target or dialog is null.
     */
    private final void onSupplyDialogConfirmed(BottomSheetDialogFragment dialog) {
        SupplyFragment supplyFragment = (SupplyFragment) this.target;
        Intrinsics.checkNotNullParameter(supplyFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "it");
        dialog.dismiss();
        supplyFragment.getViewModel().startSupply(supplyFragment.getNavArgs().fuelStation);
    }

    /**
     * Leaves the calling sheet open and only asks the fragment to show its info dialog.
     */
    private final void onAldavoLicensePlateDialogAction(BottomSheetDialogFragment dialog) {
        AldavoLicensePlateFragment aldavoLicensePlateFragment = (AldavoLicensePlateFragment) this.target;
        Intrinsics.checkNotNullParameter(aldavoLicensePlateFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "it");
        aldavoLicensePlateFragment.showInfoDialog();
    }

    /**
     * requireContext throws IllegalStateException if the fragment is no longer attached, so the
     * keyboard is hidden and the sheet dismissed only while the fragment is attached. The keyboard
     * is hidden before the dismiss.
     */
    private final void onTypeOfFuelDialogAction(BottomSheetDialogFragment dialog) {
        TypeOfFuelFragment typeOfFuelFragment = (TypeOfFuelFragment) this.target;
        Intrinsics.checkNotNullParameter(typeOfFuelFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Context requireContext = typeOfFuelFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        FragmentExtensionsKt.hideKeyboard(typeOfFuelFragment);
        dialog.dismiss();
    }

    /**
     * Ignores which car was toggled. The submit button's enabled state is recomputed only from the
     * confirmation checkbox, so checking or unchecking any car just re-applies the current
     * checkbox value.
     */
    private final void onPendingCarChecked(Car car) {
        AldavoPendingCarsRegisterFragment aldavoPendingCarsRegisterFragment = (AldavoPendingCarsRegisterFragment) this.target;
        Intrinsics.checkNotNullParameter(aldavoPendingCarsRegisterFragment, "this$0");
        Intrinsics.checkNotNullParameter(car, "it");
        aldavoPendingCarsRegisterFragment.updateSubmitEnabled(aldavoPendingCarsRegisterFragment.getBinding().confirmCheckBox.isChecked());
    }

    /**
     * The text is only checked for null. validateForm reads the form fields itself, so the handler
     * is the same for any input.
     */
    private final void onUserPasswordChanged(String str) {
        UserPasswordFragment userPasswordFragment = (UserPasswordFragment) this.target;
        Intrinsics.checkNotNullParameter(userPasswordFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "it");
        userPasswordFragment.validateForm();
    }

    /**
     * Filters the view model's current items by the typed text and publishes the result as an
     * UpdateItemList state. The view model comes from the fragment's lazy holder, which creates it
     * on first access.
     */
    private final void filterElectricStations(String str) {
        ElectricStationListFragment electricStationListFragment = (ElectricStationListFragment) this.target;
        Intrinsics.checkNotNullParameter(electricStationListFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "it");
        ElectricStationViewModel electricStationViewModel = (ElectricStationViewModel) electricStationListFragment.viewModelLazy.getValue();
        // Filtering runs only for an empty query or one of three or more characters. An empty
        // query matches every item, because any string contains the empty string, so clearing the
        // field restores the full list.
        if (str.length() >= 3 || str.length() == 0) {
            // The items LiveData may not have a value yet. In that case arrayList stays null and
            // no state is published.
            List<BaseItem> list = (List) electricStationViewModel.getItems().getValue();
            ArrayList arrayList = null;
            if (list != null) {
                ArrayList arrayList2 = new ArrayList();
                for (BaseItem baseItem : list) {
                    BaseItem baseItem2 = baseItem;
                    // The match ignores case and may hit either the name or the formatted address.
                    // For example, "rua" keeps an item whose address contains "Rua".
                    if (StringsKt.contains(baseItem2.name, str, true) || StringsKt.contains(baseItem2.address.format(), str, true)) {
                        arrayList2.add(baseItem);
                    }
                }
                arrayList = arrayList2;
            }
            // Publishing happens only when the source list existed, so a missing list leaves the
            // screen's current state unchanged.
            if (arrayList != null) {
                electricStationViewModel.setState(new StationListState.UpdateItemList(arrayList));
                return;
            }
            return;
        }
        // A query of one or two characters, such as "ab", publishes an empty list instead of
        // keeping the previous results.
        electricStationViewModel.setState(new StationListState.UpdateItemList(EmptyList.INSTANCE));
    }

    /**
     * The target is a view binding, not a fragment. The sheet is dismissed, then a string-resource
     * message is set on the CPF input layout with the flag false.
     */
    private final void onCpfDialogDismissed(BottomSheetDialogFragment dialog) {
        FragmentRegisterCpfBinding registerCpfBinding = (FragmentRegisterCpfBinding) this.target;
        Intrinsics.checkNotNullParameter(registerCpfBinding, "$this_with");
        Intrinsics.checkNotNullParameter(dialog, "it");
        dialog.dismiss();
        TextInputLayout textInputLayout = registerCpfBinding.cpfLayout;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "cpfLayout");
        AppHelpers.setFieldMessage(textInputLayout, 2132019894, false);
    }

    /**
     * The cancellation request is sent to the view model before the sheet closes. The dismiss does
     * not wait for the cancellation to finish.
     */
    private final void onSubscriptionDialogConfirmed(BottomSheetDialogFragment dialog) {
        BenefitsMySubscriptionFragment benefitsMySubscriptionFragment = (BenefitsMySubscriptionFragment) this.target;
        Intrinsics.checkNotNullParameter(benefitsMySubscriptionFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        benefitsMySubscriptionFragment.getViewModel().cancelSubscription();
        dialog.dismiss();
    }

    /**
     * Pops the back stack of the parent NavController when one is found. The callback is removed
     * in both cases, so later back presses no longer reach it and fall through to other registered
     * callbacks or the default handling.
     */
    private final void onAlcoholComparisonBack(OnBackPressedCallback callback) {
        AlcoholComparisonFragment alcoholComparisonFragment = (AlcoholComparisonFragment) this.target;
        Intrinsics.checkNotNullParameter(alcoholComparisonFragment, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        NavController findParentNavController = FragmentUtils.findParentNavController(alcoholComparisonFragment);
        if (findParentNavController != null) {
            findParentNavController.popBackStack();
        }
        callback.remove();
    }

    /**
     * Maps each check-in view effect to a UI action: open a map URI, close the screen, open order
     * canceling, show polling or loading state, or show one of three alerts.
     */
    private final void onCheckinViewEffect(OrderCheckinViewModel.ViewEffect viewEffect) {
        CarCheckinFragment carCheckinFragment = (CarCheckinFragment) this.target;
        Intrinsics.checkNotNullParameter(carCheckinFragment, "this$0");
        // A null effect throws here, before any branch is tried.
        Intrinsics.checkNotNull(viewEffect);
        if (viewEffect instanceof OrderCheckinViewModel.ViewEffect.OpenMap) {
            Context context = carCheckinFragment.getContext();
            // The map URI is opened only when the hosting context implements NavigationHost.
            // Otherwise the context is treated as null and the OpenMap effect does nothing.
            if (!(context instanceof NavigationHost)) {
                context = null;
            }
            NavigationHost mapLauncher = (NavigationHost) context;
            if (mapLauncher != null) {
                mapLauncher.openUri(((OrderCheckinViewModel.ViewEffect.OpenMap) viewEffect).getDestinyUri());
            }
        } else if (viewEffect instanceof OrderCheckinViewModel.ViewEffect.OrderLoadError) {
            // A load error closes the screen the same way a confirmed order does.
            carCheckinFragment.closeScreen();
        } else if (viewEffect instanceof OrderCheckinViewModel.ViewEffect.Cancel) {
            FoodNavigationKt.orderNavigator(carCheckinFragment).openOrderCanceling(((OrderCheckinViewModel.ViewEffect.Cancel) viewEffect).getOrderResume());
        } else if (viewEffect instanceof OrderCheckinViewModel.ViewEffect.PollingStarted) {
            // When polling starts, the status view shows the CHECKINING state, and the action and
            // back buttons are set to View.GONE (8). The user then cannot leave or act from this
            // screen while polling runs.
            CarCheckinFragmentBinding binding = carCheckinFragment.getBinding();
            binding.checkinStatus.showState(CarCheckinStatusView.State.CHECKINING, 0);
            binding.actionButton.setVisibility(8);
            binding.backButton.setVisibility(8);
        } else if (viewEffect instanceof OrderCheckinViewModel.ViewEffect.Cancelling) {
            // Only switches the loading indicator on. No branch in this handler switches it off
            // again.
            carCheckinFragment.showLoading(true);
        } else if (viewEffect instanceof OrderCheckinViewModel.ViewEffect.OrderConfirmed) {
            carCheckinFragment.closeScreen();
        } else if (viewEffect instanceof OrderCheckinViewModel.ViewEffect.StartPrepareOrderError) {
            // Builds a four-string warning alert whose two actions are new callback objects bound
            // to the same fragment, and passes the effect's error code through to the navigator.
            OrderCheckinViewModel.ViewEffect.StartPrepareOrderError startPrepareOrderError = (OrderCheckinViewModel.ViewEffect.StartPrepareOrderError) viewEffect;
            OrderNavigator navigator3 = FoodNavigationKt.orderNavigator(carCheckinFragment);
            String string2 = carCheckinFragment.getString(2132018949);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = carCheckinFragment.getString(2132018945);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String string4 = carCheckinFragment.getString(2132020232);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            String string5 = carCheckinFragment.getString(2132018605);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            // ProviderSwitch with kind 13 and FragmentActionLambda with kind 16 are the alert's
            // two actions. Both capture carCheckinFragment, so they act on this screen when
            // tapped.
            navigator3.showAlert(string2, string3, string4, string5, new ProviderSwitch(13, carCheckinFragment), new FragmentActionLambda(16, carCheckinFragment), CarAlertFragment.Type.WARNING, startPrepareOrderError.getErrorCode());
        } else if (viewEffect instanceof OrderCheckinViewModel.ViewEffect.NoConnectivity) {
            OrderNavigator navigator4 = FoodNavigationKt.orderNavigator(carCheckinFragment);
            String string6 = carCheckinFragment.getString(2132018333);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            String string7 = carCheckinFragment.getString(2132018332);
            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
            String string8 = carCheckinFragment.getString(2132019566);
            Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
            // Uses the defaults helper with three strings and no callbacks. The trailing integer
            // is passed through unchanged to select which defaulted parameters apply.
            OrderNavigator.OrderDialogHelper.showAlertWithDefaults(navigator4, string6, string7, string8, null, null, null, CarAlertFragment.Type.WARNING, 184);
        } else {
            // Any effect subtype not handled above, including null at this point, reaches this
            // throw.
            if (!(viewEffect instanceof OrderCheckinViewModel.ViewEffect.BusinessHoursClosed)) {
                throw new NoWhenBranchMatchedException();
            }
            OrderNavigator navigator5 = FoodNavigationKt.orderNavigator(carCheckinFragment);
            String string9 = carCheckinFragment.getString(2132019958);
            Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
            String string10 = carCheckinFragment.getString(2132019957);
            Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
            String string11 = carCheckinFragment.getString(2132019564);
            Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
            CarAlertFragment.Type type2 = CarAlertFragment.Type.ERROR;
            // Unlike the connectivity alert, this one uses the ERROR type and supplies a
            // FragmentSupplierLambda with kind 17 bound to the fragment as its one callback.
            OrderNavigator.OrderDialogHelper.showAlertWithDefaults(navigator5, string9, string10, string11, null, new FragmentSupplierLambda(17, carCheckinFragment), null, type2, 168);
        }
    }

    /**
     * The position is used to fetch the adapter item. A null item at that position throws from the
     * expression check.
     */
    private final void onDebitCardClicked(int i) {
        DebitCardAdapter debitCardAdapter = (DebitCardAdapter) this.target;
        Intrinsics.checkNotNullParameter(debitCardAdapter, "this$0");
        Object item = debitCardAdapter.getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        DebitItem debitItem = (DebitItem) item;
    }

    /**
     * Works the same way as the electric-station filter but against the fuel-station view model
     * and its FuelListState. Empty or three-plus-character queries filter, one or two characters
     * publish an empty list, and a missing source list publishes nothing.
     */
    private final void filterFuelStations(String str) {
        FuelStationsListFragment fuelStationsListFragment = (FuelStationsListFragment) this.target;
        Intrinsics.checkNotNullParameter(fuelStationsListFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "it");
        FuelStationsListViewModel fuelStationsListViewModel = (FuelStationsListViewModel) fuelStationsListFragment.viewModelLazy.getValue();
        // For example, "po" publishes EmptyList and "" publishes every current item.
        if (str.length() >= 3 || str.length() == 0) {
            List<BaseItem> list = (List) fuelStationsListViewModel.getItems().getValue();
            ArrayList arrayList = null;
            if (list != null) {
                ArrayList arrayList2 = new ArrayList();
                for (BaseItem baseItem : list) {
                    BaseItem baseItem2 = baseItem;
                    if (StringsKt.contains(baseItem2.name, str, true) || StringsKt.contains(baseItem2.address.format(), str, true)) {
                        arrayList2.add(baseItem);
                    }
                }
                arrayList = arrayList2;
            }
            if (arrayList != null) {
                fuelStationsListViewModel.setState(new FuelListState.UpdateItemList(arrayList));
                return;
            }
            return;
        }
        fuelStationsListViewModel.setState(new FuelListState.UpdateItemList(EmptyList.INSTANCE));
    }

    /**
     * Stores the raw text as the phone input and recomputes phoneValid from it. Both LiveData
     * writes use setValue, so this must run on the main thread.
     */
    private final void onContactChanged(String str) {
        ProfileAccountContactsDataFragment.Companion companion = ProfileAccountContactsDataFragment.Companion;
        ProfileAccountContactsDataFragment contactsDataFragment = (ProfileAccountContactsDataFragment) this.target;
        Intrinsics.checkNotNullParameter(contactsDataFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "it");
        ProfileAccountContactsDataViewModel viewModel = contactsDataFragment.getViewModel();
        InputValue inputValue = new InputValue(str);
        viewModel.phoneInput.setValue(inputValue);
        // invalid is true only for non-blank text that PhoneValidator rejects. valid therefore
        // works out to non-blank text that the validator accepts.
        boolean invalid = !StringsKt.isBlank(str) && !PhoneValidator.isValid(str);
        boolean valid = !StringsKt.isBlank(str) && !invalid;
        int length = str.length();
        MutableLiveData<Boolean> phoneValid = viewModel.phoneValid;
        // Traces: "" gives false, "   " gives false because it is blank, and a non-blank string
        // that PhoneValidator accepts gives true.
        if (length == 0 || !valid) {
            phoneValid.setValue(Boolean.FALSE);
        } else {
            phoneValid.setValue(Boolean.TRUE);
        }
    }

    /**
     * After dismissing the sheet, the whole activity is finished if the default tab was used.
     * Otherwise only this destination is popped from the fragment's NavController.
     */
    private final void onProfileAccountDialogAction(BottomSheetDialogFragment dialog) {
        ProfileAccountFragment profileAccountFragment = (ProfileAccountFragment) this.target;
        Intrinsics.checkNotNullParameter(profileAccountFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "it");
        dialog.dismiss();
        if (profileAccountFragment.getDefaultTabUsed()) {
            profileAccountFragment.requireActivity().finish();
        } else {
            FragmentKt.findNavController(profileAccountFragment).popBackStack();
        }
    }

    /**
     * Dismisses the sheet and then pops the current destination. popBackStack's result is ignored,
     * so nothing else happens when the stack is already at its start.
     */
    private final void onRegisterUserInfoDialogAction(BottomSheetDialogFragment dialog) {
        RegisterUserInfoFragment registerUserInfoFragment = (RegisterUserInfoFragment) this.target;
        Intrinsics.checkNotNullParameter(registerUserInfoFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "it");
        dialog.dismiss();
        FragmentKt.findNavController(registerUserInfoFragment).popBackStack();
    }

    /**
     * Renders tag payment states: card details, no-card placeholder, navigation to the success or
     * failure screen, or a warning sheet. The binding is read through the fragment's view-binding
     * delegate, so it needs a live fragment view.
     */
    private final void onTagPaymentState(TagPaymentState state) {
        TalneVoPaymentFragment paymentFragment = (TalneVoPaymentFragment) this.target;
        Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
        // A null state throws here before any branch is tried.
        Intrinsics.checkNotNull(state);
        FragmentViewBindingDelegate bindingDelegate = paymentFragment.binding;
        if (state instanceof TagPaymentState.CardLoaded) {
            TalneVoPaymentBinding binding = (TalneVoPaymentBinding) bindingDelegate.getValue(paymentFragment, TalneVoPaymentFragment.delegatedProperties[0]);
            CardInfo card = ((TagPaymentState.CardLoaded) state).card;
            binding.cardNameText.setText(card.name);
            binding.cardIcon.setImageResource(card.iconResId);
            // The card number line is a formatted string resource with the card's lastCardNumber
            // as its format argument.
            String string = paymentFragment.getString(2132018119, card.lastCardNumber);
            binding.cardNumberText.setText(string);
        } else if (state instanceof TagPaymentState.NoCard) {
            TalneVoPaymentBinding binding = (TalneVoPaymentBinding) bindingDelegate.getValue(paymentFragment, TalneVoPaymentFragment.delegatedProperties[0]);
            // With no card on file, the number shows "---" and the icon is hidden, while the name
            // text keeps whatever it had.
            binding.cardNumberText.setText("---");
            ViewExtensionsKt.hide(binding.cardIcon);
        } else if (state instanceof TagPaymentState.PaymentSucceeded) {
            CardInfo card = ((TagPaymentState.PaymentSucceeded) state).card;
            String name = card.name;
            String lastCardNumber = card.lastCardNumber;
            Intrinsics.checkNotNullParameter(lastCardNumber, "lastCardNumber");
            int iconResId = card.iconResId;
            // The success destination receives the card name, icon resource and last digits, so it
            // can show the card without reloading it.
            FromTalneVoPaymentToSuccessAction action = new FromTalneVoPaymentToSuccessAction(name, iconResId, lastCardNumber);
            FragmentKt.findNavController(paymentFragment).navigate(action);
        } else if (state instanceof TagPaymentState.PaymentFailure) {
            TagPaymentState.PaymentFailure failure = (TagPaymentState.PaymentFailure) state;
            String tagId = paymentFragment.getNavArgs().tagId;
            // Hyphens are removed case-sensitively before navigating. For example, "ABC-1234"
            // becomes "ABC1234".
            String licensePlate = StringsKt.replace(paymentFragment.getNavArgs().licensePlate, "-", "", false);
            String currentDate = failure.currentDate;
            Intrinsics.checkNotNullParameter(currentDate, "currentDate");
            String errorCode = failure.errorCode;
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            // PaymentFailure and ProcessFailure build the same failure action from the current
            // date, tag id, cleaned plate and error code, so both reach the same failure screen.
            FromTalneVoProcessToPortabilityFailureAction action = new FromTalneVoProcessToPortabilityFailureAction(currentDate, tagId, licensePlate, errorCode);
            FragmentKt.findNavController(paymentFragment).navigate(action);
        } else if (state instanceof TagPaymentState.ProcessFailure) {
            TagPaymentState.ProcessFailure failure = (TagPaymentState.ProcessFailure) state;
            String tagId = paymentFragment.getNavArgs().tagId;
            String licensePlate = StringsKt.replace(paymentFragment.getNavArgs().licensePlate, "-", "", false);
            String currentDate = failure.currentDate;
            Intrinsics.checkNotNullParameter(currentDate, "currentDate");
            String errorCode = failure.errorCode;
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            FromTalneVoProcessToPortabilityFailureAction action = new FromTalneVoProcessToPortabilityFailureAction(currentDate, tagId, licensePlate, errorCode);
            FragmentKt.findNavController(paymentFragment).navigate(action);
        } else {
            // Any state not handled above, including an unknown subtype, throws instead of being
            // ignored.
            if (!(state instanceof TagPaymentState.ShowWarning)) {
                throw new NoWhenBranchMatchedException();
            }
            // The warning's title, message, icon and yellow bar are set on the builder. The
            // primary and secondary actions are attached to the built warning afterwards.
            CartWarning.Builder builder = new CartWarning.Builder();
            String string = paymentFragment.getString(2132018244);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            builder.title = string;
            String string1 = paymentFragment.getString(2132018241);
            Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
            builder.message = string1;
            builder.iconRes = 2131231287;
            builder.setBarColor(CartWarning.BarColor.YELLOW);
            CartWarning warning = builder.build();
            String string2 = paymentFragment.getString(2132018243);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // ActionDispatcher with kind 16 handles the primary button, bound to this payment
            // fragment.
            warning.setPrimaryAction(string2, new ActionDispatcher(16, paymentFragment));
            String string3 = paymentFragment.getString(2132018242);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            CallbackDispatcher3 secondaryAction = new CallbackDispatcher3(20, paymentFragment);
            warning.secondaryButtonText = string3;
            // The secondary text and action are written directly to the warning's fields instead
            // of through a setter like the primary one.
            warning.secondaryAction = secondaryAction;
            // Shown on the parent fragment manager with a null tag, so a repeated ShowWarning
            // state adds another sheet instead of replacing an existing one.
            warning.show(paymentFragment.getParentFragmentManager(), null);
        }
    }

    /**
     * Publishes an ItemsState for the search screen from the fragment's full item list and the
     * query. The four cases are decided by whether the list is empty and by the query length.
     */
    private final void filterSearchItems(String str) {
        BaseItemSearchFragment.Companion companion = BaseItemSearchFragment.Companion;
        BaseItemSearchFragment baseItemSearchFragment = (BaseItemSearchFragment) this.target;
        Intrinsics.checkNotNullParameter(baseItemSearchFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "it");
        MapItemsViewModel mapItemsViewModel = (MapItemsViewModel) baseItemSearchFragment.viewModelLazy.getValue();
        List<BaseItem> list = baseItemSearchFragment.getItems();
        Intrinsics.checkNotNullParameter(list, "itemList");
        boolean isEmpty = list.isEmpty();
        MutableLiveData<ItemsState> itemsState = mapItemsViewModel.mutableItems;
        // Empty list and empty query gives Empty. Empty list with any typed text gives Idle.
        if (isEmpty && str.length() == 0) {
            itemsState.setValue(ItemsState.Empty.EMPTY);
        } else if (list.isEmpty() && str.length() > 0) {
            itemsState.setValue(ItemsState.Idle.IDLE);
        } else if (!list.isEmpty() && (str.length() >= 3 || str.length() == 0)) {
            ArrayList arrayList = new ArrayList();
            for (BaseItem baseItem : list) {
                // An item is kept when its name or formatted address contains the query ignoring
                // case, or, failing both, when StorePartner.matchesSearch accepts the query for
                // the item's partner.
                if (!StringsKt.contains(baseItem.name, str, true) && !StringsKt.contains(baseItem.address.format(), str, true)) {
                    if (!StorePartner.Companion.matchesSearch(str, baseItem.storePartner)) {
                        continue;
                    }
                }
                arrayList.add(baseItem);
            }
            // The Loaded state can hold an empty list when nothing matches, which is different
            // from the Empty state above.
            itemsState.setValue(new ItemsState.Loaded(arrayList));
        } else {
            // Reached when items exist but the query has one or two characters, such as "sh". The
            // state goes back to Idle instead of showing stale results.
            itemsState.setValue(ItemsState.Idle.IDLE);
        }
    }

    /**
     * Compares the event against the two singleton actions and navigates with the matching fixed
     * action id. A null event matches neither and throws NoWhenBranchMatchedException.
     */
    private final void onOnboardingEvent(OnboardingViewModel.NavigationEvent event) {
        NewOnboardingFragment newOnboardingFragment = (NewOnboardingFragment) this.target;
        Intrinsics.checkNotNullParameter(newOnboardingFragment, "this$0");
        if (Intrinsics.areEqual(event, OnboardingViewModel.NavigationEvent.PrimaryAction.INSTANCE)) {
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131363088);
            FragmentKt.findNavController(newOnboardingFragment).navigate(directions);
        } else {
            if (!Intrinsics.areEqual(event, OnboardingViewModel.NavigationEvent.SecondaryAction.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131363086);
            FragmentKt.findNavController(newOnboardingFragment).navigate(directions);
        }
    }

    /**
     * Dismisses the sheet before asking the fragment to navigate back, so the sheet is closed
     * before the destination changes.
     */
    private final void onSchedulingSummaryDialogAction(BottomSheetDialogFragment dialog) {
        SchedulingSummaryFragment schedulingSummaryFragment = (SchedulingSummaryFragment) this.target;
        Intrinsics.checkNotNullParameter(schedulingSummaryFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "it");
        dialog.dismiss();
        schedulingSummaryFragment.navigateBack();
    }

    /**
     * Dismisses the sheet and opens chat for this fragment with a placeholder User of empty
     * strings, nulls, empty lists and FALSE.
     */
    private final void onRegisterCpfDialogAction(BottomSheetDialogFragment dialog) {
        com.zaldetra.cart.mobile.ui.register.RegisterCpfFragment registerCpfFragment = (com.zaldetra.cart.mobile.ui.register.RegisterCpfFragment) this.target;
        Intrinsics.checkNotNullParameter(registerCpfFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "it");
        dialog.dismiss();
        ChatLauncher chatLauncher = registerCpfFragment.resourceProvider;
        // resourceProvider must be set before this runs. When it is null, the sheet has already
        // been dismissed and the code then throws UninitializedPropertyAccessException naming
        // "cartChat".
        if (chatLauncher != null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            CartChatExtensionKt.openChat(registerCpfFragment, chatLauncher, new User("", "", "", "", "", "", "", "", "", null, null, emptyList, emptyList, Boolean.FALSE));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cartChat");
        throw null;
    }

    /**
     * Forwards the clicked item to the map fragment's own onItemClicked handler without changes.
     */
    private final void onMapItemClicked(BaseItem item) {
        MobileBaseMapFragment mobileBaseMapFragment = (MobileBaseMapFragment) this.target;
        Intrinsics.checkNotNullParameter(mobileBaseMapFragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "it");
        mobileBaseMapFragment.onItemClicked(item);
    }

    /**
     * Turns wallet states into visibility changes, title and icon updates, navigation or an
     * activity launch. A null or unknown state matches no branch and throws
     * NoWhenBranchMatchedException.
     */
    private final void onWalletState(DraroLiaState state) {
        WalletFragment walletFragment = (WalletFragment) this.target;
        Intrinsics.checkNotNullParameter(walletFragment, "this$0");
        if (state instanceof DraroLiaState.ContentVisibility) {
            // The visible flag maps to View.VISIBLE (0) and false maps to View.GONE (8).
            walletFragment.getBinding().contentView.setVisibility(((DraroLiaState.ContentVisibility) state).visible ? 0 : 8);
        } else if (state instanceof DraroLiaState.BrandCard) {
            boolean visible = ((DraroLiaState.BrandCard) state).visible;
            FragmentWalletBinding binding = walletFragment.getBinding();
            binding.draroLiaView.setVisibility(visible ? 0 : 8);
            // The title is formatted with the name from Brand.Companion.getCurrentBrandName, while
            // the icon below comes from a separate CartBrandFinder lookup.
            String string = walletFragment.getString(2132020339, Brand.Companion.getCurrentBrandName());
            binding.draroLiaTitle.setText(string);
            Brand brand = CartBrandFinder.findCartBrand();
            int iconResId;
            // Each known brand constant selects its own wallet icon, and CART uses the white
            // variant. Any other value throws, so adding a Brand constant needs a new case here.
            switch (brand) {
                case CITROEN:
                    iconResId = CartIcon.WALLET_CITROEN.getIconResId();
                    break;
                case FIAT:
                    iconResId = CartIcon.WALLET_FIAT.getIconResId();
                    break;
                case JEEP:
                    iconResId = CartIcon.WALLET_JEEP.getIconResId();
                    break;
                case PEUGEOT:
                    iconResId = CartIcon.WALLET_PEUGEOT.getIconResId();
                    break;
                case RAM:
                    iconResId = CartIcon.WALLET_RAM.getIconResId();
                    break;
                case CART:
                    iconResId = CartIcon.WALLET_FIAT_WHITE.getIconResId();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            walletFragment.getBinding().draroLiaIcon.setImageResource(iconResId);
        } else if (state instanceof DraroLiaState.OpenNavigationAction) {
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131361859);
            // Navigates only when the NavController can resolve the fixed action id from its
            // current destination. Otherwise the request has no effect.
            NavControllersKt.navigateIfDestinationExistsOn(FragmentKt.findNavController(walletFragment), directions);
        } else {
            if (!(state instanceof DraroLiaState.OpenFiatWallet)) {
                throw new NoWhenBranchMatchedException();
            }
            // requireContext throws if the fragment is detached, so the activity launch only
            // happens while it is attached.
            Context requireContext = walletFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            walletFragment.startActivity(new Intent(requireContext, FiatWalletActivity.class));
        }
    }

    /**
     * Requests the tag through the view model and leaves the sheet open. Closing it is left to the
     * sheet or to later state handling.
     */
    private final void onTagAvailableDialogAction(BottomSheetDialogFragment dialog) {
        TagAvailableFragment tagAvailableFragment = (TagAvailableFragment) this.target;
        Intrinsics.checkNotNullParameter(tagAvailableFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "it");
        tagAvailableFragment.getViewModel().requestTag();
    }

    private final void onPixPaymentDialogAction(BottomSheetDialogFragment dialog) {
        PixPaymentFragment pixPaymentFragment = (PixPaymentFragment) this.target;
        Intrinsics.checkNotNullParameter(pixPaymentFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "it");
        ((PixPaymentViewModel) pixPaymentFragment.viewModelLazy.getValue()).countdown.cancel();
        BaseItem fuelStation = pixPaymentFragment.getNavArgs().fuelStation;
        PixPaymentToStationAction action = new PixPaymentToStationAction(fuelStation);
        // Navigates to the station screen with the fuel station from the navigation arguments, and
        // only when that destination can be reached from the current one.
        NavControllersKt.navigateIfDestinationExistsOn(FragmentKt.findNavController(pixPaymentFragment), action);
    }

    /**
     * Handles the order-resume view states. Idle does nothing, and a null or unknown state falls
     * through to NoWhenBranchMatchedException.
     */
    private final void onResumeViewState(ViewState viewState) {
        CarResumeFragment carResumeFragment = (CarResumeFragment) this.target;
        Intrinsics.checkNotNullParameter(carResumeFragment, "this$0");
        if (viewState instanceof ViewState.BackClicked) {
            // Records a back-arrow click for the automotive order-resume screen before navigating.
            // The trailing integer is passed through unchanged to the event's defaulted
            // parameters.
            AnalyticsEvent.Click event = new AnalyticsEvent.Click(Slug.BACK, ComponentType.IMAGE, DeviceType.AUTOMOTIVE, "Order Resume", "Food",
                    "Back Arrow", null, 192);
            AnalyticsService logService = carResumeFragment.logService;
            // The log service must be set before BackClicked arrives. Otherwise the code throws
            // before logging or navigating.
            if (logService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("logService");
                throw null;
            }
            logService.log(event);
            // Returns to the restaurant menu when the fragment asks for it, and otherwise does a
            // plain back navigation.
            if (carResumeFragment.shouldReturnToRestaurant()) {
                RestaurantNavigator navigator = FoodNavigationKt.restaurantNavigator(carResumeFragment);
                BaseBundle arguments = carResumeFragment.getArguments();
                // Missing arguments or a missing key give "", so the menu opens with empty id or
                // name strings instead of failing.
                String restaurantId = arguments != null ? arguments.getString("restaurantId") : null;
                String id = restaurantId == null ? "" : restaurantId;
                BaseBundle arguments1 = carResumeFragment.getArguments();
                String restaurant = arguments1 != null ? arguments1.getString("restaurant") : null;
                RestaurantNavigator.Defaults.openRestaurantMenu(navigator, id, restaurant == null ? "" : restaurant, false, false, 20);
            } else {
                FoodNavigationKt.restaurantNavigator(carResumeFragment).back();
            }
        } else if (!(viewState instanceof ViewState.Idle)) {
            if (viewState instanceof ViewState.ItemsLoaded) {
                List<CartListItem> items = ((ViewState.ItemsLoaded) viewState).items;
                KProperty<Object> property = CarResumeFragment.delegatedProperties[0];
                // The adapter is read from the paged list binding and used only if it is an
                // OrderItemsAdapter. With any other adapter, or none, the loaded items are
                // dropped.
                RecyclerView.Adapter adapter = ((PagedListBinding) carResumeFragment.binding.getValue(carResumeFragment, property)).itemsList.getAdapter();
                OrderItemsAdapter itemsAdapter = adapter instanceof OrderItemsAdapter ? (OrderItemsAdapter) adapter : null;
                if (itemsAdapter != null) {
                    Intrinsics.checkNotNullParameter(items, "resumeItemViewList");
                    ArrayList adapterItems = itemsAdapter.items;
                    // Clearing and then adding all items replaces the adapter contents entirely.
                    // notifyDataSetChanged redraws every row, even when the new list matches the
                    // old one.
                    adapterItems.clear();
                    adapterItems.addAll((Collection) items);
                    itemsAdapter.notifyDataSetChanged();
                }
            } else if (viewState instanceof ViewState.OpenRestaurant) {
                RestaurantNavigator navigator = FoodNavigationKt.restaurantNavigator(carResumeFragment);
                BaseBundle arguments = carResumeFragment.getArguments();
                String restaurantId = arguments != null ? arguments.getString("restaurantId") : null;
                if (restaurantId == null) {
                    restaurantId = "";
                }
                BaseBundle arguments1 = carResumeFragment.getArguments();
                String restaurant = arguments1 != null ? arguments1.getString("restaurant") : null;
                // Reads the same two arguments with "" fallbacks as the back path, but calls
                // openRestaurant with the flag true instead of opening the menu.
                RestaurantNavigator.Defaults.openRestaurant(navigator, restaurantId, restaurant != null ? restaurant : "", true, 8);
            } else {
                if (!(viewState instanceof ViewState.ShowExitAlert)) {
                    throw new NoWhenBranchMatchedException();
                }
                RestaurantNavigator navigator = FoodNavigationKt.restaurantNavigator(carResumeFragment);
                String string = carResumeFragment.getString(2132018635);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string1 = carResumeFragment.getString(2132018634);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                String string2 = carResumeFragment.getString(2132018633);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = carResumeFragment.getString(2132018632);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // The exit alert uses four strings, a WARNING type and an ArgumentValueSupplier
                // with kind 24 bound to the fragment as its callback. The trailing integer passes
                // the remaining parameters through unchanged.
                RestaurantNavigator.Defaults.showAlert(navigator, string, string1, string2, string3, new ArgumentValueSupplier(24, carResumeFragment),
                        CarAlertFragment.Type.WARNING, false, 416);
            }
        }
    }

    /**
     * Like the other form handlers, it ignores the text's content and lets the fragment revalidate
     * the whole form.
     */
    private final void onForgotPasswordChanged(String str) {
        ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.target;
        Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "it");
        forgotPasswordFragment.validateForm();
    }

    private final void onInviteFormChanged(String str) {
        LoginInviteFormFragment loginInviteFormFragment = (LoginInviteFormFragment) this.target;
        Intrinsics.checkNotNullParameter(loginInviteFormFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "it");
        loginInviteFormFragment.validateForm();
    }

    /**
     * Wraps the raw text in a new PhoneFormState and publishes it through setValue. Observers
     * receive every keystroke, and this must run on the main thread.
     */
    private final void onPhoneChanged(String str) {
        LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment) this.target;
        Intrinsics.checkNotNullParameter(loginPhoneFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "it");
        PhoneViewModel phoneViewModel = (PhoneViewModel) loginPhoneFragment.viewModelLazy.getValue();
        PhoneFormState phoneFormState = new PhoneFormState(str);
        phoneViewModel.mutableFormState.setValue(phoneFormState);
    }

    /**
     * Makes the card preview visible and moves the view pager to its first page before dismissing,
     * so the form is reset when the sheet closes.
     */
    private final void onCreditCardDialogAction(BottomSheetDialogFragment dialog) {
        CreditCardFragment creditCardFragment = (CreditCardFragment) this.target;
        Intrinsics.checkNotNullParameter(creditCardFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        WalletCreditCardFragmentBinding binding = creditCardFragment.getBinding();
        creditCardFragment.setPreviewVisible(true);
        binding.viewPager.setCurrentItem(0);
        dialog.dismiss();
    }
}
