/*
 * Routes one-argument callbacks from many screens through a single Function1 whose branch is
 * picked by the integer given at construction. The constructor stores a branch number and a
 * captured receiver, and invoke casts both the receiver and the incoming value to the types that
 * branch expects, then runs it. Branches react to bottom-sheet button presses, text changes,
 * observed UI states and one-shot events, mostly by updating view bindings, calling view-model
 * methods, navigating or showing CartWarning dialogs. Every branch returns Unit except branch 20,
 * which returns a Boolean match result. No state is kept between calls apart from the two final
 * fields.
 */
package app.ui.callbacks;

import actions.IntentDispatcher;
import app.adapters.DispatchAction;
import kotlin.Lazy;
import kotlin.Unit;
import ui.binding2.DashboardHeaderBinding;
import ui.binding2.ExpandedCardBinding;
import ui.binding2.TalneVoBinding;
import androidx.core.os.BundleKt;
import carlist.CarItem;
import cpfbinding.RegisterCpfBinding;
import cart.payment.creditcard.CreditCard2;
import cart.tolldashboard.DashboardEvent;
import cart.tolldashboard.DashboardItem;
import entries.EntryAdapter;
import entries.EntryViewItem;
import events.ScopedProvider;
import app.di.modules.own.CommonUtils2;
import androidx.fragment.app.FragmentKt;
import feature.FeatureState;
import kotlin.jvm.functions.Function1;
import app.ui.warnings.PagedListViewListener;
import extensions.FragmentExtensions;
import kotlin.jvm.internal.Intrinsics;
import listeners.ActionLambda;
import listeners.ButtonLambda;
import com.zaldetra.cart.login.databinding.LoginPhoneFragmentBinding;
import login2.FromLoginEmailSelectorToLoginCode;
import adapter.MapItemsAdapter;
import app.cart.state.CartEvent;
import app.media.LazyProvider;
import androidx.navigation.ActionOnlyNavDirections;
import app.cart.ui3.PhoneFormState;
import carsearch.CarSearchState;
import app.providers2.own.FactoryDispatcher;
import callbacks.FragmentResultProvider;
import app.scheduling.car.CarSchedulingFragment;
import nordenix.NordeNixView;
import talnevo.TalneVoState;
import toggle.BooleanToggleObserver;
import app.ui.binding4.VoucherBinding;
import voucher3.VoucherChoice;
import app.voucher.selection.VoucherSelectionState;

import android.content.Intent;
import android.text.Editable;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.zaldetra.cart.R;
import com.zaldetra.cart.auth.domain.models.AccountRecoveryEmails;
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.code.CodeView;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.feedback.model.FeedbackContext;
import com.zaldetra.cart.feedback.ui.FeedbackActivity;
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment;
import com.zaldetra.cart.food.model.AttachmentOption;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment;
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterFragment;
import com.zaldetra.cart.login.view.LoginEmailPasswordState;
import com.zaldetra.cart.login.view.code.LoginCodeFragment;
import com.zaldetra.cart.login.view.phone.LoginPhoneFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailSelectorFragment;
import com.zaldetra.cart.map.BaseMapViewModel;
import com.zaldetra.cart.map.car.CarBaseMapFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registeredcars.PelvizoRegisteredCarsFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewplate.RegisterNewPlateFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewplate.RegisterNewPlateViewModel;
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand;
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher;
import com.zaldetra.cart.purchase.voucher.mobile.ConnectionFailedHandler;
import com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.billing.BillingListFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.TagsListFragment;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment;
import com.zaldetra.cart.toll.bravolio.parkinglot.ParkingLotListViewModel;
import com.zaldetra.cart.toll.bravolio.parkinglot.mobile.ParkingLotListFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.mobile.TalneVoCheckoutFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile.TagAvailableFragment;
import com.zaldetra.cart.user.ui.RegisterUserInfoFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.LazyKt;

