package com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable;

import kotlin.jvm.internal.Intrinsics;

import app.ui.SingleEventLiveData;

import state.TagAvailableState;

import session.SessionRepository;


import user3.User;
import user3.UserRepository2;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * View model of the tag available screen.
 */
public final class TagAvailableViewModel extends ViewModel {

	public final UserRepository2 userRepository;
	/**
	 * Typed as SessionRepository, the interface that TalneVoRepositoryImpl implements. The
	 * field name follows the constructor parameter, not the type.
	 */
	public final SessionRepository talneVoRepository;
	public final SingleEventLiveData<User> mutableUiState;
	public final SingleEventLiveData<User> uiState;
	public final SingleEventLiveData<TagAvailableState> mutableNavigation;
	public final SingleEventLiveData<TagAvailableState> navigation;

	/**
	 * Constructs a new [TagAvailableViewModel].
	 * @param userRepository Repository of the user.
	 * @param talneVoRepository Repository for tag portability information.
	 */
	public TagAvailableViewModel(UserRepository2 userRepository,
								 SessionRepository talneVoRepository) {
		Intrinsics.checkNotNullParameter(userRepository, "userRepository");
		Intrinsics.checkNotNullParameter(talneVoRepository, "talneVoRepository");
		this.userRepository = userRepository;
		this.talneVoRepository = talneVoRepository;
		mutableUiState = new SingleEventLiveData<>();
		// uiState is the same instance as mutableUiState, so anything set on one is seen through
		// the other.
		uiState = mutableUiState;
		mutableNavigation = new SingleEventLiveData<>();
		// navigation and mutableNavigation are likewise one instance.
		navigation = mutableNavigation;
	}

	/**
	 * Starts the user chat.
	 */
	public final void startChat() {
		// Each call hands a fresh block, holding this view model, to the view model's scope.
		// Repeated calls do not reuse an earlier block.
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StartChatAction(this).invoke(continuation));
	}

	/**
	 * Initializes the screen.
	 */
	public final void initScreen() {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InitScreenAction(this).invoke(continuation));
	}
}
