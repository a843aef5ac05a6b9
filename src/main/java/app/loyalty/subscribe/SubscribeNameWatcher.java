/*
 * Keeps the subscribe form's name value in step with its field. Each edit is filtered, written
 * into a new copy of the fragment's form, and the third layout's error is cleared.
 */
package app.loyalty.subscribe;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldetra.cart.loyalty.databinding.FragmentSubscribeBinding;

import com.zaldetra.cart.loyalty.SubscribeForm;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import app.bootstrap.NavArgsHelper;

/**
 * TextWatcher for cleaning up the name field registration in Loyalty Subscribe.
 */
public final class SubscribeNameWatcher implements TextWatcher {

    public final SubscribeFragment fragment;
    public final FragmentSubscribeBinding binding;

    public SubscribeNameWatcher(final SubscribeFragment fragment, final FragmentSubscribeBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }


    @Override
    public final void afterTextChanged(final Editable text) {
        // Anything other than ASCII letters, digits and space matches, so punctuation and accented
        // letters such as é are the characters replaced with "".
        final String cleanedName = NavArgsHelper.replaceRegex("[^A-Za-z0-9 ]", String.valueOf(text), "");
        fragment.form = SubscribeForm.copy(fragment.form, null, cleanedName, null, null, null, null, null, false, 253);
        // Cleared on each edit, so an earlier validation message does not linger.
        binding.thirdLayout.setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
