/*
 * List item that shows one WalletCardItem as a radio button. initializeViewBinding wraps the
 * inflated view, and bind copies the option's description and selected flag onto it and installs a
 * click listener that receives this item.
 */
package cart.feedback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.RadioButton;

import cart.feedback.RadioOptionBinding;

import app.ui.callbacks.own.ActionClickListener;

import androidx.viewbinding.ViewBinding;

import adapter.AdapterItem;

import feedback.domain.WalletCardItem;

import kotlin.Unit;

public final class RadioOptionItem extends AdapterItem {
    public final boolean checked;
    public final boolean enabled;
    public final WalletCardItem option;
    public final Function1<WalletCardItem, Unit> onSelected;

    public RadioOptionItem(WalletCardItem walletCardItem, boolean enabled, Function1<? super WalletCardItem, Unit> selectedListener) {
        this.option = walletCardItem;
        this.enabled = enabled;
        this.onSelected = (Function1<WalletCardItem, Unit>) selectedListener;
        // Captured once at construction, while bind reads option.selected again, so the two can
        // differ if the option changes later.
        this.checked = walletCardItem.selected;
    }


    @Override
    public final int getLayout() {
        // Fixed layout resource id that the adapter inflates for this item.
        return 2131558740;
    }

    @Override
    public final void bind(ViewBinding viewBinding) {
        RadioOptionBinding binding = (RadioOptionBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        RadioButton radioButton = binding.radioButton;
        radioButton.setEnabled(!this.enabled);
        WalletCardItem option = this.option;
        String value = option.description;
        radioButton.setText(value);
        radioButton.setChecked(option.selected);
        // setOnClickListener replaces any earlier listener, so a reused view acts on the item
        // bound last.
        radioButton.setOnClickListener(new ActionClickListener(14, this));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RadioButton radioButton = (RadioButton) view;
        // The layout's root view is itself the RadioButton, so it fills both binding slots; any
        // other root type fails this cast.
        return new RadioOptionBinding(radioButton, radioButton);
    }
}
