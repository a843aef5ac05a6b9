/*
 * Routes one View click to one of thirty screen-specific actions, picked by the index fixed at
 * construction and applied to the stored target. On each click, onClick casts the target to the
 * class that index expects, checks that it is not null, and then calls into that screen's view
 * model, navigator, dialog or callback. Nothing checks that index and target match until the click
 * happens: a wrong pairing throws ClassCastException, and any index outside 0–28 falls through to
 * the default branch. Several branches read Kotlin lateinit properties and throw
 * UninitializedPropertyAccessException if those were never set before the click.
 */
package app.ui.callbacks2;

import app.facebook.CancellableRequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.address.AddressListState;
import app.analytics7.FirebaseEventParam;
import androidx.core.os.BundleKt;
import app.chat.session2.ChatLauncher;
import app.di.modules.FragmentHelpers;
import app.di.modules.own.CommonUtils2;
import app.inapp.dialog.InAppMessagingDialog;
import app.inappmessage.ui.InAppMessagingFragment;
import app.listeners.TagsAdapter;
import app.maps.MapsInitializer2;
import app.navigation.NavControllerFinder;
import androidx.navigation.ActionOnlyNavDirections;
import app.analytics3.AnalyticsContract;
import app.ui.callbacks.InjectedValueProvider;
import app.aldavo.AldavoPaymentBottomSheet;
import cart.chat.CartChatExtensionKt;

