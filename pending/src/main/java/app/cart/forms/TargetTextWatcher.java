/*
 * Sends edit events to a screen chosen by type, as FragmentTextWatcher does, but the target may be
 * an activity as well as a fragment. All the work happens in afterTextChanged. For feedback, each
 * edit stores the text, rebuilds a validated item and keeps the skip flag in step with whether the
 * text is blank. For car registration, each edit syncs the form and then shows or clears the plate
 * error from the store state.
 */
package app.cart.forms;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldetra.cart.feedback.ui.FeedbackActivity;
import com.zaldetra.cart.feedback.ui.FeedbackViewModel;
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.PelvizoRegisterCarFragment;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment;
import com.zaldetra.cart.wallet.addcard.address.mobile.AddressFragment;

import kotlin.reflect.KProperty;

import feedback.domain.WalletCardItem;
import store.StoreState;
import viewbinding.PelvizoRegisterCarBinding;
import kotlin.text.StringsKt;

/**
 * The target is an Object because type 1 takes an activity. Type 0 expects a
 * BravoLioAddressFragment, 1 a FeedbackActivity, 2 a PelvizoRegisterCarFragment, 3 a
 * BravoLioSignupFragment, and any other value an AddressFragment.
 */
public final class TargetTextWatcher implements TextWatcher {
    /**
     * Typed as Object and cast per type, so a mismatch shows up only as a ClassCastException on
     * the first edit.
     */
    public final Object target;
    // Selects which screen's input this watcher reacts to
    public final int type;

    @Override
    public final void afterTextChanged(Editable editable) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                BravoLioAddressFragment bravoLioAddressFragment = (BravoLioAddressFragment) target;
                bravoLioAddressFragment.validateInput();
                return;
            case 1:
                FeedbackViewModel feedbackViewModel = ((FeedbackActivity) target).getViewModel();
                // String.valueOf turns a null Editable into the text "null", which counts as not
                // blank below.
                String text = String.valueOf(editable);
                WalletCardItem walletCardItem = null;
                feedbackViewModel.setFeedbackText(text);
                Integer selectedFeedback = feedbackViewModel.getPendingRequestId();
                // An item is built only when both conditions hold. For example, text "ok" with
                // pending id 5 gives WalletCardItem("Outro", 5, true), while blank text or a null
                // id leaves it null.
                if (!StringsKt.isBlank(text) && selectedFeedback != null) {
                    walletCardItem = new WalletCardItem("Outro", selectedFeedback.intValue(), true);
                }
                // Called on every edit, so a previously validated item is replaced with null once
                // either condition fails.
                feedbackViewModel.setValidatedFeedback(walletCardItem);
                // The flag is written only when it must change: TRUE becomes FALSE on blank text,
                // and FALSE becomes TRUE on non-blank text. A null flag value matches neither test
                // and stays null. Reads go through getSkipEnabled, while writes go to the holder
                // from get_skipEnabled.
                if (Intrinsics.areEqual(feedbackViewModel.getSkipEnabled().getValue(), Boolean.TRUE) && StringsKt.isBlank(text)) {
                    feedbackViewModel.get_skipEnabled().setValue(Boolean.FALSE);
                    return;
                } else if (Intrinsics.areEqual(feedbackViewModel.getSkipEnabled().getValue(), Boolean.FALSE) && !StringsKt.isBlank(text)) {
                    feedbackViewModel.get_skipEnabled().setValue(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            case 2:
                PelvizoRegisterCarFragment pelvizoRegisterCarFragment = (PelvizoRegisterCarFragment) target;
                PelvizoRegisterCarFragment.syncFormToViewModel(pelvizoRegisterCarFragment);
                PelvizoRegisterCarBinding binding = pelvizoRegisterCarFragment.getBinding();
                StoreState storeState = pelvizoRegisterCarFragment.getViewModel().getStoreState();
                // The plate error is cleared when the store state is EmptyState or plateNumber is
                // blank; otherwise the fixed integer is shown.
                Integer errorMessage = ((storeState instanceof StoreState.EmptyState) || StringsKt.isBlank(pelvizoRegisterCarFragment.getViewModel().plateNumber)) ? null : Integer.valueOf(2132017590);
                pelvizoRegisterCarFragment.showError(binding.plateInputLayout, errorMessage);
                return;
            case 3:
                BravoLioSignupFragment bravoLioSignupFragment = (BravoLioSignupFragment) target;
                bravoLioSignupFragment.getViewModel().formStateChanged(bravoLioSignupFragment.createSignupForm(null));
                return;
            default:
                ((AddressFragment) target).validateInputs();
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Every type returns without work.
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every type returns without work.
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    /**
     * Takes type first and target second, the reverse of FragmentTextWatcher's constructor.
     */
    public TargetTextWatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
