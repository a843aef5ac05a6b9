/*
 * Routes clicks from many unrelated screens and views through one listener, choosing the behaviour
 * by an integer action code fixed when the listener is built. Each branch of onClick casts the
 * stored target to its own concrete type, so the code and the target's type must be paired
 * correctly or the click throws ClassCastException. Most branches navigate back or forward, open a
 * dialog or bottom sheet, post a view-model event, or invoke a callback held by the target. Two
 * branches also send analytics events built from arrays of key/value parameters.
 */
package app.cart.providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ui.binding2.BravoLioAddressBinding;
import ui.binding2.BravolioWarningBinding;
import ui.binding2.SuccessDialog;

import addresses.AddressState;
import app.cart.ui2.ActionRowDelegate;
import app.cart.ui2.ItemActionHolder;
import app.cart.entries.EntryData;
import app.cart.forms.FromAddressToDordaRelDetails;
import app.analytics3.AnalyticsContract;
import app.analytics7.AnalyticsTracker;
import app.analytics7.FirebaseEventParam;
import app.bravolio.navigation.ToBravoLioLicensePlateAction;
import app.dealer.DealerNavigator;
import app.ui.FragmentUtils;
import app.ui.fragment.FragmentExtensionsKt;
import app.common.CommonUtils2;
import app.ui.callbacks.InjectedValueProvider;
import app.ui.callbacks.ObjectSupplier2;
import app.ui.callbacks.ScreenProvider;
import dashboard.adapter.MobileCardDelegate;
import car.food.navigation.OrderNavigator;
import cart.payment.creditcard.CreditCard2;
import app.navigation.NavControllerFinder;
import app.food.FoodNavigationKt;
import androidx.navigation.fragment.FragmentKt;
import tags.delivery.navigation.FromSuccessPaymentToDashboard;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.zaldetra.cart.audio.ui.AudioRecorderCarDialog;
import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.components.SubmitButton;
import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.extensions.own.EditTextExtensionsKt;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartViewModel;
import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusCarView;
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment;
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment;
import com.zaldetra.cart.food.foodcore.order.checkout.mobile.ProcessingPaymentFragment;
import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantItemView;
import com.zaldetra.cart.velmetro.shell.calculator.car.result.EthanolCalculatorResultFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.onboarding.AlcoholOnboardingFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultFragment;
import com.zaldetra.cart.velmetro.shell.domain.DialogParameters;
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.CancelSupplyBottomSheet;
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.SupplyFragment;
import com.zaldetra.cart.garage.recall.list.RecallListFragment;
import com.zaldetra.cart.legal.aldavo.debits.auto.CarAldavoDebitDetailsFragment;
import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel;
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.login.view.start.SocialLoginStartFragment;
import com.zaldetra.cart.mobile.auto.container.HomeCarNavigator;
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment;
import com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registeredcars.PelvizoRegisteredCarsFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceFragment;
import com.zaldetra.cart.lorlatia.scheduling.services.SchedulingCarServiceRecallBottomSheet;
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.warning.BravolioWarningFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.warning.setupmessage.BravolioWarningEnum;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioPlanFragment;
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment;
import com.zaldetra.cart.toll.bravolio.signup.routeSelector.mobile.RouteSelectorFragment;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.UserAddressViewModel;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.failure.mobile.TalneVoFailureFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.failure.mobile.bottomSheet.TalneVoRequestFailureBottomSheet;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.success.mobile.DordaRelPaymentSuccessFragment;
import com.zaldetra.cart.user.car.CarUserInfoRegisterFragment;
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum;
import com.zaldetra.cart.wallet.addcard.addressoptions.AddressOptionsViewModel;
import kotlin.collections.ArraysKt;

/**
 * Holds no mutable state: both fields are final, so one instance performs the same action on the
 * same target for every click it receives.
 */
public final class ClickHandler implements View.OnClickListener {

  /**
   * The object the selected branch acts on. Its required runtime type depends on action; for
   * example, action 9 needs an ArticleDetailFragment and action 27 needs a MinusPlusCarView.
   */
  public final Object target;
  /**
   * Selects the switch branch in onClick. Values 0 through 28 each have an explicit case, and any
   * other value, negatives included, falls to the default branch.
   */
  public final int action;

