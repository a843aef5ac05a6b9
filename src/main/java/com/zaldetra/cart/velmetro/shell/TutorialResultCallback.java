/*
 * Handles the result of the tutorial activity launched from FuelNavHostFragment. On RESULT_OK it
 * stores that the tutorial was seen and starts the CPF check on the fragment's view model. Any
 * other result pops the back stack.
 */
package com.zaldetra.cart.velmetro.shell;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.NavControllerFinder;


import androidx.lifecycle.ViewModelKt;

import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TutorialResultCallback implements ActivityResultCallback<ActivityResult> {
    public final FuelNavHostFragment fragment;

    public TutorialResultCallback(FuelNavHostFragment fuelNavHostFragment) {
        this.fragment = fuelNavHostFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // -1 is Activity.RESULT_OK; a cancel (0) or any other code falls through to the pop below.
        if (result.getResultCode() == -1) {
            SharedPreferences.Editor edit = this.fragment.getViewModel().interactor.repository.preferences.edit();
            edit.putBoolean("isTutorialSeen", true);
            // apply writes to disk asynchronously, so the check starts without waiting for the
            // write.
            edit.apply();
            VelmetroViewModel viewModel = this.fragment.getViewModel();
            // Runs in viewModelScope, so the check is cancelled if the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IsCpfRegisteredCoroutine(viewModel));
            return;
        }
        // Tutorial was cancelled: leave the velmetro flow
        NavControllerFinder.findNavController(this.fragment).popBackStack();
    }
}