public final class FragmentLambda implements Function1 {
    /**
     * Selects the branch run by invoke. Values 0 to 23 map to their own case, and any other value,
     * negative ones included, falls through to the default branch, which treats the argument as a
     * DashboardEvent for a DashboardFragment.
     */
    public final int caseIndex;
    /**
     * Receiver captured for the chosen branch. Its required runtime type depends on caseIndex: a
     * fragment in most branches, a RegisterCpfBinding in branch 3, a Function1 in branch 6 and an
     * AttachmentOption in branch 20. A mismatch only shows up as a ClassCastException when invoke
     * runs.
     */
    public final Object target;

    /**
     * Stores both arguments without checking them, so a wrong pairing of index and receiver is
     * detected only at the first invoke.
     */
    public FragmentLambda(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object value) {
        // The receiver is read once into a local and cast inside each branch, so the same field
        // serves every branch regardless of its type.
        Object receiver = this.target;
        switch (this.caseIndex) {
            case 0: {
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) value;
                BenefitsListFragment fragment = (BenefitsListFragment) receiver;
                // Throws when the receiver is null; the string only names the parameter in the
                // exception message.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                // The view model is told about the button press before the sheet is closed.
                // dismissAllowingStateLoss lets the dismissal go through even after the host's
                // state has been saved, where a plain dismiss would throw.
                fragment.getViewModel().onBottomSheetAction();
                bottomSheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 1: {
                String modelName = (String) value;
                TypeOfFuelFragment fragment = (TypeOfFuelFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Writes the received model name straight into the fuel type field; no null check
                // is made on the value here.
                fragment.getBinding().fuelTypeText.setText(modelName);
                return Unit.INSTANCE;
            }
            case 2: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) value;
                AldavoPendingCarsRegisterFragment fragment = (AldavoPendingCarsRegisterFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(sheet, "it");
                // The sheet is closed first, then an argument-free action direction is passed with
                // the fragment's nav controller to the helper that performs the navigation.
                sheet.dismiss();
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.actionAldavoPendingToGarage);
                CommonUtils2.navigateIfDestinationExists(FragmentExtensions.findNavController(fragment), directions);
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) value;
                RegisterCpfBinding binding = (RegisterCpfBinding) receiver;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(text, "it");
                // Any text change, including one that empties the field, clears the CPF field's
                // error; the text itself is not inspected.
                binding.cpfLayout.setError(null);
                return Unit.INSTANCE;
            }
            case 4: {
                boolean showAlarm = (Boolean) value;
                CarSchedulingFragment fragment = (CarSchedulingFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The observer field is read once into a local, so a null observer simply drops
                // the new value instead of failing.
                BooleanToggleObserver booleanToggleObserver = fragment.observer;
                if (booleanToggleObserver != null) {
                    booleanToggleObserver.onChanged(showAlarm);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean isVisible = (Boolean) value;
                Intrinsics.checkNotNullParameter((TagsListFragment) receiver, "this$0");
                Intrinsics.checkNotNull(isVisible);
                return Unit.INSTANCE;
            }
            case 6: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                Function1 thirdButtonAction = (Function1) receiver;
                // Adapts a wrapped Function1 to this callback shape: the dialog is forwarded
                // unchanged, the wrapped function's own result is discarded and Unit is returned.
                Intrinsics.checkNotNullParameter(thirdButtonAction, "$thirdButtonAction");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                thirdButtonAction.invoke(dialog);
                return Unit.INSTANCE;
            }
            case 7: {
                CarItem entry = (CarItem) value;
                PelvizoRegisteredCarsFragment fragment = (PelvizoRegisteredCarsFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // Only a previously selected car needs work; on the first selection selectedCar is
                // null and the branch goes straight to storing the new entry.
                CarItem carItem = fragment.selectedCar;
                if (carItem != null) {
                    // Collapses the old selection in its model before the adapter is notified, so
                    // the rebind draws it collapsed.
                    carItem.car.isExpanded = false;
                    EntryAdapter listAdapter = carItem.adapter;
                    if (listAdapter != null) {
                        ArrayList items = listAdapter.items;
                        // indexOf compares with equals; if the old car is no longer in the
                        // adapter's list the result is -1 and position stays -1.
                        int indexOf = items.indexOf(carItem);
                        // Adapter position of the previously selected car
                        int position = -1;
                        if (indexOf != -1) {
                            position = 0;
                            // Counts one step per item before the old car, so the position ends
                            // equal to indexOf. For example, an old car at index 3 gives three
                            // iterations and position 3.
                            for (int index = 0; index < indexOf; index++) {
                                ((EntryViewItem) items.get(index)).getClass();
                                position++;
                            }
                        }
                        // Only that single row is rebound, which avoids refreshing the whole list
                        // just to collapse one card.
                        listAdapter.notifyItemChanged(position);
                    }
                }
                // Stores the new selection so the next call can collapse it; the new entry's
                // expanded flag is not changed here.
                fragment.selectedCar = entry;
                return Unit.INSTANCE;
            }
            case 8: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                BravoLioCancelPlanFragment fragment = (BravoLioCancelPlanFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // The dialog is dismissed before the activity is looked up, so it closes even when
                // the fragment is already detached and nothing is launched.
                dialog.dismiss();
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FeedbackContext feedbackContext = FeedbackContext.BRAVOLIO_PLAN_CANCEL;
                    Intrinsics.checkNotNullParameter(feedbackContext, "feedbackContext");
                    // The feedback context enum travels as an Intent extra under
                    // "feedback_context", and the screen is started through the fragment's result
                    // launcher so its result returns to this fragment.
                    Intent intent = new Intent(activity, FeedbackActivity.class);
                    intent.putExtra("feedback_context", feedbackContext);
                    fragment.getResultLauncher().launch(intent);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) value;
                OrderCheckinFragment fragment = (OrderCheckinFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(sheet, "it");
                // Unlike branch 0, the sheet is not dismissed here; only the view model is
                // notified.
                fragment.getViewModel().onBottomSheetAction();
                return Unit.INSTANCE;
            }
            case 10: {
                TalneVoState state = (TalneVoState) value;
                TalneVoCheckoutFragment fragment = (TalneVoCheckoutFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(state, "it");
                // Initial shows only the loading view. NordeNixFetched shows only the content, and
                // UiError hides both before the warning is shown.
                if (state instanceof TalneVoState.Initial) {
                    TalneVoBinding binding = fragment.getBinding();
                    // 0 and 8 are the Android View.VISIBLE and View.GONE values, so the loading
                    // view shows and the content is removed from layout.
                    binding.loading.setVisibility(0);
                    binding.content.setVisibility(8);
                    Unit unit = Unit.INSTANCE;
                } else if (state instanceof TalneVoState.NordeNixFetched) {
                    TalneVoState.NordeNixFetched nordeNixFetched = (TalneVoState.NordeNixFetched) state;
                    TalneVoBinding binding = fragment.getBinding();
                    CreditCard2 selectedCreditCard = nordeNixFetched.creditCard;
                    boolean hasCreditCard;
                    // Whether a card exists drives several outputs below: which of the card label
                    // or the action button shows, the brand icon, the label text and whether the
                    // submit button is enabled.
                    if (selectedCreditCard != null) {
                        hasCreditCard = true;
                    } else {
                        hasCreditCard = false;
                    }
                    binding.loading.setVisibility(8);
                    binding.content.setVisibility(0);
                    ExpandedCardBinding expandedCardBinding = binding.expandedCard;
                    // Exactly one of the two views is visible: with a card the label shows and the
                    // add-card button is gone, and without a card the reverse.
                    expandedCardBinding.cardLabel.setVisibility(hasCreditCard ? 0 : 8);
                    expandedCardBinding.actionButton.setVisibility(!hasCreditCard ? 0 : 8);
                    TalneVoBinding planBinding = fragment.getBinding();
                    NordeNixView nordeNixView = nordeNixFetched.nordeNixView;
                    String description;
                    // A non-empty creditUntil is inserted into a formatted string resource; an
                    // empty one, length 0, makes the description fall back to monthlyPayment as
                    // is.
                    if (nordeNixView.creditUntil.length() > 0) {
                        description = fragment.getString(2132018273, nordeNixView.creditUntil);
                    } else {
                        description = nordeNixView.monthlyPayment;
                    }
                    // Throws if monthlyPayment was chosen and is null, before any view is updated
                    // with it.
                    Intrinsics.checkNotNull(description);
                    CreditCardBrand creditCardBrand;
                    int iconRes;
                    // Uses the card brand's own icon only when both the card and its brand are
                    // non-null; otherwise a fixed drawable resource is used.
                    if (selectedCreditCard != null && (creditCardBrand = selectedCreditCard.brand) != null) {
                        iconRes = creditCardBrand.getResourceId();
                    } else {
                        iconRes = 2131231294;
                    }
                    String cardLabel;
                    if (selectedCreditCard != null) {
                        // The submit button is enabled when a card is selected; this branch has no
                        // path that sets it to disabled.
                        planBinding.submitButton.setEnabled(true);
                        // Formats the label with the card's last four digits, and falls back to
                        // the no-card string if the formatted result is null.
                        cardLabel = fragment.getString(2132018281, selectedCreditCard.lastFourDigits);
                        if (cardLabel == null) {
                            cardLabel = fragment.getString(2132018280);
                            Intrinsics.checkNotNullExpressionValue(cardLabel, "getString(...)");
                        }
                    } else {
                        cardLabel = fragment.getString(2132018280);
                        Intrinsics.checkNotNullExpressionValue(cardLabel, "getString(...)");
                    }
                    ExpandedCardBinding planCardBinding = planBinding.expandedCard;
                    // The feature name comes from the navigation arguments held by the fragment's
                    // lazy delegate, read and cast to FeatureState.
                    planCardBinding.featureName.setText(((FeatureState) fragment.navArgsDelegate.getValue()).label);
                    TextView title = planCardBinding.title;
                    // The minimum balance is written to both the title and the subtitle of the
                    // expanded card.
                    String minimumBalance = nordeNixView.minimumBalance;
                    title.setText(minimumBalance);
                    planCardBinding.description.setText(description);
                    planCardBinding.firstCharge.setText(nordeNixView.followingCharge);
                    planCardBinding.subtitle.setText(minimumBalance);
                    planCardBinding.brandIcon.setImageResource(iconRes);
                    planCardBinding.cardLabel.setText(cardLabel);
                    Unit unit = Unit.INSTANCE;
                } else {
                    // Any state other than Initial, NordeNixFetched or UiError throws
                    // NoWhenBranchMatchedException.
                    if (!(state instanceof TalneVoState.UiError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    TalneVoState.UiError uiError = (TalneVoState.UiError) state;
                    TalneVoBinding binding = fragment.getBinding();
                    binding.loading.setVisibility(8);
                    // Both loading and content are hidden, so only the warning dialog is shown for
                    // an error.
                    binding.content.setVisibility(8);
                    // The error kind picks the dialog: CONNECTION builds a yellow-bar warning and
                    // GENERAL a red-bar one, each with its own title, message, icon and two
                    // buttons.
                    switch (uiError.error) {
                        case CONNECTION: {
                            CartWarning.Builder builder = new CartWarning.Builder();
                            String title = fragment.getString(2132018261);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            builder.title = title;
                            String message = fragment.getString(2132018258);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            builder.message = message;
                            builder.iconRes = 2131231287;
                            builder.setBarColor(CartWarning.BarColor.YELLOW);
                            CartWarning warning = builder.build();
                            String primaryText = fragment.getString(2132018260);
                            Intrinsics.checkNotNullExpressionValue(primaryText, "getString(...)");
                            // Each button's callback object is built with the fragment so the
                            // handler can act on it; the primary action is set through
                            // setPrimaryAction while the secondary text and action are assigned
                            // directly on the built warning.
                            warning.setPrimaryAction(primaryText, new IntentDispatcher(12, fragment));
                            String secondaryText = fragment.getString(2132018259);
                            Intrinsics.checkNotNullExpressionValue(secondaryText, "getString(...)");
                            ButtonLambda secondaryAction = new ButtonLambda(14, fragment);
                            warning.secondaryButtonText = secondaryText;
                            warning.secondaryAction = secondaryAction;
                            // Shown through the parent fragment manager with a null tag.
                            warning.show(fragment.getParentFragmentManager(), null);
                            break;
                        }
                        case GENERAL: {
                            CartWarning.Builder builder = new CartWarning.Builder();
                            String title = fragment.getString(2132018266);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            builder.title = title;
                            String message = fragment.getString(2132018263);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            builder.message = message;
                            builder.iconRes = 2131231307;
                            builder.setBarColor(CartWarning.BarColor.RED);
                            CartWarning warning = builder.build();
                            String primaryText = fragment.getString(2132018265);
                            Intrinsics.checkNotNullExpressionValue(primaryText, "getString(...)");
                            warning.setPrimaryAction(primaryText, new ContactSuccessCallback(13, fragment));
                            String secondaryText = fragment.getString(2132018264);
                            Intrinsics.checkNotNullExpressionValue(secondaryText, "getString(...)");
                            ActionLambda secondaryAction = new ActionLambda(13, fragment);
                            warning.secondaryButtonText = secondaryText;
                            warning.secondaryAction = secondaryAction;
                            warning.show(fragment.getParentFragmentManager(), null);
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                        default:
                            // Any other error kind throws, so a new enum value must get its own
                            // case here.
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) value;
                RegisterNewPlateFragment fragment = (RegisterNewPlateFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(sheet, "it");
                // The sheet is closed and the keyboard hidden before the plate is validated, so
                // the outcome is not shown behind an open sheet.
                sheet.dismiss();
                FragmentExtensions.hideKeyboard(fragment);
                RegisterNewPlateViewModel registerNewPlateViewModel = fragment.getViewModel();
                CarSearchState validatePlate = registerNewPlateViewModel.validatePlate();
                // A Dismissed validation result is published as the Empty state; every other
                // result is published unchanged.
                CarSearchState nextState = validatePlate instanceof CarSearchState.Dismissed ? CarSearchState.Empty.instance : validatePlate;
                registerNewPlateViewModel.mutableState.setValue(nextState);
                return Unit.INSTANCE;
            }
            case 12: {
                VoucherSelectionState state = (VoucherSelectionState) value;
                VoucherFragment.VoucherCompanion voucherCompanion = VoucherFragment.FACTORY;
                VoucherFragment fragment = (VoucherFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (state instanceof VoucherSelectionState.VoucherSelectionError) {
                    // On a selection error the code field is cleared, when it has text, and
                    // enabled again so the user can type a new code.
                    TextInputEditText codeInput = fragment.getBinding().codeInput;
                    Editable text = codeInput.getText();
                    if (text != null) {
                        text.clear();
                    }
                    codeInput.setEnabled(true);
                } else if (state instanceof VoucherSelectionState.VoucherSelected) {
                    VoucherChoice voucher2 = ((VoucherSelectionState.VoucherSelected) state).voucher;
                    // The result bundle carries a Voucher only when the selected VoucherChoice is a
                    // Voucher. Any other implementation is sent as a null under "voucherData".
                    Object voucher = voucher2 instanceof Voucher ? (Voucher) voucher2 : null;
                    // Delivers the voucher, possibly null, to whichever fragment listens for
                    // "voucherRequestKey", then resets the screen via updateState(false, false),
                    // the same call the Empty state makes.
                    FragmentKt.setFragmentResult(fragment, "voucherRequestKey", BundleKt.bundleOf(new Pair<>("voucherData", voucher)));
                    fragment.updateState(false, false);
                } else if (state instanceof VoucherSelectionState.VoucherSelectionLoading) {
                    VoucherBinding binding = fragment.getBinding();
                    // The loading state shows the progress view and enables both the code input
                    // and the submit button.
                    binding.progress.setVisibility(0);
                    binding.codeInput.setEnabled(true);
                    binding.submitButton.setEnabled(true);
                } else if (state instanceof VoucherSelectionState.VoucherSelectionCleared) {
                    VoucherBinding binding = fragment.getBinding();
                    // kotlin.lazy caches its first result, so all three getValue calls below
                    // return one CartWarning; both buttons are therefore configured on the same
                    // dialog that is finally shown.
                    Lazy closureErrorWarning = LazyKt.lazy(new Dispatcher(19, fragment));
                    CartWarning warning = (CartWarning) closureErrorWarning.getValue();
                    String tryAgainText = fragment.getString(2132020320);
                    Intrinsics.checkNotNullExpressionValue(tryAgainText, "getString(...)");
                    // The retry button's handler receives the fragment, while the secondary
                    // handler receives the view binding captured above.
                    warning.setPrimaryAction(tryAgainText, new ConnectionFailedHandler(fragment));
                    CartWarning secondaryWarning = (CartWarning) closureErrorWarning.getValue();
                    String detailsText = fragment.getString(2132020317);
                    Intrinsics.checkNotNullExpressionValue(detailsText, "getString(...)");
                    SecondaryButtonAction secondaryButtonAction = new SecondaryButtonAction(17, binding);
                    secondaryWarning.secondaryButtonText = detailsText;
                    secondaryWarning.secondaryAction = secondaryButtonAction;
                    ((CartWarning) closureErrorWarning.getValue()).show(fragment.requireActivity().getSupportFragmentManager(), null);
                } else {
                    // Any state other than the five handled kinds throws
                    // NoWhenBranchMatchedException.
                    if (!(state instanceof VoucherSelectionState.VoucherSelectionEmpty)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fragment.updateState(false, false);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                String text = (String) value;
                RegisterUserInfoFragment fragment = (RegisterUserInfoFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(text, "it");
                // Every text change triggers a full form revalidation; the text value itself is
                // only null-checked.
                fragment.updateFormState();
                return Unit.INSTANCE;
            }
            case 14: {
                List items = (List) value;
                CarBaseMapFragment fragment = (CarBaseMapFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(items);
                // The raw items are converted by the fragment before being handed to the list
                // adapter, which is itself obtained lazily.
                ArrayList listItems = fragment.buildListItems(items);
                ((MapItemsAdapter) fragment.listAdapter.getValue()).submitList(listItems);
                // The empty view depends on the raw input list: an empty list shows it, and a list
                // with any items hides it.
                fragment.getBinding().emptyView.setVisibility(items.isEmpty() ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 15: {
                String id = (String) value;
                MobileBaseMapFragment fragment = (MobileBaseMapFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(id, "ids");
                BaseMapViewModel viewModel = fragment.getViewModel();
                // If the items have not been loaded, the value is null and no event is posted.
                List<BaseItem> list = viewModel.getMutableItems().getValue();
                if (list != null) {
                    Iterator iterator = ((Iterable) list).iterator();
                    BaseItem item;
                    do {
                        // A linear search for the first item whose id equals the received id;
                        // reaching the end without a match throws NoSuchElementException rather
                        // than skipping the event. For items with ids a, b, c and id b, the loop
                        // stops on the second item.
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        item = (BaseItem) iterator.next();
                    } while (!Intrinsics.areEqual(item.id, id));
                    // Only the first matching item is posted, even if later items share the same
                    // id.
                    viewModel.postEvent(new CartEvent.SelectedItem(item));
                }
                return Unit.INSTANCE;
            }
            case 16: {
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) value;
                TagAvailableFragment fragment = (TagAvailableFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                // Navigation is started before the sheet is dismissed, and the state-loss-tolerant
                // dismissal keeps that order from failing once the fragment's state is saved.
                fragment.navigateNext();
                bottomSheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 17: {
                String text = (String) value;
                ParkingLotListFragment fragment = (ParkingLotListFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(text, "it");
                ((ParkingLotListViewModel) fragment.viewModel.getValue()).searchParkingLot(text);
                return Unit.INSTANCE;
            }
            case 18: {
                BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) value;
                LoginCodeFragment fragment = (LoginCodeFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // Pops the navigation back stack first and then dismisses the dialog.
                FragmentExtensions.findNavController(fragment).popBackStack();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 19: {
                OnBackPressedCallback addCallback = (OnBackPressedCallback) value;
                AldavoGarageFragment fragment = (AldavoGarageFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                // Each back press is routed to the fragment's own back navigation; the callback
                // object is only null-checked and is left enabled.
                fragment.navigateBack();
                return Unit.INSTANCE;
            }
            case 20: {
                AttachmentOption option = (AttachmentOption) value;
                AttachmentOption attachmentOption = (AttachmentOption) receiver;
                Intrinsics.checkNotNullParameter(attachmentOption, "$attachmentOption");
                Intrinsics.checkNotNullParameter(option, "it");
                // A predicate: returns true when the option's id equals the captured option's id,
                // compared with null-tolerant equality, so two null ids also match.
                return Boolean.valueOf(Intrinsics.areEqual(option.id, attachmentOption.id));
            }
            case 21: {
                PhoneFormState state = (PhoneFormState) value;
                LoginPhoneFragment fragment = (LoginPhoneFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(state);
                LoginPhoneFragmentBinding binding = fragment.getBinding();
                // The button follows the form's validity on every state update.
                binding.button.setEnabled(state.isValid);
                String error = null;
                if (state.showError) {
                    // With showError false the error stays null, which clears any earlier error on
                    // the input layout.
                    error = fragment.getString(2132019707);
                }
                binding.textInputLayout.setError(error);
                return Unit.INSTANCE;
            }
            case 22: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) value;
                CreditCardFragment fragment = (CreditCardFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(sheet, "it");
                // The next card step is shown before the sheet closes.
                fragment.showValidThruStep();
                sheet.dismiss();
                return Unit.INSTANCE;
            }
            case 23: {
                LoginEmailPasswordState event = (LoginEmailPasswordState) value;
                LoginEmailSelectorFragment fragment = (LoginEmailSelectorFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(event);
                AccountRecoveryEmails accountRecoveryEmails = fragment.recoveryEmails;
                // Navigation happens only on a Timeout state and only when recovery emails are
                // known; every other state, or a null recoveryEmails field, does nothing.
                if (accountRecoveryEmails != null && event instanceof LoginEmailPasswordState.Timeout) {
                    // The recovery email is wrapped in an email code view and carried by the
                    // navigation action to the code screen.
                    CodeView.EmailCodeView emailCodeView = new CodeView.EmailCodeView(accountRecoveryEmails.email);
                    FromLoginEmailSelectorToLoginCode action = new FromLoginEmailSelectorToLoginCode(emailCodeView);
                    FragmentExtensions.findNavController(fragment).navigate(action);
                }
                return Unit.INSTANCE;
            }
            default: {
                DashboardEvent event = (DashboardEvent) value;
                DashboardFragment fragment = (DashboardFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(event);
                // The loading view is hidden for every event first, so only ExportStatements
                // leaves it visible once the event is handled.
                fragment.getBinding().loadingView.setVisibility(8);
                if (event instanceof DashboardEvent.ExportStatements) {
                    fragment.getBinding().loadingView.setVisibility(0);
                } else if (event instanceof DashboardEvent.Logout) {
                    BillingListFragment billingListFragment = fragment.billingFragment;
                    if (billingListFragment != null) {
                        // Error messages go to the billing tab only when it has been created;
                        // otherwise the event has no visible effect.
                        billingListFragment.showErrorMessage(2132017986);
                    }
                } else if (event instanceof DashboardEvent.EnableTag) {
                    BillingListFragment billingListFragment = fragment.billingFragment;
                    if (billingListFragment != null) {
                        billingListFragment.showErrorMessage(2132017989);
                    }
                } else if (event instanceof DashboardEvent.DashboardFetched) {
                    // The log call runs before the header is updated, so it happens even if the
                    // update below is abandoned.
                    fragment.getLogService().log();
                    DashboardEvent.DashboardFetched dashboardFetched = (DashboardEvent.DashboardFetched) event;
                    DashboardItem dashboard = dashboardFetched.dashboard;
                    boolean openTagsTab = dashboardFetched.openTagsTab;
                    DashboardHeaderBinding binding = fragment.getBinding();
                    try {
                        TextView balanceText = binding.balanceText;
                        String balanceFormat = fragment.getString(2132017968);
                        Intrinsics.checkNotNullExpressionValue(balanceFormat, "getString(...)");
                        // The balance is the single argument for the format string, formatted with
                        // the default locale; a format mismatch would throw an exception that the
                        // catch below does not handle.
                        balanceText.setText(String.format(balanceFormat, Arrays.copyOf(new Object[]{dashboard.balance}, 1)));
                        binding.unknownBalance.setVisibility(dashboard.balanceUnknown ? 0 : 8);
                        // Only a fetched dashboard rebuilds the view pager, passing whether the
                        // tags tab should be opened; UpdateDashboard refreshes the header alone.
                        fragment.setupViewPager(dashboard, openTagsTab);
                    } catch (IllegalStateException ignored) {
                        // The fragment may no longer be attached
                    }
                } else if (event instanceof DashboardEvent.UpdateDashboard) {
                    DashboardItem dashboard = ((DashboardEvent.UpdateDashboard) event).dashboard;
                    DashboardHeaderBinding binding = fragment.getBinding();
                    // Hides the loading view again, repeating the reset done at the top of this
                    // branch.
                    fragment.getBinding().loadingView.setVisibility(8);
                    try {
                        TextView balanceText = binding.balanceText;
                        String balanceFormat = fragment.getString(2132017968);
                        Intrinsics.checkNotNullExpressionValue(balanceFormat, "getString(...)");
                        balanceText.setText(String.format(balanceFormat, Arrays.copyOf(new Object[]{dashboard.balance}, 1)));
                        binding.unknownBalance.setVisibility(dashboard.balanceUnknown ? 0 : 8);
                    } catch (IllegalStateException ignored) {
                        // The fragment may no longer be attached
                    }
                } else if (event instanceof DashboardEvent.DisableTagError) {
                    // The confirmation gets two callbacks, the first built with both the fragment
                    // and the error event so it can act on the failed tag.
                    fragment.showConfirmation(new DispatchAction(2, fragment, event), new FactoryDispatcher(19, fragment));
                } else if (event instanceof DashboardEvent.ExportedStatementsWithSuccess) {
                    DashboardEvent.ExportedStatementsWithSuccess exported = (DashboardEvent.ExportedStatementsWithSuccess) event;
                    CartWarning.Builder builder = new CartWarning.Builder();
                    String title = fragment.getString(2132018020);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    builder.title = title;
                    // The user's email is inserted into the success message to tell where the
                    // statements were sent.
                    String message = fragment.getString(2132018019, new Object[]{exported.userEmail});
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    builder.message = message;
                    builder.setBarColor(CartWarning.BarColor.GREEN);
                    builder.iconRes = 2131231302;
                    CartWarning warning = builder.build();
                    String okText = fragment.getString(2132018021);
                    Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
                    // The confirm button's handler is built without the fragment.
                    warning.setPrimaryAction(okText, new DeletionDialogHandler(18));
                    // Shown on the activity's fragment manager, so the dialog is not tied to this
                    // fragment's child managers.
                    warning.show(fragment.requireActivity().getSupportFragmentManager(), null);
                } else if (event instanceof DashboardEvent.Dismiss) {
                    CartWarning.Builder builder = new CartWarning.Builder();
                    String title = fragment.getString(2132018556);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    builder.title = title;
                    String message = fragment.getString(2132018555);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    builder.message = message;
                    builder.setBarColor(CartWarning.BarColor.RED);
                    builder.iconRes = 2131231393;
                    CartWarning warning = builder.build();
                    String buttonText = fragment.getString(2132018554);
                    Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                    warning.setPrimaryAction(buttonText, new PagedListViewListener(11));
                    warning.show(fragment.requireActivity().getSupportFragmentManager(), null);
                } else if (event instanceof DashboardEvent.Retry) {
                    // Retry asks for confirmation, with a first callback that gets the fragment
                    // and a second that does not.
                    fragment.showConfirmation(new ScopedProvider(17, fragment), new FragmentResultProvider(13));
                } else {
                    // Every DashboardEvent not matched above ends here and shows a confirmation,
                    // using the same second callback as the DisableTagError branch.
                    fragment.showConfirmation(new LazyProvider(22, fragment), new FactoryDispatcher(19, fragment));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
