package com.zaldetra.cart.toll.quaderen.landingpage;

import kotlin.jvm.internal.Intrinsics;

import app.analytics3.AnalyticsContract;

import cart.ui.mapper.CartItemMapper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.toll.quaderen.data.QuadeRenRepository;

import java.util.ArrayList;
import app.bootstrap.NavArgsHelper;

/**
 * ViewModel of the Sem Parar landing screen.
 */
public final class QuadeRenLandingViewModel extends ViewModel {

	public final AnalyticsContract logService;
	public final QuadeRenRepository repository;
	public final CartItemMapper commonUiDataToEntryFactory;
	public final MutableLiveData<LandingUiState> mutableUiState;
	/**
	 * Same instance as mutableUiState, exposed as a raw MutableLiveData.
	 */
	public final MutableLiveData<LandingUiState> uiState;

	/**
	 * Constructs a new QuadeRenLandingViewModel.
	 *
	 * @param logService                  The AnalyticsContract for logging events.
	 * @param repository                  The QuadeRenRepository for data access.
	 * @param commonUiDataToEntryFactory  The mapper from common UI data to entries.
	 */
	public QuadeRenLandingViewModel(AnalyticsContract logService,
									QuadeRenRepository repository,
									CartItemMapper commonUiDataToEntryFactory) {
		Intrinsics.checkNotNullParameter(logService, "logService");
		Intrinsics.checkNotNullParameter(repository, "repository");
		Intrinsics.checkNotNullParameter(commonUiDataToEntryFactory, "commonUiDataToEntryFactory");
		this.logService = logService;
		this.repository = repository;
		this.commonUiDataToEntryFactory = commonUiDataToEntryFactory;
		mutableUiState = new MutableLiveData<>();
		uiState = mutableUiState;
	}

	/**
	 * Represents the different UI states for the landing screen.
	 */
	public interface LandingUiState {

		/**
		 * Loading state for the landing screen.
		 */
		public final class LoadingState implements LandingUiState {
			/**
			 * The states without data are singletons and have no equals override, so they compare
			 * by reference.
			 */
			public static final LoadingState instance = new LoadingState();
		}

		/**
		 * Success state containing the landing screen content.
		 *
		 * @property screenHeaderTitle The title for the screen header.
		 * @property entries           The list of entries to display.
		 */
		public final class SuccessState implements LandingUiState {

			public final String screenHeaderTitle;
			/**
			 * equals compares entries element by element in order, so the same items in a
			 * different order differ.
			 */
			public final ArrayList entries;

			public SuccessState(String screenHeaderTitle, ArrayList entries) {
				this.screenHeaderTitle = screenHeaderTitle;
				this.entries = entries;
			}

			@Override
			public final boolean equals(Object obj) {
				if (this == obj) {
					return true;
				}
				if (!(obj instanceof SuccessState)) {
					return false;
				}
				SuccessState other = (SuccessState) obj;
				// screenHeaderTitle and entries must be non-null, because equals and hashCode call
				// methods on both.
				if (!this.screenHeaderTitle.equals(other.screenHeaderTitle)) {
					return false;
				}
				if (!this.entries.equals(other.entries)) {
					return false;
				}
				return true;
			}

			@Override
			public final int hashCode() {
				// Matches equals: the hash is 31 times the title hash plus the entries hash. For
				// example, hashes 2 and 5 give 67.
				return (this.screenHeaderTitle.hashCode() * 31) + this.entries.hashCode();
			}

			@Override
			public final String toString() {
				StringBuilder stringBuilder = new StringBuilder("Success(screenHeaderTitle=");
				stringBuilder.append(this.screenHeaderTitle);
				stringBuilder.append(", entries=");
				return NavArgsHelper.appendAndBuild(stringBuilder, this.entries, ")");
			}
		}

		/**
		 * Error state for the landing screen.
		 */
		public final class ErrorState implements LandingUiState {
			public static final ErrorState instance = new ErrorState();
		}

		/**
		 * Empty state for the landing screen.
		 */
		public final class EmptyState implements LandingUiState {
			public static final EmptyState instance = new EmptyState();
		}
	}
}
