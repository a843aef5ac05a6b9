/*
 * A single-argument callback whose behaviour is chosen by the kind passed with the host fragment.
 * For kind 0, the host is a CreditCardFragment and the argument is a bottom sheet: the callback
 * hides the preview, moves the pager to the third page (index 2) and dismisses the sheet. For
 * every other kind, the host is a LoginEmailFragment and the argument is a
 * LoginEmailPasswordState, and the callback navigates to the code screen only for a Timeout state.
 * Both paths return Unit.INSTANCE.
 */
package app.wallet.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import app.navigation.NavControllerFinder;

import androidx.fragment.app.Fragment;

import app.ui.binding4.WalletCreditCardFragmentBinding;

import com.zaldetra.cart.code.CodeView;
import com.zaldetra.cart.login.view.LoginEmailPasswordState;
import com.zaldetra.cart.login.view.recovery.LoginEmailFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import login2.FromLoginEmailToLoginCode;

public final class LoginDialogCallback implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public LoginDialogCallback(final Fragment fragment, final int kind) {        
        this.kind = kind;
         this.fragment = fragment;
    }

    @Override
    public Object invoke(final Object p) {
        final Fragment fragment = this.fragment;

        // The casts of the host and of the argument depend on kind, so a kind that does not match
        // the host fragment's type fails with ClassCastException.
        switch (kind) {
            case 0: {
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) p;
        

                CreditCardFragment creditCardFragment = ((CreditCardFragment) fragment);
                WalletCreditCardFragmentBinding binding = creditCardFragment.getBinding();
                creditCardFragment.setPreviewVisible(false);
                binding.viewPager.setCurrentItem(2);
                sheet.dismiss();
                return Unit.INSTANCE;
                
            }

            default: {
                LoginEmailPasswordState state = ((LoginEmailPasswordState) p);
        
                LoginEmailFragment loginEmailFragment = (LoginEmailFragment) fragment;
                if (state instanceof LoginEmailPasswordState.Timeout) {
                    String text = String.valueOf(loginEmailFragment.getBinding37().codeInput.getText());
                    CodeView.EmailCodeView codeView = new CodeView.EmailCodeView(text);
                    FromLoginEmailToLoginCode directions = new FromLoginEmailToLoginCode(codeView);
                    NavControllerFinder.findNavController(loginEmailFragment).navigate(directions);
                }
                return Unit.INSTANCE;
            }

        }

    }
}
