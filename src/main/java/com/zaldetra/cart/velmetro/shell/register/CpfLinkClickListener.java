/*
 * When its view is clicked, checks the CPF typed on the register screen. An empty field puts the
 * wallet state back to Idle. Any other text is handed to the linked-CPF validation flow.
 */
package com.zaldetra.cart.velmetro.shell.register;

import kotlin.jvm.internal.Intrinsics;

import ui.binding3.FragmentRegisterCpfBinding;

import app.wallet.WalletUiState;
import app.wallet.fuel.WalletViewModel;

import android.view.View;


public final class CpfLinkClickListener implements View.OnClickListener {
    public final FragmentRegisterCpfBinding binding;
    public final RegisterCpfFragment fragment;

    public CpfLinkClickListener(FragmentRegisterCpfBinding registerCpfBinding, RegisterCpfFragment registerCpfFragment) {
        this.fragment = registerCpfFragment;
        this.binding = registerCpfBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegisterCpfFragment registerCpfFragment = this.fragment;
        Intrinsics.checkNotNullParameter(registerCpfFragment, "this$0");
        FragmentRegisterCpfBinding this_with = this.binding;
        WalletViewModel registerCpfViewModel = registerCpfFragment.getViewModel();
        String cpf = String.valueOf(this_with.cpfInput.getText());
        // An empty field is not sent for validation. Instead it sets the state straight back to
        // Idle, clearing any earlier result.
        if (cpf.length() == 0) {
            registerCpfViewModel.mutableState.setValue(WalletUiState.Idle.INSTANCE);
        } else {
            RegisterCpfViewModelKt.cpfLinkedValidationFlow(registerCpfViewModel, cpf);
        }
    }
}
