/*
 * Click handler that shows a warning sheet for removing a saved card, with wording picked from the
 * signature state held by the fragment's view model. When that state has a value it hides the
 * loading indicator, chooses a title, description and primary button text, and shows a CartWarning
 * whose primary action is a DeleteCardWarningCallback and whose secondary button only dismisses
 * the sheet. A failed signature fetch instead shows a confirmation that retries the fetch, and
 * other unhandled states show nothing.
 */
package com.zaldetra.cart.wallet.creditcardinfo;

import android.view.View;

import kotlin.jvm.functions.Function1;
import callbacks.DeleteCardWarningCallback;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.wallet.main.NewWalletCardViewModel;
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard;

import kotlin.Triple;

import app.signatures.SignatureState;

public final class CreditCardInfoClickListener implements View.OnClickListener {

    public final CreditCardInfoFragment fragment;

    public CreditCardInfoClickListener(CreditCardInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CreditCardInfoFragment fragment = this.fragment;
        NewWalletCardViewModel viewModel = fragment.viewModel;
        SignatureState signatureState = viewModel.getSignaturesState().getValue();
        // With no state yet the click is ignored entirely and the loading indicator is left as it
        // is.
        if (signatureState != null) {
            fragment.setLoadingVisible(false);
            UserCreditCard userCreditCard = fragment.getUserCreditCard();
            // dialog texts: title, description, primary button text
            Triple<String, String, String> dialogTexts;
            // Empty, and any state where hasMoreThanOneCard is true, use the fragment's standard
            // texts from getDeleteDialogTexts; the special wordings below apply only when
            // hasMoreThanOneCard is false.
            if (signatureState instanceof SignatureState.Empty) {
                dialogTexts = fragment.getDeleteDialogTexts(userCreditCard);
            } else if (signatureState instanceof SignatureState.HasNoSignatures) {
                if (((SignatureState.HasNoSignatures) signatureState).hasMoreThanOneCard) {
                    dialogTexts = fragment.getDeleteDialogTexts(userCreditCard);
                } else {
                    // Same three strings as the final HasSignatures branch, so both cases look
                    // identical to the user.
                    String primaryText = fragment.getString(2132020368, userCreditCard.lastFourDigits);
                    String title = fragment.getString(2132020361);
                    String description = fragment.getString(2132020364);
                    dialogTexts = new Triple<>(title, description, primaryText);
                }
            } else {
                if (!(signatureState instanceof SignatureState.HasSignatures)) {
                    // Any other unhandled state skips the sheet and reaches the return below with
                    // nothing shown.
                    if (signatureState instanceof SignatureState.ErrorFetchingSignatures) {
                        // signatures could not be loaded: offer to fetch them again
                        fragment.showDeleteConfirmation(() -> {
                                fragment.getCreditCardSignatures(); return kotlin.Unit.INSTANCE; });
                    }
                    return;
                }
                SignatureState.HasSignatures hasSignatures = (SignatureState.HasSignatures) signatureState;
                if (hasSignatures.hasMoreThanOneCard) {
                    dialogTexts = fragment.getDeleteDialogTexts(userCreditCard);
                } else if (hasSignatures.hasTorvoTra) {
                    String primaryText = fragment.getString(2132020360);
                    String title = fragment.getString(2132020362, userCreditCard.lastFourDigits);
                    String description = fragment.getString(2132020365);
                    dialogTexts = new Triple<>(title, description, primaryText);
                } else if (hasSignatures.hasCoupons) {
                    String primaryText = fragment.getString(2132020367, userCreditCard.lastFourDigits);
                    String title = fragment.getString(2132020363);
                    String description = fragment.getString(2132020366);
                    dialogTexts = new Triple<>(title, description, primaryText);
                } else {
                    String primaryText = fragment.getString(2132020368, userCreditCard.lastFourDigits);
                    String title = fragment.getString(2132020361);
                    String description = fragment.getString(2132020364);
                    dialogTexts = new Triple<>(title, description, primaryText);
                }
            }
            String description = dialogTexts.getSecond();
            String primaryText = dialogTexts.getThird();
            CartWarning.Builder builder = new CartWarning.Builder();
            String title = dialogTexts.getFirst();
            builder.title = title;
            builder.message = description;
            builder.iconRes = 2131231287;
            builder.setBarColor(CartWarning.BarColor.YELLOW);
            CartWarning cartWarning = builder.build();
            // The callback receives the state object read at click time, not any later value from
            // the view model.
            cartWarning.setPrimaryAction(primaryText, new DeleteCardWarningCallback(3, fragment, signatureState));
            String string = fragment.getString(2132020359);
            Function1<CartWarning, kotlin.Unit> secondaryAction = sheet -> { sheet.dismiss(); return kotlin.Unit.INSTANCE; };
            cartWarning.secondaryButtonText = string;
            cartWarning.secondaryAction = secondaryAction;
            // Shown through the activity's fragment manager with no tag; requireActivity throws
            // IllegalStateException if the fragment is not attached.
            cartWarning.show(fragment.requireActivity().getSupportFragmentManager(), null);
        }
    }
}
