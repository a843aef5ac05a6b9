/*
 * Keeps the subscribe form's phone value in step with its field. After every edit it strips the
 * text, stores the result in a fresh copy of the fragment's form and clears the error shown on the
 * first layout.
 */
package app.loyalty.subscribe;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldetra.cart.loyalty.databinding.FragmentSubscribeBinding;

import com.zaldetra.cart.loyalty.SubscribeForm;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import app.bootstrap.NavArgsHelper;

/**
 * TextWatcher for cleaning up the phone number field in Loyalty Subscribe.
 */
public final class SubscribeFieldWatcher implements TextWatcher {

    public final SubscribeFragment fragment;
    public final FragmentSubscribeBinding binding;

    public SubscribeFieldWatcher(final SubscribeFragment fragment, final FragmentSubscribeBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }



    @Override
    public final void afterTextChanged(final Editable text) {
        // The character class includes \D, so any non-digit character is a match that replaceRegex
        // is asked to replace with "".
        final String cleanedPhone = NavArgsHelper.replaceRegex("[\u02c6/\\D+/g ]", String.valueOf(text), "");
        fragment.form = SubscribeForm.copy(fragment.form, null, null, null, null, cleanedPhone, null, null, false, 239);
        // Cleared on each edit, so an earlier validation message disappears as soon as the user
        // types.
        binding.firstLayout.setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
