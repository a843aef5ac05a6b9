package app.cart.forms.own;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldetra.cart.feedback.ui.FeedbackActivity;
import com.zaldetra.cart.feedback.ui.FeedbackViewModel;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment;

import feedback.domain.WalletCardItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The app's own TargetTextWatcher: only the types its callers create (0, the toll address form;
 * 1, the feedback "other reason" text). Type numbers match app.cart.forms.TargetTextWatcher.
 */
public final class TargetTextWatcher implements TextWatcher {
    public final Object target;
    public final int type;

    public TargetTextWatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.type == 0) {
            ((BravoLioAddressFragment) target).validateInput();
            return;
        }
        FeedbackViewModel feedbackViewModel = ((FeedbackActivity) target).getViewModel();
        String text = String.valueOf(editable);
        WalletCardItem walletCardItem = null;
        // feedbackText is stored on every edit, whether or not the feedback validates.
        feedbackViewModel.setFeedbackText(text);
        Integer selectedFeedback = feedbackViewModel.getPendingRequestId();
        // A validated item exists only for non-blank text with an option selected; otherwise
        // null clears the validated feedback.
        if (!StringsKt.isBlank(text) && selectedFeedback != null) {
            walletCardItem = new WalletCardItem("Outro", selectedFeedback.intValue(), true);
        }
        feedbackViewModel.setValidatedFeedback(walletCardItem);
        // Skip is turned off for blank text and on again for non-blank text.
        if (Intrinsics.areEqual(feedbackViewModel.getSkipEnabled().getValue(), Boolean.TRUE) && StringsKt.isBlank(text)) {
            feedbackViewModel.get_skipEnabled().setValue(Boolean.FALSE);
        } else if (Intrinsics.areEqual(feedbackViewModel.getSkipEnabled().getValue(), Boolean.FALSE) && !StringsKt.isBlank(text)) {
            feedbackViewModel.get_skipEnabled().setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
