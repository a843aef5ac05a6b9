/*
 * Runs one of eight UI callbacks from a single Function1, picking the branch from classId and
 * casting target and the invoke argument to the types that branch expects. Branches 0, 1, 3 and 6
 * react to an alert bottom sheet, 2 to a clicked view, 4 to an adapter position, 5 to a
 * credit-card event, and any other id to a login view state. Each branch calls into its target
 * fragment, adapter or view model, and returns Unit.INSTANCE unless it throws. If classId does not
 * match the actual target or argument type, the first cast fails with ClassCastException.
 */
package address;

import callbacks.CallbackDispatcher;
import app.ui.callbacks.own.FragmentLambda;

import app.ui.dispatch.ActionDispatcher;

import app.cart.providers.own.CartActionLambda;
import app.cart.providers.own.FragmentCallback;
import app.cart.providers.own.LambdaDispatcher;

import listeners.CallbackRelay;
import app.ui.callbacks2.own.CartLambda;
import app.ui.callbacks2.LambdaAction;

import common.CommonUtils;

import presenters.GarageCarPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;

import androidx.navigation.ActionOnlyNavDirections;

import app.ui.FragmentUtils;
import app.ui.ViewExtensionsKt;


import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavController;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.error.CreditCardUnableToAddException;
import com.zaldetra.cart.error.CreditCardUnableToAddExistentException;
import com.zaldetra.cart.legal.aldavo.carRegistration.AldavoCarRegistrationFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageViewModel;
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;
import com.zaldetra.cart.login.view.LoginViewModel;
import com.zaldetra.cart.login.view.code.LoginCodeFragment;
import com.zaldetra.cart.login.view.email.LoginUserEmailFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailSelectorFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.DordaRelDetailsFragment;
import com.zaldetra.cart.wallet.CartPaymentFailureWarning;
import com.zaldetra.cart.wallet.addcard.creditcard.CreditCardViewModel;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.enums.CardBrands;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.analytics7.AnalyticsTracker;
import dispatch.AlertCallback;
import connectivity.ConnectivityLambda;
import app.garage.state.GarageState;
import app.ui.binding4.WalletCreditCardFragmentBinding;
import app.ui.garage.CarAdapter;
import app.wallet.dialogs.LoginDialogCallback;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import events.CreditCardEvent;

// Several callbacks merged into one class; classId selects which one runs.
public final class UiEventHandler implements Function1 {

    /**
     * Set once at construction. Values 0 through 6 each have their own case; every other value,
     * negatives included, falls to the login view-state branch.
     */
    private final int classId;

    /**
     * The object the chosen branch acts on. Its required type depends on classId: for example a
     * DordaRelDetailsFragment for 0, a CarAdapter for 4 and a CreditCardFragment for 5.
     */
    private final Object target;

