/*
 * Reacts to signup screen events for BravoLioSignupFragment, with kind choosing the behavior. Kind
 * 0 takes each SignupState and updates the fragment's binding, validates a submitted form,
 * navigates or shows warnings. Validation results are not acted on in place; they are set on the
 * view model's state LiveData, and a FormValidated value is what the navigation branch handles.
 * Any other kind receives the credit-card policy sheet and opens a bottom sheet hosting a new
 * wallet-card fragment. Both paths return Unit.
 */
package app.signup;

import kotlin.jvm.functions.Function1;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.billing.listeners.DispatchAction;

import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.toll.bravolio.signup.legacy.CreditCardPolicyBottomSheet;
import com.zaldetra.cart.toll.bravolio.signup.signup.SignupViewModel;
import com.zaldetra.cart.toll.bravolio.signup.signup.interaction.SignupUIErrorState;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm;
import com.zaldetra.cart.utils.ValidBirthdayEnum;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;

import ui.binding2.BravoLioSignupBinding;

import kotlin.NoWhenBranchMatchedException;

import signup.SignupState;

import signupform.SignupFormInput;

import kotlin.Unit;

import app.ui.TextDateUtilsKt;
import androidx.navigation.fragment.NavHostFragment;

public final class SignupStateHandler implements Function1 {
    public final int kind;
    public final BravoLioSignupFragment fragment;

    public SignupStateHandler(BravoLioSignupFragment bravoLioSignupFragment, int i) {
        this.kind = i;
        this.fragment = bravoLioSignupFragment;
    }

