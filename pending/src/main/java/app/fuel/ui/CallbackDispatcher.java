/*
 * Routes a single-argument callback to one of fifteen screen-specific actions plus a default. The
 * `kind` code picks the action and `target` is the object that action works on. Each branch casts
 * both the argument and `target` to the types it expects, so creating an instance with a
 * mismatched pair fails with ClassCastException only when it is invoked. Branches either update
 * views, show warning dialogs, navigate, or forward values to listeners. Every branch returns Unit
 * except kind 11, which returns a Boolean so the instance can serve as a predicate.
 */
package app.fuel.ui;

import accountrecovery.ui.AccountRecoveryAdapter;

import actions.SimpleLambda;

import app.ui.ViewExtensionsKt;
import alerts.WarningDialogs;

import billingbinding.BillingListBinding;

import ui.support.CartBrandFinder;

import buttons.LoadingButtons;

import app.camera2.QrCodeAnalyzer;
import app.camera2.ScanResult;

import collections.Lists;

import ui.binding3.FragmentRegisterCpfBinding;

import dispatch.IndexedLambda;
import dispatch.KeyedLambda;

import emailbinding.LoginEmailSelectorBinding;

import app.cart.entries.EntryData;

import errors.ErrorCodes;

import fragments.FragmentHelpers;

import hours.HourAdapter;

import lambdas.BindingLambda;
import lambdas.FragmentLambda;
import lambdas.HostLambda;

import navigation.FragmentNavigation;

import com.google.mlkit.vision.barcode.common.Barcode;

import app.timeslot.HourUiModel;

import app.validation2.ValidationState;

import com.zaldetra.cart.auth.domain.models.AccountRecoveryEmails;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;
import com.zaldetra.cart.food.model.AttachmentOption;
import com.zaldetra.cart.velmetro.shell.domain.DialogParameters;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment;
import com.zaldetra.cart.login.view.LoginOutcome;
import com.zaldetra.cart.login.view.forgotPassword.ForgotPasswordFragment;
import com.zaldetra.cart.login.view.invite.form.LoginInviteFormFragment;
import com.zaldetra.cart.login.view.phone.LoginPhoneFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailSelectorFragment;
import com.zaldetra.cart.login.view.recovery.RecoveryState;
import com.zaldetra.cart.mobile.ui.register.RegisterCpfConfirmListener;
import com.zaldetra.cart.mobile.ui.register.RegisterCpfFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.PelvizoRegisterCarFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingHourFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.billing.BillingListFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Shared callback: "kind" selects which screen's logic runs against "target".
public final class CallbackDispatcher implements Function1 {
  /**
   * Set once in the constructor and never changed. Values 0 through 14 each have their own branch,
   * and any other value falls into the default branch.
   */
  public final int kind;
  /**
   * The type this must have depends on `kind`. For example, kind 0 expects a TypeOfFuelFragment,
   * kind 1 a DialogParameters, and kind 5 a Function1.
   */
  public final Object target;