import com.zaldetra.cart.benefits.subscription.mobile.BenefitsMySubscriptionFragment;
import com.zaldetra.cart.benefits.subscription.mobile.SubscriptionFragment;
import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment;
import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolCalculator.EthanolCalculatorFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.UnderstandEthanolRelationBottomSheet;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.FuelAmountCarFragment;
import com.zaldetra.cart.garage.delete.GarageDeleteCarFragment;
import com.zaldetra.cart.garage.home.GarageHomeFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoEditCarInfoFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment;
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationViewModel;
import com.zaldetra.cart.legal.aldavo.payment.auto.CarInstallmentListDialogFragment;
import com.zaldetra.cart.legal.aldavo.payment.auto.processing.CarAldavoPaymentProcessingFragment;
import com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment;
import com.zaldetra.cart.login.view.userinfo.LoginUserInfoFragment;
import com.zaldetra.cart.login.view.verificationCode.AuthenticationCodeFragment;
import com.zaldetra.cart.login.view.welcome.LoginWelcomeFragment;
import com.zaldetra.cart.loyalty.dealers.LoyaltyDealersFragment;
import com.zaldetra.cart.mobile.HomeActivity;
import com.zaldetra.cart.mobile.ui.faq.article.component.ArticleWarningBottomSheet;
import com.zaldetra.cart.mobile.ui.loginOnCar.loginOnCarTips.LoginOnCarTipsFragment;
import com.zaldetra.cart.model.InAppMessagingData;
import com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterFragment;
import com.zaldetra.cart.lorlatia.filter.car.CarCategoriesFilterFragment;
import com.zaldetra.cart.lorlatia.garage.GarageFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.bottomSheet.RouteSelectorBottomSheet;
import com.zaldetra.cart.toll.bravolio.signup.addresslist.UserAddressListViewModel;
import com.zaldetra.cart.toll.bravolio.signup.addresslist.mobile.UserAddressListFragment;
import com.zaldetra.cart.toll.bravolio.signup.invite.BravoLioIndicationCodeFragment;
import com.zaldetra.cart.toll.bravolio.signup.legacy.CreditCardPolicyBottomSheet;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Click listener shared by several screens; {@code index} selects which handler runs on {@code target}.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 28 each have their own case, and every other value,
     * negative ones included, runs the default branch.
     */
    public final int index;
    /**
     * The object the selected branch acts on. Its runtime type must be the class that branch casts
     * to, or the click throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without validation, so a mismatched index and target shows up only when
     * the view is clicked.
     */
    public FragmentClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AldavoEditCarInfoFragment aldavoEditCarInfoFragment = (AldavoEditCarInfoFragment) this.target;
                // Every branch performs this check after its cast, so a null target throws before
                // any screen code runs.
                Intrinsics.checkNotNullParameter(aldavoEditCarInfoFragment, "this$0");
                aldavoEditCarInfoFragment.getViewModel().updateCar();
                return;
            case 1:
                AldavoLicensePlateFragment aldavoLicensePlateFragment = (AldavoLicensePlateFragment) this.target;
                Intrinsics.checkNotNullParameter(aldavoLicensePlateFragment, "this$0");
                aldavoLicensePlateFragment.onNextClicked();
                return;
            case 2:
                RouteSelectorBottomSheet routeSelectorBottomSheet = (RouteSelectorBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(routeSelectorBottomSheet, "this$0");
                // Runs the sheet's stored second-action callback and leaves the sheet open, unlike
                // case 19, which dismisses after its action.
                routeSelectorBottomSheet.getOnSecondAction().invoke();
                return;
            case 3:
                FuelAmountCarFragment fuelAmountCarFragment = (FuelAmountCarFragment) this.target;
                Intrinsics.checkNotNullParameter(fuelAmountCarFragment, "this$0");
                // Goes back through the shell navigator obtained for this fragment rather than
                // through the NavController.
                CommonUtils2.requireShellNavigator(fuelAmountCarFragment).goBack();
                return;
            case 4:
                LorlaTiaFilterFragment lorlaTiaFilterFragment = (LorlaTiaFilterFragment) this.target;
                Intrinsics.checkNotNullParameter(lorlaTiaFilterFragment, "this$0");
                // Posts an empty list under the checked-ids key to the "my_dealer_filter_result"
                // request key, so whoever listens receives no selected ids. The result is set
                // before navigateUp, so it is already stored when this screen leaves.
                FragmentHelpers.setFragmentResult(BundleKt.bundleOf((Pair<String, ? extends Object>[]) new Pair[]{new Pair("my_dealer_filter_should_checkd_ids", EmptyList.INSTANCE)}), lorlaTiaFilterFragment, "my_dealer_filter_result");
                NavControllerFinder.findNavController(lorlaTiaFilterFragment).navigateUp();
                return;
            case 5:
                CarCategoriesFilterFragment carCategoriesFilterFragment = (CarCategoriesFilterFragment) this.target;
                Intrinsics.checkNotNullParameter(carCategoriesFilterFragment, "this$0");
                carCategoriesFilterFragment.navigateBack();
                return;
            case 6:
                CancellableRequest cancellableRequest = (CancellableRequest) this.target;
                Intrinsics.checkNotNullParameter(cancellableRequest, "this$0");
                cancellableRequest.cancel();
                return;
            case 7:
                LoginUserInfoFragment loginUserInfoFragment = (LoginUserInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(loginUserInfoFragment, "this$0");
                // The help event is logged before the chat launcher is read, so it is recorded
                // even when the launcher is unset and the branch then throws.
                loginUserInfoFragment.getLog().logEvent("EmailScreen", "LoginEmailFragment", CollectionsKt.listOf(new FirebaseEventParam("SIGN_UP_EMAIL_HELP", "User_action")));
                // The field named analytics holds the ChatLauncher. If it is null, the branch
                // throws with the property name "cartChat" instead of opening chat.
                ChatLauncher chatLauncher = loginUserInfoFragment.analytics;
                if (chatLauncher != null) {
                    CartChatExtensionKt.openChatDefault(loginUserInfoFragment, chatLauncher);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cartChat");
                    throw null;
                }
            case 8:
                GarageFragment garageFragment = (GarageFragment) this.target;
                Intrinsics.checkNotNullParameter(garageFragment, "this$0");
                garageFragment.navigateBack();
                return;
            case 9:
                InAppMessagingDialog inAppMessagingDialog = (InAppMessagingDialog) this.target;
                Intrinsics.checkNotNullParameter(inAppMessagingDialog, "this$0");
                Function1<? super InAppMessagingData, Unit> function1 = inAppMessagingDialog.onCloseDialogClicked;
                if (function1 != null) {
                    // Hands the dialog's current message to the close callback and only then
                    // dismisses. If the callback was never set, the throw happens first and the
                    // dialog stays open.
                    function1.invoke((InAppMessagingData) inAppMessagingDialog.message.getValue());
                    inAppMessagingDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onCloseDialogClicked");
                    throw null;
                }
            case 10:
                AuthenticationCodeFragment authenticationCodeFragment = (AuthenticationCodeFragment) this.target;
                Intrinsics.checkNotNullParameter(authenticationCodeFragment, "this$0");
                authenticationCodeFragment.submitCode();
                return;
            case 11:
                InAppMessagingFragment inAppMessagingFragment = (InAppMessagingFragment) this.target;
                Intrinsics.checkNotNullParameter(inAppMessagingFragment, "this$0");
                Function1<? super InAppMessagingData, Unit> function12 = inAppMessagingFragment.onSecondaryAction;
                if (function12 != null) {
                    // Same order as case 9: the current message goes to the secondary-action
                    // callback, then the fragment is dismissed, and an unset callback throws
                    // before dismissal.
                    function12.invoke((InAppMessagingData) inAppMessagingFragment.message$delegate.getValue());
                    inAppMessagingFragment.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onCloseDialogClicked");
                    throw null;
                }
            case 12:
                LoginWelcomeFragment loginWelcomeFragment = (LoginWelcomeFragment) this.target;
                Intrinsics.checkNotNullParameter(loginWelcomeFragment, "this$0");
                // getActivity returns null once the fragment is detached, and in that case the
                // click does nothing.
                FragmentActivity activity = loginWelcomeFragment.getActivity();
                if (activity != null) {
                    Context context = loginWelcomeFragment.getContext();
                    // Starts HomeActivity and then finishes the current activity, which removes
                    // the welcome screen from the back stack.
                    activity.startActivity(new Intent(context, HomeActivity.class));
                    activity.finish();
                    return;
                }
                return;
            case 13:
                TagsAdapter.TagRequestViewHolder tagRequestViewHolder = (TagsAdapter.TagRequestViewHolder) this.target;
                Intrinsics.checkNotNullParameter(tagRequestViewHolder, "this$0");
                // Forwards the click to the listener held by the view holder, with no argument.
                tagRequestViewHolder.getListener().onClick();
                return;
            case 14:
                UserAddressListFragment userAddressListFragment = (UserAddressListFragment) this.target;
                Intrinsics.checkNotNullParameter(userAddressListFragment, "this$0");
                AddressForm addressForm = null;
                // In edit mode, the address form already held by the view model is re-emitted as
                // AddressFormLoaded state. If that form was never set, this throws.
                if (userAddressListFragment.getArgs().isEditMode) {
                    UserAddressListViewModel viewModel = userAddressListFragment.getViewModel();
                    AddressForm addressForm2 = viewModel.addressForm;
                    if (addressForm2 != null) {
                        addressForm = addressForm2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("addressForm");
                        throw null;
                    }
                    viewModel.updateState(new AddressListState.AddressFormLoaded(addressForm));
                    return;
                }
                // Outside edit mode, a SignupForm is read from the "signupData" argument. When
                // there are no arguments or no such entry, the click does nothing. A value of
                // another type throws ClassCastException at the cast.
                Bundle signupArguments = userAddressListFragment.getArguments();
                SignupForm signupForm = (SignupForm) (signupArguments != null ? signupArguments.get("signupData") : null);
                if (signupForm != null) {
                    userAddressListFragment.getViewModel().registerNewUser(signupForm);
                    return;
                }
                return;
            case 15:
                EthanolCalculatorFragment ethanolCalculatorFragment = (EthanolCalculatorFragment) this.target;
                Intrinsics.checkNotNullParameter(ethanolCalculatorFragment, "this$0");
                // Pops back through the ethanol navigator obtained for this fragment.
                extensions.NavigationUtils.requireEthanolNavigator(ethanolCalculatorFragment).popBack();
                return;
            case 16:
                BenefitsMySubscriptionFragment benefitsMySubscriptionFragment = (BenefitsMySubscriptionFragment) this.target;
                Intrinsics.checkNotNullParameter(benefitsMySubscriptionFragment, "this$0");
                Object companion5 = HostedFragmentBottomSheet.Companion;
                // Hosts a fresh NewWalletCardFragment in a bottom sheet attached to this
                // fragment's child fragment manager, so the sheet follows this fragment's
                // lifecycle.
                HostedFragmentBottomSheet build = new HostedFragmentBottomSheet(benefitsMySubscriptionFragment.getChildFragmentManager(), new NewWalletCardFragment(), true, false);
                // The dismiss callback is a FragmentProviderDispatcher with index 10, bound to
                // this fragment.
                build.setDismissCallback((Function0) new FragmentProviderDispatcher(10, benefitsMySubscriptionFragment));
                build.setHeaderVisibility(true);
                String string = benefitsMySubscriptionFragment.getString(2132020342);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The title is placed in the sheet's arguments under "args.title" before show(),
                // so it is already there when the sheet is displayed.
                build.getOrCreateArguments().putString("args.title", string);
                build.show();
                return;
            case 17:
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.target;
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                Object companion6 = HostedFragmentBottomSheet.Companion;
                // Same sheet setup as case 16, except that the dismiss callback is an
                // InjectedValueProvider with index 14 bound to this fragment.
                HostedFragmentBottomSheet build2 = new HostedFragmentBottomSheet(subscriptionFragment.getChildFragmentManager(), new NewWalletCardFragment(), true, false);
                build2.setDismissCallback((Function0) new InjectedValueProvider(14, subscriptionFragment));
                build2.setHeaderVisibility(true);
                String string2 = subscriptionFragment.getString(2132020342);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                build2.getOrCreateArguments().putString("args.title", string2);
                build2.show();
                return;
            case 18:
                BravoLioIndicationCodeFragment bravoLioIndicationCodeFragment = (BravoLioIndicationCodeFragment) this.target;
                Intrinsics.checkNotNullParameter(bravoLioIndicationCodeFragment, "this$0");
                FragmentActivity activity2 = bravoLioIndicationCodeFragment.getActivity();
                if (activity2 != null) {
                    // Hands the click to the activity's back handling. A detached fragment has no
                    // activity, and then nothing happens.
                    activity2.onBackPressed();
                    return;
                }
                return;
            case 19:
                ArticleWarningBottomSheet articleWarningBottomSheet = (ArticleWarningBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(articleWarningBottomSheet, "this$0");
                // The primary action runs before the sheet is dismissed, so the action sees the
                // sheet still showing.
                articleWarningBottomSheet.getOnPrimaryAction().invoke();
                articleWarningBottomSheet.dismiss();
                return;
            case 20:
                CarInstallmentListDialogFragment carInstallmentListDialogFragment = (CarInstallmentListDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(carInstallmentListDialogFragment, "this$0");
                carInstallmentListDialogFragment.dismiss();
                return;
            case 21:
                LoyaltyDealersFragment loyaltyDealersFragment = (LoyaltyDealersFragment) this.target;
                Intrinsics.checkNotNullParameter(loyaltyDealersFragment, "this$0");
                loyaltyDealersFragment.navigateBack();
                return;
            case 22:
                CreditCardPolicyBottomSheet creditCardPolicyBottomSheet = (CreditCardPolicyBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(creditCardPolicyBottomSheet, "this$0");
                // The flag is set before onClose is invoked, so it is already true while the close
                // callback runs.
                creditCardPolicyBottomSheet.navigatedBack = true;
                creditCardPolicyBottomSheet.onClose.invoke();
                return;
            case 23:
                UnderstandEthanolRelationBottomSheet understandEthanolRelationBottomSheet = (UnderstandEthanolRelationBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(understandEthanolRelationBottomSheet, "this$0");
                understandEthanolRelationBottomSheet.getOnCloseListener().invoke();
                return;
            case 24:
                CarAldavoPaymentProcessingFragment carAldavoPaymentProcessingFragment = (CarAldavoPaymentProcessingFragment) this.target;
                Intrinsics.checkNotNullParameter(carAldavoPaymentProcessingFragment, "this$0");
                ((AldavoPaymentAuthorizationViewModel) carAldavoPaymentProcessingFragment.authorizationViewModel.getValue()).submit();
                return;
            case 25:
                CarCheckinFragment carCheckinFragment = (CarCheckinFragment) this.target;
                Intrinsics.checkNotNullParameter(carCheckinFragment, "this$0");
                Bundle arguments = carCheckinFragment.getArguments();
                // The details screen is chosen only when arguments exist and
                // "IS_ORDER_NOTIFICATION" is true. Missing arguments, a missing key or false all
                // lead to order status; for example, a fragment opened with no arguments goes to
                // order status.
                if (arguments == null || !arguments.getBoolean("IS_ORDER_NOTIFICATION")) {
                    MapsInitializer2.requireOrderNavigator(carCheckinFragment).navigateToOrderStatus();
                    return;
                } else {
                    MapsInitializer2.requireOrderNavigator(carCheckinFragment).navigateToOrderDetails();
                    return;
                }
            case 26:
                GarageDeleteCarFragment garageDeleteCarFragment = (GarageDeleteCarFragment) this.target;
                Intrinsics.checkNotNullParameter(garageDeleteCarFragment, "this$0");
                garageDeleteCarFragment.onDeleteClicked();
                return;
            case 27:
                LoginOnCarTipsFragment loginOnCarTipsFragment = (LoginOnCarTipsFragment) this.target;
                Intrinsics.checkNotNullParameter(loginOnCarTipsFragment, "this$0");
                // Navigates by raw action id with no arguments, through the NavController found
                // for this fragment.
                NavControllerFinder.findNavController(loginOnCarTipsFragment).navigate(new ActionOnlyNavDirections(2131363074));
                return;
            case 28:
                GarageHomeFragment garageHomeFragment = (GarageHomeFragment) this.target;
                Intrinsics.checkNotNullParameter(garageHomeFragment, "this$0");
                // If logService was never set, the branch throws here, before tracking the action
                // or navigating.
                AnalyticsContract logService = garageHomeFragment.logService;
                if (logService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logService");
                    throw null;
                }
                // The add-vehicle action is tracked for the garage home screen before navigation
                // is attempted.
                addcard.di.own.CommonUtils2.trackUserAction(logService, "ADD_VEHICLE_BUTTON", "GARAGE_HOME");
                ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(2131361887);
                CommonUtils2.navigateIfDestinationExists(NavControllerFinder.findNavController(garageHomeFragment), navAction);
                return;
            default:
                AldavoPaymentProcessingFragment aldavoPaymentProcessingFragment = (AldavoPaymentProcessingFragment) this.target;
                Intrinsics.checkNotNullParameter(aldavoPaymentProcessingFragment, "this$0");
                // Reached for every index that is not 0–28. The sheet goes on the activity's
                // support fragment manager with tag "b", and requireActivity throws if the
                // fragment is detached.
                new AldavoPaymentBottomSheet().show(aldavoPaymentProcessingFragment.requireActivity().getSupportFragmentManager(), "b");
                return;
        }
    }
}
