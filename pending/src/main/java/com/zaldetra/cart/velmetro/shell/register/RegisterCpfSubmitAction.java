/*
 * Handles confirmation from a bottom sheet on the CPF registration screen. It closes the sheet,
 * clears any error shown on the CPF field, reads the typed CPF and starts the view model's
 * registration coroutine with it. The coroutine runs in the view model's scope, so it outlives
 * this callback.
 */
package com.zaldetra.cart.velmetro.shell.register;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import binding.RegisterCpfBinding;

import androidx.lifecycle.ViewModelKt;

import viewmodels.RegisterCpfViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

public final class RegisterCpfSubmitAction implements Function1 {
    public final RegisterCpfBinding binding;
    public final RegisterCpfFragment fragment;

    public RegisterCpfSubmitAction(RegisterCpfBinding registerCpfBinding, RegisterCpfFragment registerCpfFragment) {
        this.binding = registerCpfBinding;
        this.fragment = registerCpfFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomSheetDialogFragment it = (BottomSheetDialogFragment) obj;
        KProperty[] delegatedProperties = RegisterCpfFragment.$$delegatedProperties;
        RegisterCpfBinding this_with = this.binding;
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        RegisterCpfFragment registerCpfFragment = this.fragment;
        Intrinsics.checkNotNullParameter(registerCpfFragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
        // The error is cleared before the new request starts, so a message from an earlier attempt
        // is not left on the field while this one runs.
        this_with.cpfLayout.setError(null);
        RegisterCpfViewModel registerCpfViewModel = (RegisterCpfViewModel) registerCpfFragment.viewModel$delegate.getValue();
        String cpf = String.valueOf(this_with.cpfInput.getText());
        // Mask 3 leaves launch's context and start arguments at their defaults, so only the scope
        // and the coroutine body are supplied here.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(registerCpfViewModel), null, null, new RegisterCpfViewModel$registerCpf$1(registerCpfViewModel, cpf, null), 3);
        return Unit.INSTANCE;
    }
}
