/*
 * Pushes observed values into one of two fragments. For payment states, card info fills the
 * number, date and brand views and caches the brand. An unavailable card blanks the number and
 * hides the brand image. Success navigates with a DordaRelSuccessAction, and the error-like states
 * call navigateToFailure with a flag.
 */
package app.dordarel;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;
import app.dordarel.state.PaymentViewState;
import app.ui.ViewExtensionsKt;

import android.animation.ValueAnimator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetailsFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.processing.mobile.DordaRelPaymentFragment;

import kotlin.NoWhenBranchMatchedException;

import ui.binding2.DordaRelPaymentBinding;

public final class DordaRelObserver implements Observer {

    public final int kind;

    public final Fragment fragment;

    // kind 0 observes the payment state, any other kind the menu item's label text
    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        // Both casts below depend on kind matching the fragment that was passed in; a mismatch
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                PaymentViewState state = (PaymentViewState) obj;
                DordaRelPaymentFragment paymentFragment = (DordaRelPaymentFragment) fragment;
                Intrinsics.checkNotNull(state);
                ValueAnimator colorAnimator = paymentFragment.colorAnimator;
                // colorAnimator must be assigned before the first state arrives; otherwise the
                // Kotlin helper throws, so the throw null after it is never reached.
                if (colorAnimator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorAnimator");
                    throw null;
                }
                // Every payment state detaches all update listeners from the color animator before
                // its own branch runs.
                colorAnimator.removeAllUpdateListeners();
                if (state instanceof PaymentViewState.Success) {
                    DordaRelPaymentBinding binding = paymentFragment.getBinding();
                    // The success arguments are read back from the views and from the cached
                    // cardBrand, not from the Success state. They therefore reflect the last
                    // CardInfo, or "---" after CardUnavailable.
                    int cardBrand = paymentFragment.cardBrand;
                    String lastCardNumber = binding.lastCardNumberText.getText().toString();
                    String currentDate = binding.currentDateText.getText().toString();
                    DordaRelSuccessAction action = new DordaRelSuccessAction(currentDate, cardBrand, lastCardNumber);
                    NavControllerFinder.findNavController(paymentFragment).navigate(action);
                } else if (state instanceof PaymentViewState.Error
                        || state instanceof PaymentViewState.Failure
                        || state instanceof PaymentViewState.Timeout) {
                    // Error, Failure and Timeout all pass false; only PaymentError passes true.
                    paymentFragment.navigateToFailure(false);
                } else if (state instanceof PaymentViewState.PaymentError) {
                    paymentFragment.navigateToFailure(true);
                } else if (state instanceof PaymentViewState.CardUnavailable) {
                    DordaRelPaymentBinding binding = paymentFragment.getBinding();
                    binding.lastCardNumberText.setText("---");
                    ViewExtensionsKt.hide(binding.cardBrandImage);
                } else {
                    if (!(state instanceof PaymentViewState.CardInfo)) {
                        // Any PaymentViewState subtype not handled above ends here with
                        // NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                    PaymentViewState.CardInfo cardInfo = (PaymentViewState.CardInfo) state;
                    DordaRelPaymentBinding binding = paymentFragment.getBinding();
                    binding.lastCardNumberText.setText(paymentFragment.getString(2132018119, cardInfo.lastCardNumber));
                    binding.currentDateText.setText(cardInfo.date);
                    int cardBrand = cardInfo.cardBrand;
                    binding.cardBrandImage.setImageResource(cardBrand);
                    // The brand is cached so that a later Success state can pass it to the success
                    // action.
                    paymentFragment.cardBrand = cardBrand;
                }
                return;
            }
            default: {
                String text = (String) obj;
                MenuItemDetailsFragment detailsFragment = (MenuItemDetailsFragment) fragment;
                detailsFragment.getBinding().labelRow.getRightLabelTextView().setText(text);
                return;
            }
        }
    }

    public DordaRelObserver(Fragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
