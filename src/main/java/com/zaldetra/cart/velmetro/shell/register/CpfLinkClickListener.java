package com.zaldetra.cart.velmetro.shell.register;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import binding.RegisterCpfBinding;

import androidx.lifecycle.ViewModelKt;

import registerstate.RegisterCpfUiState;

import viewmodels.RegisterCpfViewModel;

import android.view.View;

import kotlinx.coroutines.BuildersKt;

/**
 * Starts the view model's linked-CPF validation for the typed text.
 */
public final class CpfLinkClickListener implements View.OnClickListener {
    public final RegisterCpfBinding binding;
    public final RegisterCpfFragment fragment;

    public CpfLinkClickListener(RegisterCpfBinding registerCpfBinding, RegisterCpfFragment registerCpfFragment) {
        this.fragment = registerCpfFragment;
        this.binding = registerCpfBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty[] delegatedProperties = RegisterCpfFragment.$$delegatedProperties;
        RegisterCpfFragment registerCpfFragment = this.fragment;
        Intrinsics.checkNotNullParameter(registerCpfFragment, "this$0");
        RegisterCpfBinding this_with = this.binding;
        RegisterCpfViewModel registerCpfViewModel = (RegisterCpfViewModel) registerCpfFragment.viewModel$delegate.getValue();
        String cpf = String.valueOf(this_with.cpfInput.getText());
        // Only an exactly empty field resets the state to Idle. Whitespace-only input still goes
        // to validation.
        if (cpf.length() == 0) {
            registerCpfViewModel.uiState.setValue(RegisterCpfUiState.Idle.INSTANCE);
        } else {
            // Each click launches its own coroutine in the view model scope, so repeated clicks
            // start separate validations.
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(registerCpfViewModel), null, null, new RegisterCpfViewModel$cpfLinkedValidationFlow$1(registerCpfViewModel, cpf, null), 3);
        }
    }
}
