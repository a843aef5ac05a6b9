/*
 * Keeps the user repository and one event stream of User values for the understanding screen.
 * startChat runs its work as a coroutine in the view model's scope, so that work is cancelled when
 * the view model is cleared.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.understading;

import kotlin.jvm.internal.Intrinsics;

import app.ui.SingleEventLiveData;


import user3.User;
import user3.UserRepository2;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * View model of the tag portability understanding screen.
 */
public final class TalneVoUnderstandingViewModel extends ViewModel {
	public final UserRepository2 userRepository;
	public final SingleEventLiveData<User> mutableUiState;
	/**
	 * Same object as mutableUiState, so anything posted to one is seen through the other.
	 */
	public final SingleEventLiveData<User> uiState;

	/**
	 * Constructs a new [TalneVoUnderstandingViewModel].
	 * @param userRepository Repository of the user.
	 */
	public TalneVoUnderstandingViewModel(UserRepository2 userRepository) {
		Intrinsics.checkNotNullParameter(userRepository, "userRepository");
		this.userRepository = userRepository;
		mutableUiState = new SingleEventLiveData<>();
		uiState = mutableUiState;
	}

	/**
	 * Starts the user chat.
	 */
	public final void startChat() {
		// Runs in the scope's own context, since EmptyCoroutineContext adds nothing, and
		// CoroutineStart.DEFAULT schedules it at once; each call launches a separate coroutine.
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TalneVoUnderstandingViewModel$startChat$1(this, null));
	}
}
