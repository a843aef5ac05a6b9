/*
 * Reacts to finished text edits in three forms, with `kind` selecting the form and deciding how
 * `target` and `extra` are read. Kind 0 re-validates a tag number through its fragment. Kind 1
 * stores the uppercased text into a subscribe form, clears an error and enables a verification
 * flag. Any other kind enables a pump-code button only when the input length equals an expected
 * length. Only `afterTextChanged` does work; the two other callbacks are empty.
 */
package app.ui.listeners;

import com.zaldetra.cart.toll.databinding.BravolioTagNumberFragmentBinding;

import app.ui.binding2.PumpCodeFragmentBinding;

import com.zaldetra.cart.loyalty.databinding.FragmentSubscribeBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zaldetra.cart.loyalty.SubscribeForm;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.TagNumberViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.mobile.TagNumberFragment;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/** Text watcher shared by several forms; {@code kind} selects which form reacts to the change. */
public final class FieldWatcher implements TextWatcher {
    public final int kind;
    /**
     * Kind 0 expects a `TagNumberFragment` here, kind 1 a `SubscribeFragment`, and other kinds a
     * `PumpCodeFragmentBinding`.
     */
    public final Object target;
    /**
     * Kind 0 expects the tag-number binding, kind 1 the subscribe binding, and other kinds the
     * required length as an `Integer`.
     */
    public final Object extra;

    public FieldWatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Integer length;
        switch (this.kind) {
            case 0:
                BravolioTagNumberFragmentBinding binding = (BravolioTagNumberFragmentBinding) this.extra;
                TagNumberFragment fragment = (TagNumberFragment) this.target;
                // Reads the text from the binding's field rather than from `editable`.
                // `String.valueOf` turns a null text into "null".
                fragment.validateTagNumber(String.valueOf(binding.editTextNumber.getText()));
                return;
            case 1:
                SubscribeFragment subscribeFragment = (SubscribeFragment) this.target;
                SubscribeForm subscribeForm = subscribeFragment.form;
                // `Locale.ROOT` keeps uppercasing independent of the device language, such as
                // Turkish dotted i rules.
                String obj = String.valueOf(editable).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(obj, "toUpperCase(...)");
                // The uppercased text goes in the third argument position. The mask 251 is binary
                // 11111011, where only bit 2 is clear, which matches that position.
                subscribeFragment.form = SubscribeForm.copy(subscribeForm, null, null, obj, null, null, null, null, false, 251);
                ((FragmentSubscribeBinding) this.extra).secondLayout.setError(null);
                // Set after every edit, so later steps see that the field was changed.
                subscribeFragment.ramVerificationEnabled = true;
                return;
            default:
                PumpCodeFragmentBinding pumpCodeFragmentBinding = (PumpCodeFragmentBinding) this.target;
                View button = pumpCodeFragmentBinding.beginButton;
                CharSequence text = pumpCodeFragmentBinding.pumpCodeInputView.getText();
                // A null text gives a null length, which `areEqual` never matches to a non-null
                // expected length, so the button is disabled.
                if (text == null) {
                    length = null;
                } else {
                    length = Integer.valueOf(text.length());
                }
                // With an expected length of 6, the text "1234" disables the button and "123456"
                // enables it.
                button.setEnabled(Intrinsics.areEqual(length, (Integer) this.extra));
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