  /**
   * The action code comes first and the target second. The caller must pass a target whose type
   * matches the branch for that code, because nothing is checked until the click happens.
   */
  public ClickHandler(int value, Object object) {
    this.action = value;
    this.target = object;
  }

  // Always handles the tag delivery success click; the dialog is not kept.
  public ClickHandler(DordaRelPaymentSuccessFragment fragment, SuccessDialog dialog) {
    // Code 2 maps to the branch that sends the analytics event and then navigates to the
    // dashboard.
    this.action = 2;
    this.target = fragment;
  }

  // Dispatches the click to the handler selected by action.
  @Override
  public void onClick(View view) {
    // Every branch begins with checkNotNullParameter on the cast target. A null target therefore
    // fails at the first click, whichever code was chosen.
    switch (this.action) {
      case 0:
        SupplyFragment supplyFragment = (SupplyFragment)this.target;
        Intrinsics.checkNotNullParameter(supplyFragment, "this$0");
        // (R8 read HostedFragmentBottomSheet's companion here; nothing uses it.)
        // requireActivity throws if the fragment is no longer attached to an activity.
        FragmentManager supportFragmentManager = supplyFragment.requireActivity().getSupportFragmentManager();
        // Guards the value returned from the platform call so that a null fails here rather than
        // later inside the sheet host.
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        CancelSupplyBottomSheet cancelSheet = new CancelSupplyBottomSheet();
        // The cancel sheet is wrapped in a host that is built on the activity's fragment manager,
        // not the fragment's child manager. It can therefore outlive this fragment's view. The two
        // false flags are passed through as given.
        HostedFragmentBottomSheet hostedFragmentBottomSheet = new HostedFragmentBottomSheet(supportFragmentManager, cancelSheet, false, false);
        Fragment hostFragment = hostedFragmentBottomSheet.getHostFragment();
        // getHostFragment may return null. In that case the sheet is still shown, but without
        // confirm or cancel callbacks. When it is not null, the cast assumes the host gives back
        // the same CancelSupplyBottomSheet type that was passed in.
        if (hostFragment != null) {
          CancelSupplyBottomSheet hostedCancelSheet = (CancelSupplyBottomSheet)hostFragment;
          // Both callbacks are set before show() runs, so they are in place when the sheet
          // appears. The cancel callback receives both the supply fragment and the host.
          hostedCancelSheet.setOnConfirm(new ScreenProvider(2, hostedFragmentBottomSheet));
          hostedCancelSheet.setOnCancel(new FragmentActionLambda(0, supplyFragment, hostedFragmentBottomSheet));
          Unit unit = Unit.INSTANCE;
        }
        hostedFragmentBottomSheet.show();
        return;
      case 1:

        SocialLoginStartFragment loginFragment = (SocialLoginStartFragment)this.target;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        // Navigates by a resource id with null arguments and null navigation options, so the
        // destination's defaults apply.
        NavControllerFinder.findNavController(loginFragment).navigate(2131363132, null, null);
        return;
      case 2:
        DordaRelPaymentSuccessFragment successFragment = (DordaRelPaymentSuccessFragment)this.target;
        Intrinsics.checkNotNullParameter(successFragment, "this$0");
        // A null logService is reported as an uninitialised lateinit property. The following throw
        // null is never reached and only ends the control flow.
        AnalyticsTracker analyticsTracker = successFragment.getLogService();
        if (analyticsTracker == null) {
          Intrinsics.throwUninitializedPropertyAccessException("logService");
          throw null;
        }
        DeviceType deviceType = DeviceType.MOBILE;
        // The event is named after the SuccessDialog simple class name. The cart branch below uses
        // the fully qualified name instead.
        String simpleName = SuccessDialog.class.getSimpleName();
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        // Each FirebaseEventParam takes the value first and the key second. For example, ("Toll",
        // "merchant_type") records Toll under merchant_type. The array is sent as a list view, so
        // its order is kept.
        FirebaseEventParam[] successParams = new FirebaseEventParam[6];
        successParams[0] = new FirebaseEventParam(Slug.SUBMIT_SUCCESS.getSlug(), "slug");
        successParams[1] = new FirebaseEventParam(ComponentType.BUTTON.getValue(), "component_type");
        successParams[2] = new FirebaseEventParam(deviceType.getValue(), "device_type");
        successParams[3] = new FirebaseEventParam("BravoLio Dashboard", "origin");
        successParams[4] = new FirebaseEventParam("Toll", "merchant_type");
        successParams[5] = new FirebaseEventParam("Finalizar fluxo de Tag Delivery", "description");
        analyticsTracker.trackFilter(simpleName, ArraysKt.asList(successParams));
        // Tracking happens before navigation, so the event is already recorded even if the
        // navigation call fails.
        FromSuccessPaymentToDashboard fromSuccessPaymentToDashboard = new FromSuccessPaymentToDashboard(true);
        NavControllerFinder.findNavController(successFragment).navigate(fromSuccessPaymentToDashboard);
        return;
      case 3:

        DashboardCarFragment dashboardFragment = (DashboardCarFragment)this.target;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        // A null navigator makes the click do nothing. A non-null one must be a HomeCarNavigator,
        // or the cast below throws.
        DealerNavigator dealerNavigator = dashboardFragment.getNavigator();
        if (dealerNavigator != null) {
          AudioRecorderCarDialog audioRecorderCarBottomSheet = new AudioRecorderCarDialog();
          // The dashboard fragment is registered as the recorder's callbacks before the dialog is
          // added, so it is wired up from the moment the dialog exists.
          audioRecorderCarBottomSheet.setCallbacks(dashboardFragment);
          ((HomeCarNavigator)dealerNavigator).addChildFragment(audioRecorderCarBottomSheet, null);
        }
        return;
      case 4:
        MobileCardDelegate cardDelegate = (MobileCardDelegate)this.target;
        Intrinsics.checkNotNullParameter(cardDelegate, "this$0");
        // Passes the delegate's own card to its onClick function. The delegate stores both, so the
        // same card is reported on every click.
        cardDelegate.onClick.invoke(cardDelegate.card);
        return;
      case 5:
        final BravolioWarningFragment warningFragment = (BravolioWarningFragment)this.target;
        Intrinsics.checkNotNullParameter(warningFragment, "this$0");
        KProperty<Object> bindingProperty = BravolioWarningFragment.delegatedProperties[0];
        BravolioWarningBinding binding = (BravolioWarningBinding) warningFragment.getBinding$delegate().getValue(warningFragment, bindingProperty);

        // Only the activate-tag warning type leads to the license plate screen, carrying
        // tagsLength from the navigation arguments. Every other warning type defers to
        // navigateToNext.
        if (warningFragment.getNavArgs().warningType == BravolioWarningEnum.BRAVOLIO_ACTIVATE_TAG_WARNING) {
          int tagsLength = warningFragment.getNavArgs().tagsLength;
          ToBravoLioLicensePlateAction bravoLioLicensePlateAction =
              new ToBravoLioLicensePlateAction(tagsLength);
          NavControllerFinder.findNavController(warningFragment).navigate(bravoLioLicensePlateAction);
        } else {
          warningFragment.navigateToNext();
        }
        return;
      case 6:
        final UserAddressOptionsFragment addressOptionsFragment = (UserAddressOptionsFragment)this.target;
        Intrinsics.checkNotNullParameter(addressOptionsFragment, "this$0");
        // Reads the view model through its delegate. The checkbox state is read at click time, not
        // when the listener is created.
        AddressOptionsViewModel addressOptionsViewModel = (AddressOptionsViewModel)addressOptionsFragment.getViewModel$delegate().getValue();
        // The save-address checkbox maps to one of two singleton states: checked posts Confirmed
        // and unchecked posts Unconfirmed.
        if (addressOptionsFragment.getAddressOptions().isCheckedSaveAddress()) {
          addressOptionsViewModel.postEvent(AddressState.Confirmed.INSTANCE);
        } else {
          addressOptionsViewModel.postEvent(AddressState.Unconfirmed.INSTANCE);
        }
        return;
      case 7:
        final BravoLioAddressFragment addressFragment = (BravoLioAddressFragment)this.target;
        Intrinsics.checkNotNullParameter(addressFragment, "this$0");

        // With no userAddress argument, a new form is built from the input fields. With one
        // present, the existing address path is handled by saveAddress.
        if (addressFragment.getArgs().getUserAddress() == null) {
          BravoLioAddressBinding bindingRoot = addressFragment.getBinding();
          // Each input is read through getTextOrEmpty. The state text is passed twice: once turned
          // into a code by the StatesEnum lookup, and once as the raw text. The city code comes
          // from the fragment's postal address, not from the inputs.
          AddressForm updateUserForm = NavControllerFinder.createAddressForm(
              null,
              EditTextExtensionsKt.getTextOrEmpty(bindingRoot.streetInput),
              EditTextExtensionsKt.getTextOrEmpty(bindingRoot.numberInput),
              EditTextExtensionsKt.getTextOrEmpty(bindingRoot.postalCodeInput),
              EditTextExtensionsKt.getTextOrEmpty(bindingRoot.neighborhoodInput),
              EditTextExtensionsKt.getTextOrEmpty(bindingRoot.cityInput),
              StatesEnum.Companion.getStateCodeByName(EditTextExtensionsKt.getTextOrEmpty(bindingRoot.stateInput)),
              EditTextExtensionsKt.getTextOrEmpty(bindingRoot.complementInput),
              addressFragment.getPostalAddress().getCityCode(),
              EditTextExtensionsKt.getTextOrEmpty(bindingRoot.stateInput));

          // The DordaRel flag decides between passing the new form on through navigation and
          // registering a new user with it.
          if (addressFragment.getArgs().getIsFromDordaRel()) {
            FromAddressToDordaRelDetails actionBravoLioAddressDetails =
                new FromAddressToDordaRelDetails(updateUserForm);
            NavControllerFinder.findNavController(addressFragment).navigate(actionBravoLioAddressDetails);
          } else {
            BaseBundle arguments = addressFragment.getArguments();
            // Reads the signupData entry from the fragment arguments. If the arguments or the
            // entry are missing, the click does nothing. A stored value of another type throws
            // ClassCastException.
            SignupForm form = (SignupForm)(arguments != null ? arguments.get("signupData") : null);
            if (form != null) {
              UserAddressViewModel viewModel = (UserAddressViewModel)addressFragment.getViewModel$delegate().getValue();
              viewModel.registerNewUser(form, updateUserForm);
            }
          }
        } else {
          addressFragment.saveAddress();
        }
        return;
      case 8:
        EthanolCalculatorResultFragment.Companion resultCompanion = EthanolCalculatorResultFragment.Companion;
        EthanolCalculatorResultFragment ethanolResultFragment = (EthanolCalculatorResultFragment)this.target;
        Intrinsics.checkNotNullParameter(ethanolResultFragment, "this$0");

        // Title, message and button text are loaded from string resources at click time, so they
        // follow the current locale.
        String title = ethanolResultFragment.getString(2132018539);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String message = ethanolResultFragment.getString(2132018538);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        String buttonText = ethanolResultFragment.getString(2132018537);
        Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
        // The dialog is built with the INFO_ICON type and the boolean flags true and false. The
        // two objects built with code 5 are passed through to DialogParameters as they are.
        DialogParameters dialogParameters = new DialogParameters(
            title,
            message,
            buttonText,
            "",
            new ObjectSupplier2(5),
            new GarageDeleteCarViewModel(5),
            CarAlertFragment.Type.INFO_ICON,
            true,
            false);
        // Shows the dialog through the navigator obtained from the fragment, not through this
        // fragment's own manager.
        CommonUtils2.requireEthanolNavigator(ethanolResultFragment).showDialog(dialogParameters);
        return;
      case 9:
        ArticleDetailFragment articleFragment = (ArticleDetailFragment)this.target;
        Intrinsics.checkNotNullParameter(articleFragment, "this$0");
        // Pops one entry off the fragment's navigation back stack. Whether anything was popped is
        // ignored.
        NavControllerFinder.findNavController(articleFragment).popBackStack();
        return;
      case 10:

        AlcoholOnboardingFragment onboardingFragment = (AlcoholOnboardingFragment)this.target;
        Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
        // getActivity returns null once the fragment is detached, and the click is then ignored.
        // Otherwise the activity's own back handling runs.
        ComponentActivity onboardingActivity = onboardingFragment.getActivity();
        if (onboardingActivity != null) {
          onboardingActivity.onBackPressed();
        }
        return;
      case 11:
        AlcoholResultFragment alcoholResultFragment = (AlcoholResultFragment)this.target;
        Intrinsics.checkNotNullParameter(alcoholResultFragment, "this$0");
        ComponentActivity resultActivity = alcoholResultFragment.getActivity();
        if (resultActivity != null) {
          resultActivity.onBackPressed();
        }
        return;
      case 12:
        CarCheckinFragment checkinFragment = (CarCheckinFragment)this.target;
        Intrinsics.checkNotNullParameter(checkinFragment, "this$0");

        // Builds an alert from four resource strings: title, message, confirm and cancel. The
        // sixth argument is null, and the InjectedValueProvider built with code 18 wraps this
        // fragment. The WARNING type and the value 144 are passed as they are.
        OrderNavigator navigator = FoodNavigationKt.orderNavigator(checkinFragment);
        String alertTitle = checkinFragment.getString(2132017451);
        Intrinsics.checkNotNullExpressionValue(alertTitle, "getString(...)");
        String alertMessage = checkinFragment.getString(2132017450);
        Intrinsics.checkNotNullExpressionValue(alertMessage, "getString(...)");
        String alertConfirm = checkinFragment.getString(2132019547);
        Intrinsics.checkNotNullExpressionValue(alertConfirm, "getString(...)");
        String alertCancel = checkinFragment.getString(2132020430);
        Intrinsics.checkNotNullExpressionValue(alertCancel, "getString(...)");
        OrderNavigator.OrderDialogHelper.showAlertWithDefaults(
            navigator,
            alertTitle,
            alertMessage,
            alertConfirm,
            alertCancel,
            null,
            new InjectedValueProvider(18, checkinFragment),
            CarAlertFragment.Type.WARNING,
            144);
        return;
      case 13:

        PelvizoRegisteredCarsFragment pelvizoFragment = (PelvizoRegisteredCarsFragment)this.target;
        Intrinsics.checkNotNullParameter(pelvizoFragment, "this$0");
        // Uses the parent fragment's navigation controller. When none is found, nothing happens.
        NavController navController = FragmentUtils.findParentNavController(pelvizoFragment);
        if (navController != null) {
          navController.popBackStack();
        }
        return;
      case 14:
        BravoLioPlanFragment planFragment = (BravoLioPlanFragment)this.target;
        Intrinsics.checkNotNullParameter(planFragment, "this$0");
        planFragment.navigateToNext();
        return;
      case 15:
        OrderCheckinFragment orderCheckinFragment = (OrderCheckinFragment)this.target;
        Intrinsics.checkNotNullParameter(orderCheckinFragment, "this$0");
        // Asks the view model to retry. Any new result reaches the screen through the view model,
        // not through this listener.
        orderCheckinFragment.getViewModel().retry();
        return;
      case 16:

        ProcessingPaymentFragment processingFragment = (ProcessingPaymentFragment)this.target;
        Intrinsics.checkNotNullParameter(processingFragment, "this$0");
        // Delegates to the fragment, which opens the add-card sheet itself.
        processingFragment.openAddCardSheet();
        return;
      case 17:
        LicensePlateFragment licensePlateFragment = (LicensePlateFragment)this.target;
        Intrinsics.checkNotNullParameter(licensePlateFragment, "this$0");
        // The keyboard is hidden before going back, so it does not stay open over the previous
        // screen. The back step is skipped if the fragment is detached.
        FragmentExtensionsKt.hideKeyboard(licensePlateFragment);
        ComponentActivity licensePlateActivity = licensePlateFragment.getActivity();
        if (licensePlateActivity != null) {
          licensePlateActivity.onBackPressed();
        }
        return;
      case 18:
        CarUserInfoRegisterFragment userInfoFragment = (CarUserInfoRegisterFragment)this.target;
        Intrinsics.checkNotNullParameter(userInfoFragment, "this$0");
        // Uses the fragment's own back handling instead of the activity's, so the fragment decides
        // what back means on this screen.
        userInfoFragment.handleBackPressed();
        return;
      case 19:
        final CarAldavoDebitDetailsFragment debitDetailsFragment = (CarAldavoDebitDetailsFragment)this.target;
        Intrinsics.checkNotNullParameter(debitDetailsFragment, "this$0");
        // With no details view, nothing happens and nothing is popped. A settled debit only pops.
        // An unsettled one is first selected by id with both flags true, then popped. Unlike the
        // other branches, this one uses the library findNavController.
        DebitDetailsView debitDetailsView = debitDetailsFragment.getDebitDetailsView();
        if (debitDetailsView != null) {
          if (!debitDetailsView.asSettled) {
            AldavoDebitPendingViewModel debitViewModel = (AldavoDebitPendingViewModel)debitDetailsFragment.getViewModel$delegate().getValue();
            CarView emptyCar = AldavoDebitPendingViewModel.emptyCar;
            debitViewModel.selectDebit(debitDetailsView.id, true, true);
          }
          FragmentKt.findNavController(debitDetailsFragment).popBackStack();
        }
        return;
      case 20:
        TalneVoFailureFragment portabilityFragment = (TalneVoFailureFragment)this.target;
        Intrinsics.checkNotNullParameter(portabilityFragment, "this$0");
        TalneVoRequestFailureBottomSheet failureBottomSheet = new TalneVoRequestFailureBottomSheet();

        // requireActivity throws if the fragment is detached. The sheet is attached to the
        // activity's fragment manager.
        failureBottomSheet.show(portabilityFragment.requireActivity().getSupportFragmentManager(), "");
        return;
      case 21:
        ActionRowDelegate actionRow = (ActionRowDelegate)this.target;
        Intrinsics.checkNotNullParameter(actionRow, "this$0");
        // Calls the row's stored no-argument callback. Anything it does happens on the same
        // main-thread click.
        actionRow.onClick.invoke();
        return;
      case 22:
        ItemActionHolder holder = (ItemActionHolder)this.target;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // onAction is nullable. When it is unset, the click is ignored. Otherwise it receives the
        // holder's current item.
        Function1<EntryData.TwoColumnDataItem, Unit> onAction = holder.getOnAction();
        if (onAction != null) {
          onAction.invoke(holder.getItem());
        }
        return;
      case 23:
        FoodCartFragment cartFragment = (FoodCartFragment)this.target;
        Intrinsics.checkNotNullParameter(cartFragment, "this$0");

        // Clears the stored payment retry counter before a new purchase attempt.
        SharedPreferences sharedPreferences = cartFragment.getViewModel().getSharedPreferences();
        String retryKey = "paymentRetryIntKey";
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // The removal is therefore visible to the view model before the checkout event below.
        sharedPreferences.edit().remove(retryKey).apply();
        FoodCartViewModel cartViewModel = cartFragment.getViewModel();
        // Reads the cart state through d(). Only a Loaded state leads to navigation. Any other
        // state, null included, still sends the analytics below but does not navigate.
        FoodCartViewModel.CartState cartState = (FoodCartViewModel.CartState)cartViewModel.cartState.d();
        if (cartState instanceof FoodCartViewModel.CartState.Loaded) {
          RestaurantItemView restaurant = cartViewModel.restaurant;
          // A Loaded cart with no restaurant set is reported as an uninitialised lateinit
          // property, which aborts the click before any analytics are sent.
          if (restaurant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("restaurant");
            throw null;
          }
          MutableLiveData<FoodCartViewModel.NavigationEvent> navigationEvent = cartViewModel.navigationEvent;
          // An open restaurant emits ToCheckout carrying the loaded cart. A closed one emits the
          // RestaurantClosed singleton. setValue delivers the event synchronously on the main
          // thread.
          if (restaurant.isOpen) {
            navigationEvent.setValue(new FoodCartViewModel.NavigationEvent.ToCheckout(((FoodCartViewModel.CartState.Loaded)cartState).cart));
          } else {
            navigationEvent.setValue(FoodCartViewModel.NavigationEvent.RestaurantClosed.INSTANCE);
          }
        }
        FoodCartViewModel trackingViewModel = cartFragment.getViewModel();
        Context context = cartFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The payment method is a resource string when a default card exists and an empty string
        // otherwise. The default card is read a second time below for the brand.
        String paymentMethod = trackingViewModel.creditCardService.getDefaultCard() != null
            ? context.getString(2132019658)
            : "";
        Intrinsics.checkNotNull(paymentMethod);
        CreditCard2 defaultCard = trackingViewModel.creditCardService.getDefaultCard();
        String brandName = null;
        // The brand is taken as the enum constant's declared name(), not a display label. With no
        // card or no brand, card_issuer is sent as an empty string.
        if (defaultCard != null) {
          CreditCardBrand brand = defaultCard.brand;
          if (brand != null) {
            brandName = brand.name();
          }
        }
        String cardIssuer = brandName != null ? brandName : "";
        String restaurantName = trackingViewModel.getRestaurantName();
        DeviceType cartDeviceType = DeviceType.MOBILE;
        String eventName = FoodCartViewModel.class.getName();
        AnalyticsContract analytics = trackingViewModel.analyticsService;
        Intrinsics.checkNotNullParameter(analytics, "<this>");
        Intrinsics.checkNotNullParameter(restaurantName, "restaurantName");
        Intrinsics.checkNotNullParameter(cartDeviceType, "deviceType");
        // Ten parameters, each given value first and key second. Two events follow: trackEvent
        // with this list, then trackFinishPurchaseClick with the same service, device type and
        // fully qualified class name.
        FirebaseEventParam[] cartParams = new FirebaseEventParam[10];
        cartParams[0] = new FirebaseEventParam("Food", "merchant_type");
        cartParams[1] = new FirebaseEventParam("Food Core", "merchant_name");
        cartParams[2] = new FirebaseEventParam(cartDeviceType.getValue(), "device_type");
        cartParams[3] = new FirebaseEventParam(Slug.NAVIGATION.getSlug(), "slug");
        cartParams[4] = new FirebaseEventParam(ComponentType.BUTTON.getValue(), "component_type");
        cartParams[5] = new FirebaseEventParam("Shopping Cart", "origin");
        cartParams[6] = new FirebaseEventParam(cardIssuer, "card_issuer");
        cartParams[7] = new FirebaseEventParam(paymentMethod, "payment_method");
        cartParams[8] = new FirebaseEventParam(restaurantName, "venue_name");
        cartParams[9] = new FirebaseEventParam("On Buy Click", "description");
        analytics.trackEvent(eventName, ArraysKt.asList(cartParams));
        CommonUtils2.trackFinishPurchaseClick(analytics, cartDeviceType, FoodCartViewModel.class.getName());
        return;
      case 24:
        RouteSelectorFragment routeFragment = (RouteSelectorFragment)this.target;
        Intrinsics.checkNotNullParameter(routeFragment, "this$0");
        ComponentActivity activity = routeFragment.getActivity();
        if (activity != null) {
          // Back goes through the activity's dispatcher, which gives enabled callbacks the event
          // before default back handling. A null activity or dispatcher makes the click do
          // nothing.
          OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
          if (onBackPressedDispatcher != null) {
            onBackPressedDispatcher.onBackPressed();
          }
        }
        return;
      case 25:
        RecallListFragment recallFragment = (RecallListFragment)this.target;
        Intrinsics.checkNotNullParameter(recallFragment, "this$0");
        // Pops one entry from the fragment's navigation controller. The boolean result is ignored.
        NavControllerFinder.findNavController(recallFragment).popBackStack();
        return;
      case 26:
        SchedulingServiceFragment schedulingFragment = (SchedulingServiceFragment)this.target;
        Intrinsics.checkNotNullParameter(schedulingFragment, "this$0");
        // popBackStack returns false when this controller has nothing left to pop, for example
        // when the fragment is the start destination of a nested graph. The parent controller is
        // then popped instead, if one exists.
        if (!NavControllerFinder.findNavController(schedulingFragment).popBackStack()) {
          NavController controller = FragmentUtils.findParentNavController(schedulingFragment);
          if (controller != null) {
            controller.popBackStack();
          }
        }
        return;
      case 27:
        MinusPlusCarView minusPlusView = (MinusPlusCarView)this.target;
        Intrinsics.checkNotNullParameter(minusPlusView, "this$0");
        // Only notifies the listener that the maximum was reached. This branch does not change the
        // view's value.
        minusPlusView.onMaxReachedListener.invoke();
        return;
      case 28:
        SubmitButton submitButton = (SubmitButton)this.target;
        Intrinsics.checkNotNullParameter(submitButton, "this$0");
        // Forwards the click to the button's own click handling, which runs whatever listener the
        // button currently has.
        submitButton.performClick();
        return;
      default:

        // The default branch catches every code outside 0 through 28. An unexpected code with a
        // target that is not this sheet type therefore throws ClassCastException here.
        SchedulingCarServiceRecallBottomSheet recallSheet = (SchedulingCarServiceRecallBottomSheet)this.target;
        Intrinsics.checkNotNullParameter(recallSheet, "this$0");
        recallSheet.dismiss();
        return;
    }
  }
}