  public CallbackDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object p1) {
    // 0 is the View.VISIBLE value. Kind 7 uses it to show the loading view.
    int visible = 0;
    // Both this and `found` are used only by kind 14. `found` holds the adapter in the refresh
    // branch and the preselected email in the loaded branch.
    AccountRecoveryAdapter recoveryAdapter = null;
    Object found = null;
    Object captured = this.target;
    switch(this.kind) {
      case 0: {
        Boolean enabled = (Boolean)p1;
        TypeOfFuelFragment fragment = (TypeOfFuelFragment)captured;
        // The argument is unboxed straight into the button state, so it must be a non-null
        // Boolean.
        fragment.getViewBinding().authorizeButton.setEnabled(enabled);
        return Unit.INSTANCE;
      }
      case 1: {
        DialogFragment dialog = (CarAlertFragment)p1;
        DialogParameters parameters = (DialogParameters)captured;
        // The primary action runs before the dismiss check, so it executes even when the dialog
        // stays open.
        parameters.primaryButtonAction.invoke();
        if (parameters.isPrimaryButtonDismissible) {
          dialog.dismiss();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment)p1;
        PelvizoRegisterCarFragment fragment = (PelvizoRegisterCarFragment)captured;
        // The sheet argument is ignored; only the fragment is told that the sheet closed.
        fragment.onSheetClosed();
        return Unit.INSTANCE;
      }
      case 3: {
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment)p1;
        Fragment fragment = (LicensePlateFragment)captured;
        // prepareExit always runs first. When the fragment is detached, getActivity is null and no
        // back press follows.
        FragmentHelpers.prepareExit(fragment);
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
          activity.onBackPressed();
        }
        return Unit.INSTANCE;
      }
      case 4: {
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment)p1;
        FoodCartFragment fragment = (FoodCartFragment)captured;
        // Pops one entry off the fragment's navigation back stack.
        FragmentNavigation.navController(fragment).popBackStack();
        return Unit.INSTANCE;
      }
      case 5: {
        EntryData.TwoColumnDataItem item = (EntryData.TwoColumnDataItem)p1;
        Function1 onIconClick = (Function1)captured;
        // Only the item's id is passed on, not the item itself.
        onIconClick.invoke(item.id);
        return Unit.INSTANCE;
      }
      case 6: {
        HourUiModel deselected = (HourUiModel)p1;
        CarSchedulingHourFragment fragment = (CarSchedulingHourFragment)captured;
        // Acts only when the reported hour is the current selection. A deselect for any other hour
        // leaves all state unchanged.
        if (Intrinsics.areEqual(fragment.selectedHour, deselected)) {
          // Clears the selection, the row flag and the confirm button. It then resubmits a list
          // rebuilt from the loaded hours so the row redraws as unselected.
          fragment.selectedHour = null;
          deselected.isSelected = false;
          fragment.getBinding().confirmButton.setEnabled(false);
          ((HourAdapter)fragment.adapterDelegate.getValue()).submitList(fragment.buildHourItems((List)fragment.hoursDelegate.getValue()));
        }
        return Unit.INSTANCE;
      }
      case 7: {
        ValidationState state = (ValidationState)p1;
        RegisterCpfFragment fragment = (RegisterCpfFragment)captured;
        if (state instanceof ValidationState.Loading) {
          // 8 is View.GONE. The loading view is shown while isLoading is true and removed from
          // layout otherwise.
          fragment.getBinding().loadingView.setVisibility(!((ValidationState.Loading)state).isLoading ? 8 : visible);
        } else if (state instanceof ValidationState.Warning) {
          ValidationState.Warning warning = (ValidationState.Warning)state;
          FragmentRegisterCpfBinding binding = fragment.getBinding();
          String title = fragment.getString(2132019904);
          // The warning's value is formatted into the message string.
          String message = fragment.getString(2132019903, warning.value);
          CartWarning.BarColor color = CartWarning.BarColor.YELLOW;
          String primaryLabel = fragment.getString(2132019901);
          String secondaryLabel = fragment.getString(2132019902);
          String tertiaryLabel = fragment.getString(2132019913);
          // Shows a yellow-bar dialog with three labelled actions, each bound to a callback object
          // holding this fragment or its binding. The final int is passed through as given.
          WarningDialogs.showWarning(fragment, title, message, color, 2131231287, primaryLabel, secondaryLabel, new IndexedLambda(13, fragment),
              new RegisterCpfConfirmListener(fragment, binding), tertiaryLabel,
              new FragmentLambda(16, fragment), null, null, false, null, 30976);
        } else if (state instanceof ValidationState.Success) {
          FragmentRegisterCpfBinding binding = fragment.getBinding();
          // Success clears the confirm button's loading state and hides the loading view before
          // opening a green dialog. The app's brand name is inserted into that dialog's message.
          LoadingButtons.setLoading(binding.confirmButton, null, false);
          binding.loadingView.setVisibility(8);
          String title = fragment.getString(2132019912);
          String message = fragment.getString(2132019911, CartBrandFinder.findCartBrand().getBrandName());
          WarningDialogs.showWarning(fragment, title, message, CartWarning.BarColor.GREEN, 2131231302,
              fragment.getString(2132019910), null, new KeyedLambda(20, fragment), null, null, null, null,
              null, false, null, 32672);
        } else {
          // Error is the last expected subtype. Any other ValidationState throws
          // NoWhenBranchMatchedException.
          if (!(state instanceof ValidationState.Error)) {
            throw new NoWhenBranchMatchedException();
          }
          FragmentRegisterCpfBinding binding = fragment.getBinding();
          binding.loadingView.setVisibility(8);
          String title = fragment.getString(2132019907);
          String message = fragment.getString(2132019906);
          CartWarning.BarColor color = CartWarning.BarColor.RED;
          String primaryLabel = fragment.getString(2132019905);
          String tertiaryLabel = fragment.getString(2132019909);
          // Shows a red-bar dialog with a primary action bound to the binding and a tertiary
          // action bound to the fragment.
          WarningDialogs.showWarning(fragment, title, message, color, 2131231307, primaryLabel, null, new BindingLambda(14, binding), null,
              tertiaryLabel, new HostLambda(19, fragment), null, null, false, null, 31136);
        }
        return Unit.INSTANCE;
      }
      case 8: {
        List codes = (List)p1;
        QrCodeAnalyzer analyzer = (QrCodeAnalyzer)captured;
        // The list is cast without a check and walked in order. Each barcode with a raw value
        // produces one Success sent to the listener, while null raw values are skipped. An empty
        // list triggers no call, and three readable codes trigger three calls.
        for (Barcode code : (List<Barcode>)codes) {
          String rawValue = code.getRawValue();
          if (rawValue != null) {
            ScanResult.Success result = new ScanResult.Success(rawValue);
            analyzer.resultListener.invoke(result);
          }
        }
        return Unit.INSTANCE;
      }
      case 9: {
        String text = (String)p1;
        ForgotPasswordFragment fragment = (ForgotPasswordFragment)captured;
        // The text itself is ignored. Any change re-runs validation over the whole form.
        fragment.validateForm();
        return Unit.INSTANCE;
      }
      case 10: {
        String text = (String)p1;
        LoginInviteFormFragment fragment = (LoginInviteFormFragment)captured;
        fragment.validateForm();
        return Unit.INSTANCE;
      }
      case 11: {
        AttachmentOption candidate = (AttachmentOption)p1;
        AttachmentOption option = (AttachmentOption)captured;
        // This is the only branch that does not return Unit. It yields true when the two ids are
        // equal under Intrinsics.areEqual, which is null-safe, so two null ids also match.
        return Intrinsics.areEqual(candidate.id, option.id);
      }
      case 12: {
        LoginOutcome outcome = (LoginOutcome)p1;
        Fragment fragment = (LoginPhoneFragment)captured;
        // Only a Failure shows a dialog. Any other outcome returns without effect.
        if (outcome instanceof LoginOutcome.Failure) {
          String title = fragment.getString(2132019144);
          String message = fragment.getString(2132019143);
          CartWarning.BarColor color = CartWarning.BarColor.RED;
          // The failure's error is resolved to a code, which the dialog receives as its last text
          // argument.
          String errorCode = ErrorCodes.Resolver.INSTANCE.codeFor(((LoginOutcome.Failure)outcome).error);
          WarningDialogs.showWarning(fragment, title, message, color, 2131231393, fragment.getString(2132017724), null,
              new SimpleLambda(11), null, null, null, null, null, false, errorCode, 16288);
        }
        return Unit.INSTANCE;
      }
      case 13: {
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment)p1;
        CreditCardFragment fragment = (CreditCardFragment)captured;
        // The type is selected before the sheet is dismissed.
        fragment.onTypeOfCardSelected();
        sheet.dismiss();
        return Unit.INSTANCE;
      }
      case 14: {
        RecoveryState state = (RecoveryState)p1;
        LoginEmailSelectorFragment fragment = (LoginEmailSelectorFragment)captured;
        if (state instanceof RecoveryState.EmailsRefreshed) {
          List<AccountRecoveryEmails> emails = ((RecoveryState.EmailsRefreshed)state).emails;
          RecyclerView.Adapter adapter = fragment.getBinding().emailList.getAdapter();
          // The list is updated in place only when the RecyclerView already holds an
          // AccountRecoveryAdapter. Otherwise `found` stays null and the refresh is dropped.
          if (adapter instanceof AccountRecoveryAdapter) {
            recoveryAdapter = (AccountRecoveryAdapter)adapter;
            found = recoveryAdapter;
          }
          if (found != null) {
            // The emails are copied, then clear plus addAll replaces the adapter's own list.
            // notifyDataSetChanged then redraws every row.
            ArrayList copy = Lists.toArrayList((Collection)emails);
            ArrayList items = recoveryAdapter.items;
            items.clear();
            items.addAll(copy);
            recoveryAdapter.notifyDataSetChanged();
          }
        } else if (state instanceof RecoveryState.EmailsLoaded) {
          List<AccountRecoveryEmails> emails = ((RecoveryState.EmailsLoaded)state).emails;
          LoginEmailSelectorBinding binding = fragment.getBinding();
          // The loading view is hidden and continue is enabled whether or not any emails arrived.
          ViewExtensionsKt.hide(fragment.getBinding().loadingView);
          binding.continueButton.setEnabled(true);
          if (!emails.isEmpty()) {
            // Preselect the first email flagged as selected.
            for (AccountRecoveryEmails email : emails) {
              if (email.selected) {
                found = email;
                break;
              }
            }
            // Takes the first email flagged as selected, so [a unflagged, b flagged, c flagged]
            // gives b. If none is flagged, `found` is still null here and selectedEmail becomes
            // null.
            fragment.selectedEmail = (AccountRecoveryEmails)found;
            RecyclerView emailList = binding.emailList;
            // A fresh layout manager and a fresh adapter over a copy of the list are installed on
            // every EmailsLoaded.
            emailList.setLayoutManager(new LinearLayoutManager(emailList.getContext()));
            ArrayList copy = Lists.toArrayList((Collection)emails);
            emailList.setAdapter(new AccountRecoveryAdapter(copy, fragment));
          } else {
            // An empty list skips building the list and goes to the fragment's no-emails handling
            // instead.
            fragment.onNoEmails();
          }
        } else if (state instanceof RecoveryState.FetchFailed) {
          IllegalStateException error = new IllegalStateException("Error while fetching emails");
          // FetchFailed and ChallengeFailed both wrap a new IllegalStateException in a Failure for
          // showError. They differ only in the message.
          fragment.showError(new LoginOutcome.Failure(error));
        } else {
          if (!(state instanceof RecoveryState.ChallengeFailed)) {
            // Any RecoveryState beyond the four handled subtypes throws here.
            throw new NoWhenBranchMatchedException();
          }
          IllegalStateException error = new IllegalStateException("Error while sending challenge");
          fragment.showError(new LoginOutcome.Failure(error));
        }
        return Unit.INSTANCE;
      }
      default: {
        // Reached for any kind outside 0 to 14. The argument is unboxed, so it must be a non-null
        // Boolean.
        boolean loading = (Boolean)p1;
        DashboardFragment fragment = (DashboardFragment)captured;
        BillingListFragment billingList = fragment.billingListFragment;
        // Does nothing when the dashboard has no billing list fragment.
        if (billingList != null) {
          BillingListBinding binding = billingList.getBinding();
          // Refresh is disabled while loading. 4 is View.INVISIBLE, so the status view keeps its
          // space but is hidden. It is not made visible again here when loading ends.
          billingList.refreshEnabled = !loading;
          if (loading) {
            binding.statusView.setVisibility(4);
          }
        }
        return Unit.INSTANCE;
      }
    }
  }
}