    public UiEventHandler(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    /**
     * The argument type also depends on classId. A null argument fails the not-null checks in most
     * branches. In branch 4 the unboxing throws NullPointerException. In branch 5 a null event
     * fails every instanceof test and ends in NoWhenBranchMatchedException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Branches have no meaningful result, so each one that completes returns this shared Unit
        // value.
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                BottomSheetDialogFragment alertBottomSheet = (BottomSheetDialogFragment) obj;
                DordaRelDetailsFragment dordaRelDetailsFragment = (DordaRelDetailsFragment) this.target;
                // Both checks throw before any work is done, so nothing is dismissed when either
                // the target or the dialog is null.
                Intrinsics.checkNotNullParameter(dordaRelDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(alertBottomSheet, "dialog");
                // The sheet is dismissed first, then confirmAddress receives the AddressForm held
                // in the fragment's navigation arguments.
                alertBottomSheet.dismiss();
                // The nav-args holder must yield DordaRelDetailsFragmentArgs, since the cast
                // throws otherwise.
                dordaRelDetailsFragment.getViewModel().confirmAddress(((DordaRelDetailsFragmentArgs) dordaRelDetailsFragment.navArgs.getValue()).form);
                return unit;
            case 1:
                BottomSheetDialogFragment alertBottomSheet2 = (BottomSheetDialogFragment) obj;
                LoginCodeFragment loginCodeFragment = (LoginCodeFragment) this.target;
                Intrinsics.checkNotNullParameter(loginCodeFragment, "this$0");
                Intrinsics.checkNotNullParameter(alertBottomSheet2, "dialog");
                // This branch navigates before dismissing, the reverse of branch 3.
                // ActionOnlyNavDirections carries only an action id and an empty argument bundle.
                NavController navControllerFindNavController = NavControllerFinder.findNavController(loginCodeFragment);
                ActionOnlyNavDirections navigationAction = new ActionOnlyNavDirections(2131363066);
                CommonUtils.navigateIfDestinationExists(navControllerFindNavController, navigationAction);
                alertBottomSheet2.dismiss();
                return unit;
            case 2:
                AldavoGarageFragment aldavoGarageFragment = (AldavoGarageFragment) this.target;
                Intrinsics.checkNotNullParameter(aldavoGarageFragment, "this$0");
                // The clicked view is only null-checked and otherwise ignored. The click just asks
                // the debit-pending view model to load the payment authorization.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((AldavoDebitPendingViewModel) aldavoGarageFragment.debitPendingViewModel.getValue()).loadPaymentAuthorization();
                return unit;
            case 3:
                BottomSheetDialogFragment alertBottomSheet3 = (BottomSheetDialogFragment) obj;
                LoginUserEmailFragment loginUserEmailFragment = (LoginUserEmailFragment) this.target;
                Intrinsics.checkNotNullParameter(loginUserEmailFragment, "this$0");
                Intrinsics.checkNotNullParameter(alertBottomSheet3, "dialog");
                // dismissAllowingStateLoss does not throw when the fragment's state is already
                // saved, unlike the plain dismiss used in the other branches.
                alertBottomSheet3.dismissAllowingStateLoss();
                NavController navControllerFindNavController2 = NavControllerFinder.findNavController(loginUserEmailFragment);
                int i3 = 2131363077;
                // Builds the three navigation arguments: isCartUser true, isJustLogin false and a
                // userEmail string. They are passed with null NavOptions.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isCartUser", true);
                bundle.putBoolean("isJustLogin", false);
                bundle.putString("userEmail", "");
                navControllerFindNavController2.navigate(i3, bundle, null);
                return unit;
            case 4:
                // The argument is the clicked adapter position. A null Integer throws here during
                // unboxing.
                int iIntValue = ((Integer) obj).intValue();
                CarAdapter carAdapter = (CarAdapter) this.target;
                Intrinsics.checkNotNullParameter(carAdapter, "this$0");
                // getItem's result is checked non-null before it is cast to CarView.
                Object item = carAdapter.getItem(iIntValue);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                CarView carView = (CarView) item;
                GarageCarPresenter garageCarPresenter = carAdapter.presenter;
                // The selection is applied through the presenter's owner, which must be an
                // AldavoGarageFragment.
                AldavoGarageFragment aldavoGarageFragment2 = (AldavoGarageFragment) garageCarPresenter.owner;
                Intrinsics.checkNotNullParameter(aldavoGarageFragment2, "this$0");
                AldavoGarageViewModel viewModel2 = aldavoGarageFragment2.getViewModel();
                // selectCar runs first, so both the state read next and the fallback car are read
                // after the selection has changed.
                viewModel2.selectCar(carView.id);
                GarageState garageStateCurrentState = viewModel2.currentState();
                // With no current state, a new CarOptionsRequiredState for the provider's current
                // car is used instead. This means stateHolder always receives a non-null value.
                if (garageStateCurrentState == null) {
                    garageStateCurrentState = new GarageState.CarOptionsRequiredState(viewModel2.carProvider.getCurrentCar());
                }
                viewModel2.stateHolder.setValue(garageStateCurrentState);
                return unit;
            case 5:
                CreditCardEvent creditCardEvent = (CreditCardEvent) obj;
                CreditCardFragment creditCardFragment = (CreditCardFragment) this.target;
                Intrinsics.checkNotNullParameter(creditCardFragment, "this$0");
                // Each CreditCardEvent subtype has its own branch in this chain. A type matching
                // none of them ends in NoWhenBranchMatchedException at the bottom.
                if (creditCardEvent instanceof CreditCardEvent.PreviewVisible) {
                    ViewExtensionsKt.show(creditCardFragment.getBinding().previewCard);
                } else {
                    if (creditCardEvent instanceof CreditCardEvent.Finish) {
                        // Finish closes with a null result, whereas Registered below passes the
                        // registered card.
                        creditCardFragment.setResultAndFinish(null);
                    } else {
                        if (creditCardEvent instanceof CreditCardEvent.GenericError) {
                            creditCardFragment.showProgressBar();
                            String string4 = creditCardFragment.getString(2132019054);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            String string5 = creditCardFragment.getString(2132019053);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                            // The alert gets a title and message from string resources, a red bar,
                            // an icon, one button label and a callback bound to this fragment. The
                            // remaining slots are null or false.
                            FragmentUtils.showBottomSheetAlert(creditCardFragment, string4, string5, CartWarning.BarColor.RED, 2131231307, creditCardFragment.getString(2132017724), null, new AlertCallback(13, creditCardFragment), null, null, null, null, null, false, null, 32672);
                        } else if (creditCardEvent instanceof CreditCardEvent.CardAlreadyExists) {
                            creditCardFragment.showProgressBar();
                            AnalyticsTracker analyticsTracker = creditCardFragment.logService;
                            // logService is a late-initialised property, so reading it before it
                            // is set throws UninitializedPropertyAccessException.
                            if (analyticsTracker == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("logService");
                                throw null;
                            }
                            // Logs a fixed exception instance for a duplicate card. UnableToAdd
                            // and PaymentRetry log a different one.
                            analyticsTracker.logError(CreditCardUnableToAddExistentException.INSTANCE);
                            String string6 = creditCardFragment.getString(2132017667);
                            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                            String string7 = creditCardFragment.getString(2132017666);
                            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                            // Each error alert is given its own fragment-bound callback object, so
                            // the button runs a different action per error type.
                            FragmentUtils.showBottomSheetAlert(creditCardFragment, string6, string7, CartWarning.BarColor.RED, 2131231307, creditCardFragment.getString(2132017724), null, new LambdaAction(17, creditCardFragment), null, null, null, null, null, false, null, 32672);
                        } else if (creditCardEvent instanceof CreditCardEvent.UnableToAdd) {
                            creditCardFragment.showProgressBar();
                            AnalyticsTracker analyticsTracker2 = creditCardFragment.logService;
                            if (analyticsTracker2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("logService");
                                throw null;
                            }
                            analyticsTracker2.logError(CreditCardUnableToAddException.INSTANCE);
                            String string8 = creditCardFragment.getString(2132020286);
                            Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                            String string9 = creditCardFragment.getString(2132020285);
                            Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                            FragmentUtils.showBottomSheetAlert(creditCardFragment, string8, string9, CartWarning.BarColor.RED, 2131231307, creditCardFragment.getString(2132017724), null, new ConnectivityLambda(1, creditCardFragment), null, null, null, null, null, false, null, 32672);
                        } else if (creditCardEvent instanceof CreditCardEvent.BrandSelected) {
                            // The brand string picks the drawable through
                            // CardBrands.BrandResolver. The brand image then replaces the
                            // placeholder and the container background changes. PreviewHidden
                            // below undoes all three.
                            String str2 = ((CreditCardEvent.BrandSelected) creditCardEvent).brand;
                            WalletCreditCardFragmentBinding binding = creditCardFragment.getBinding();
                            ImageView imageView = binding.brandImage;
                            imageView.setImageResource(CardBrands.BrandResolver.getBrandImage(str2));
                            ViewExtensionsKt.show(binding.brandImage);
                            ViewExtensionsKt.hide(binding.placeholderImage);
                            binding.cardContainer.setBackgroundResource(2131230882);
                        } else if (creditCardEvent instanceof CreditCardEvent.PreviewHidden) {
                            WalletCreditCardFragmentBinding binding2 = creditCardFragment.getBinding();
                            ViewExtensionsKt.hide(binding2.brandImage);
                            ViewExtensionsKt.show(binding2.placeholderImage);
                            binding2.cardContainer.setBackgroundResource(2131230884);
                        } else if (creditCardEvent instanceof CreditCardEvent.PaymentRetry) {
                            creditCardFragment.showProgressBar();
                            AnalyticsTracker analyticsTracker3 = creditCardFragment.logService;
                            if (analyticsTracker3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("logService");
                                throw null;
                            }
                            // PaymentRetry logs the same exception as UnableToAdd, then decides
                            // whether another retry is offered.
                            analyticsTracker3.logError(CreditCardUnableToAddException.INSTANCE);
                            CreditCardViewModel viewModel3 = creditCardFragment.getViewModel();
                            // The stored retry count defaults to 0 when absent and must be below 2
                            // for a retry. Counts 0 and 1 post PaymentFailed(true); 2 or more post
                            // PaymentFailed(false). When a PaymentFailed event reaches this
                            // handler, its flag sets the primary button's visibility.
                            if (viewModel3.preferences.getInt("paymentRetryIntKey", 0) < 2) {
                                viewModel3.postState(new CreditCardEvent.PaymentFailed(true));
                            } else {
                                viewModel3.postState(new CreditCardEvent.PaymentFailed(false));
                            }
                        } else if (creditCardEvent instanceof CreditCardEvent.YellowWarning) {
                            creditCardFragment.showProgressBar();
                            String string10 = creditCardFragment.getString(2132019057);
                            Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                            String string11 = creditCardFragment.getString(2132019056);
                            Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                            // Same single-button alert shape as the red ones, but with a yellow
                            // bar.
                            FragmentUtils.showBottomSheetAlert(creditCardFragment, string10, string11, CartWarning.BarColor.YELLOW, 2131231307, creditCardFragment.getString(2132017724), null, new LambdaDispatcher(23, creditCardFragment), null, null, null, null, null, false, null, 32672);
                        } else if (creditCardEvent instanceof CreditCardEvent.ConfirmationRequired) {
                            creditCardFragment.showProgressBar();
                            String string12 = creditCardFragment.getString(2132019062);
                            Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                            String string13 = creditCardFragment.getString(2132019061);
                            Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                            // ConfirmationRequired and RetryRequired are the only two-button
                            // alerts. Each passes a second label and a second fragment-bound
                            // callback in the next slots.
                            FragmentUtils.showBottomSheetAlert(creditCardFragment, string12, string13, CartWarning.BarColor.RED, 2131231307, creditCardFragment.getString(2132018379), creditCardFragment.getString(2132018378), new FragmentLambda(22, creditCardFragment), new CallbackDispatcher(27, creditCardFragment), null, null, null, null, false, null, 32512);
                        } else if (creditCardEvent instanceof CreditCardEvent.SimpleError) {
                            creditCardFragment.showProgressBar();
                            String string14 = creditCardFragment.getString(2132017671);
                            Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
                            String string15 = creditCardFragment.getString(2132017672);
                            Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
                            FragmentUtils.showBottomSheetAlert(creditCardFragment, string14, string15, CartWarning.BarColor.RED, 2131231307, creditCardFragment.getString(2132017724), null, new CallbackRelay(29, creditCardFragment), null, null, null, null, null, false, null, 32672);
                        } else if (creditCardEvent instanceof CreditCardEvent.RetryRequired) {
                            creditCardFragment.showProgressBar();
                            String string16 = creditCardFragment.getString(2132019066);
                            Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
                            String string17 = creditCardFragment.getString(2132019065);
                            Intrinsics.checkNotNullExpressionValue(string17, "getString(...)");
                            FragmentUtils.showBottomSheetAlert(creditCardFragment, string16, string17, CartWarning.BarColor.RED, 2131231307, creditCardFragment.getString(2132018380), creditCardFragment.getString(2132018378), new LoginDialogCallback(creditCardFragment, 0), new CartLambda(23, creditCardFragment), null, null, null, null, false, null, 32512);
                        } else if (creditCardEvent instanceof CreditCardEvent.Registered) {
                            // Registered finishes with the card carried by the event as the
                            // result.
                            creditCardFragment.setResultAndFinish(((CreditCardEvent.Registered) creditCardEvent).card);
                        } else {
                            // PaymentFailed is the last subtype handled; anything else reaching
                            // here throws.
                            if (!(creditCardEvent instanceof CreditCardEvent.PaymentFailed)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            boolean z = ((CreditCardEvent.PaymentFailed) creditCardEvent).hasRetry;
                            // The warning is configured field by field before show. The primary
                            // button is hidden when hasRetry is false; the secondary and tertiary
                            // buttons each get their own fragment-bound action.
                            CartPaymentFailureWarning cartPaymentFailureWarning = new CartPaymentFailureWarning();
                            String string18 = creditCardFragment.getString(2132018383);
                            Intrinsics.checkNotNullExpressionValue(string18, "getString(...)");
                            CartActionLambda cartActionLambda = new CartActionLambda(23, creditCardFragment);
                            cartPaymentFailureWarning.primaryButtonText = string18;
                            cartPaymentFailureWarning.onPrimaryAction = cartActionLambda;
                            cartPaymentFailureWarning.primaryButtonVisible = z;
                            String string19 = creditCardFragment.getString(2132019914);
                            Intrinsics.checkNotNullExpressionValue(string19, "getString(...)");
                            FragmentCallback fragmentCallback = new FragmentCallback(28, creditCardFragment);
                            cartPaymentFailureWarning.secondaryButtonText = string19;
                            cartPaymentFailureWarning.onSecondaryAction = fragmentCallback;
                            String string20 = creditCardFragment.getString(2132018382);
                            Intrinsics.checkNotNullExpressionValue(string20, "getString(...)");
                            ActionDispatcher actionDispatcher = new ActionDispatcher(28, creditCardFragment);
                            cartPaymentFailureWarning.tertiaryButtonText = string20;
                            cartPaymentFailureWarning.onTertiaryAction = actionDispatcher;
                            // Shown through the hosting activity's fragment manager with no tag.
                            // requireActivity throws IllegalStateException if the fragment is not
                            // attached.
                            cartPaymentFailureWarning.show(creditCardFragment.requireActivity().getSupportFragmentManager(), (String) null);
                        }
                    }
                }
                return unit;
            case 6:
                BottomSheetDialogFragment alertBottomSheet4 = (BottomSheetDialogFragment) obj;
                AldavoCarRegistrationFragment aldavoCarRegistrationFragment = (AldavoCarRegistrationFragment) this.target;
                Intrinsics.checkNotNullParameter(aldavoCarRegistrationFragment, "this$0");
                Intrinsics.checkNotNullParameter(alertBottomSheet4, "it");
                // navigateAfterSave(false) runs before the form is submitted, so it is called
                // whatever the submit's outcome.
                alertBottomSheet4.dismiss();
                aldavoCarRegistrationFragment.navigateAfterSave(false);
                aldavoCarRegistrationFragment.getViewModel().carRegistration.form.submit();
                return unit;
            default:
                // Any classId outside 0 to 6 lands here, and the argument must be a
                // LoginViewModel.ViewState.
                LoginViewModel.ViewState viewState = (LoginViewModel.ViewState) obj;
                LoginEmailSelectorFragment loginEmailSelectorFragment = (LoginEmailSelectorFragment) this.target;
                Intrinsics.checkNotNullParameter(loginEmailSelectorFragment, "this$0");
                Intrinsics.checkNotNull(viewState);
                switch (viewState) {
                    // READ_ONLY shows the email container and WRITE hides it. Any other constant
                    // throws NoWhenBranchMatchedException.
                    case READ_ONLY:
                        ViewExtensionsKt.show(loginEmailSelectorFragment.getBinding().emailContainer);
                        break;
                    case WRITE:
                        ViewExtensionsKt.hide(loginEmailSelectorFragment.getBinding().emailContainer);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
        }
    }
}