    @Override // Eq.l_2
    public final Object invoke(Object obj) {
        BravoLioSignupFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // A null state, or a subtype not listed below, matches no branch and ends in
                // NoWhenBranchMatchedException.
                SignupState signupState = (SignupState) obj;
                if (signupState instanceof SignupState.Submit) {
                    SignupFormInput input = ((SignupState.Submit) signupState).input;
                    BravoLioSignupBinding binding = fragment.getBinding();
                    // 8 is View.GONE, so the spinner shown by Loading is hidden and the button
                    // made clickable again before the form is validated.
                    binding.progress.setVisibility(8);
                    binding.submitButton.setClickable(true);
                    SignupViewModel viewModel = fragment.getViewModel();
                    SignupForm form = fragment.buildSignupForm(input);
                    // The mother name is checked first, and only a valid name goes on to birthday
                    // checking, so a form with both faults reports INVALID_MOTHER_NAME.
                    boolean validName = TextDateUtilsKt.isValidName(form.motherName);
                    MutableLiveData liveState = viewModel.state;
                    if (!validName) {
                        liveState.setValue(new SignupState.Error(SignupUIErrorState.INVALID_MOTHER_NAME));
                    } else {
                        // INVALID_18 maps to INVALID_BIRTHDAY and INVALID_DATE to INVALID_DATE;
                        // every other result counts as valid and carries the built form forward in
                        // FormValidated.
                        ValidBirthdayEnum birthdayValidation = TextDateUtilsKt.validateBirthday(form.birthday);
                        switch (birthdayValidation) {
                            case INVALID_18:
                                liveState.setValue(new SignupState.Error(SignupUIErrorState.INVALID_BIRTHDAY));
                                break;
                            case INVALID_DATE:
                                liveState.setValue(new SignupState.Error(SignupUIErrorState.INVALID_DATE));
                                break;
                            default:
                                liveState.setValue(new SignupState.FormValidated(form));
                                break;
                        }
                    }
                } else if (signupState instanceof SignupState.Proceed) {
                    fragment.getViewModel().proceed();
                } else if (signupState instanceof SignupState.ButtonEnabled) {
                    // The button's enabled flag follows the state value, while its clickable flag
                    // is handled separately by Loading and the error and submit paths.
                    boolean enabled = ((SignupState.ButtonEnabled) signupState).enabled;
                    fragment.getBinding();
                    fragment.getBinding().submitButton.setEnabled(enabled);
                } else if (signupState instanceof SignupState.ShowText) {
                    fragment.getBinding().infoText.setText(((SignupState.ShowText) signupState).text);
                } else if (signupState instanceof SignupState.FormValidated) {
                    SignupForm form = ((SignupState.FormValidated) signupState).form;
                    // Navigates with the form as arguments; FromSignupToAddress packs it into the
                    // bundle under signupData.
                    NavHostFragment.findNavController(fragment).navigate(new FromSignupToAddress(form));
                } else if (signupState instanceof SignupState.ShowCreditCardPolicy) {
                    ((CreditCardPolicyBottomSheet) fragment.creditCardPolicySheet.getValue()).b1(fragment.getChildFragmentManager(), "");
                } else if (signupState instanceof SignupState.Loading) {
                    BravoLioSignupBinding binding = fragment.getBinding();
                    // 0 is View.VISIBLE. Clickable is switched off rather than enabled, so the
                    // button keeps its enabled look but ignores taps while loading.
                    binding.progress.setVisibility(0);
                    binding.submitButton.setClickable(false);
                } else {
                    if (!(signupState instanceof SignupState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    SignupUIErrorState error = ((SignupState.Error) signupState).error;
                    BravoLioSignupBinding binding = fragment.getBinding();
                    BravoLioSignupBinding binding2 = fragment.getBinding();
                    // Loading is undone first, so every error path leaves the button usable again.
                    binding2.progress.setVisibility(8);
                    binding2.submitButton.setClickable(true);
                    // The when-mapping table turns the error's ordinal into a case number. Numbers
                    // 1, 2 and 4 show fixed warnings, 3 marks the input field inline and moves
                    // focus to it, and the rest fall to a warning with a shared title.
                    int[] switchMap = BravoLioSignupFragment.WhenMappings.$SwitchMap$com$zaldetra$cart$toll$bravolio$signup$signup$interaction$SignupUIErrorState;
                    switch (switchMap[error.ordinal()]) {
                        case 1:
                            fragment.showWarning(2132018395, 2132018394);
                            break;
                        case 2:
                            fragment.showWarning(2132020250, 2132018944);
                            break;
                        case 3:
                            binding.inputLayout.setError(fragment.getString(2132017407));
                            binding.inputField.requestFocus();
                            break;
                        case 4:
                            fragment.showWarning(2132017915, 2132017913);
                            break;
                        default: {
                            int messageRes;
                            // Reads the same table again to pick the message: 5, 6 and 7 each have
                            // their own text, and any other number uses the default message under
                            // the same title.
                            switch (switchMap[error.ordinal()]) {
                                case 5:
                                    messageRes = 2132017408;
                                    break;
                                case 6:
                                    messageRes = 2132017711;
                                    break;
                                case 7:
                                    messageRes = 2132019064;
                                    break;
                                default:
                                    messageRes = 2132018950;
                                    break;
                            }
                            fragment.showWarning(2132020281, messageRes);
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind other than 0. obj is cast to the policy sheet, so passing
                // anything else throws ClassCastException.
                CreditCardPolicyBottomSheet bottomSheet = (CreditCardPolicyBottomSheet) obj;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                NewWalletCardFragment walletCardFragment = new NewWalletCardFragment();
                HostedFragmentBottomSheet hostSheet = new HostedFragmentBottomSheet(childFragmentManager, walletCardFragment, true, false, 8);
                Fragment hosted = hostSheet.hostedFragment;
                // The listener is set only when the host sheet created its hosted fragment; it is
                // given both the host sheet and the policy sheet.
                if (hosted != null) {
                    ((NewWalletCardFragment) hosted).listener = new DispatchAction(3, hostSheet, bottomSheet);
                }
                hostSheet.setExpanded(true);
                // The title is stored in the sheet's arguments under args.title before show, so it
                // is present when the sheet is displayed.
                String string = fragment.getString(2132020342);
                hostSheet.getArgs().putString("args.title", string);
                hostSheet.show();
                return Unit.INSTANCE;
            }
        }
    }
}
