/*
 * Handles confirmation from a bottom sheet on the cpf registration screen. The sheet passed in is
 * dismissed, any error on the cpf input is cleared, and the current text of the cpf field is sent
 * to the registration view model by launching a coroutine in that view model's scope. The fragment
 * and its view binding are captured at construction and read only when the listener is invoked.
 */
package com.zaldetra.cart.mobile.ui.register;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import registration.RegisterCpfViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;

import ui.binding3.FragmentRegisterCpfBinding;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RegisterCpfConfirmListener implements Function1 {
    public final FragmentRegisterCpfBinding binding;
    public final RegisterCpfFragment fragment;

    public RegisterCpfConfirmListener(RegisterCpfFragment registerCpfFragment, FragmentRegisterCpfBinding fragmentRegisterCpfBinding) {
        this.binding = fragmentRegisterCpfBinding;
        this.fragment = registerCpfFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        BottomSheetDialogFragment it = (BottomSheetDialogFragment) obj;
        FragmentRegisterCpfBinding this_with = this.binding;
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        RegisterCpfFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Clearing the error before the request starts keeps an earlier error from showing while
        // the new registration runs.
        it.dismiss();
        this_with.cpfInputLayout.setError(null);
        RegisterCpfViewModel viewModel = (RegisterCpfViewModel) this$0.viewModel$delegate.getValue();
        String cpf = String.valueOf(this_with.cpfEditText.getText());
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterCpfViewModel$registerCpf$1(viewModel, cpf, null));
        return Unit.INSTANCE;
    }
}
