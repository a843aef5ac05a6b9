/*
 * Validates the cpf field when its button is clicked. An empty field sets the view model's state
 * to the error singleton at once. Any other text starts the linked validation flow in a coroutine
 * tied to the view model's scope. The fragment and binding are captured at construction and read
 * on each click.
 */
package com.zaldetra.cart.mobile.ui.register;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import android.view.View;

import registration.RegisterCpfViewModel;

import app.validation2.ValidationState;

import ui.binding3.FragmentRegisterCpfBinding;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RegisterCpfValidateClickListener implements View.OnClickListener {
    public final FragmentRegisterCpfBinding binding;
    public final RegisterCpfFragment fragment;

    public RegisterCpfValidateClickListener(RegisterCpfFragment registerCpfFragment, FragmentRegisterCpfBinding fragmentRegisterCpfBinding) {
        this.fragment = registerCpfFragment;
        this.binding = fragmentRegisterCpfBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty<Object>[] properties = RegisterCpfFragment.delegatedProperties;
        RegisterCpfFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentRegisterCpfBinding this_with = this.binding;
        RegisterCpfViewModel viewModel = (RegisterCpfViewModel) this$0.viewModel$delegate.getValue();
        String cpf = String.valueOf(this_with.cpfEditText.getText());
        // Only length is tested, so text made of spaces alone counts as filled and goes to the
        // validation flow; an empty field never launches a coroutine.
        if (cpf.length() == 0) {
            viewModel.mutableState.setValue(ValidationState.Error.INSTANCE);
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterCpfViewModel$cpfLinkedValidationFlow$1(viewModel, cpf, null));
        }
    }
}
