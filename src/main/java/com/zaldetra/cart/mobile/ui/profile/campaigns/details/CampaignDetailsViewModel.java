/*
 * View model for campaign details that exposes a screen state and a separate loading flag, each as
 * LiveData that aliases a mutable field. It holds a campaign repository provider, an item mapper
 * and an analytics service for producing them. The states are CampaignDetails with content and
 * entries, UnknownError wrapping a throwable, and the ConnectivityError and Loading singletons.
 * Because the flag is separate from the state, a Loading state and the loading flag can each be
 * set without the other.
 */
package com.zaldetra.cart.mobile.ui.profile.campaigns.details;


import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import adapter.AdapterItem;

import app.di.providers.CampaignRepositoryProvider;

import cart.ui.mapper.CartItemMapper;

import app.analytics3.AnalyticsContract;

import app.cart.entries.CommonUiContent;
import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignDetailsViewModel extends ViewModel {
    public final CampaignRepositoryProvider campaignInteractor;
    public final CartItemMapper commonUiDataToEntryFactory;
    public final AnalyticsContract logService;
    /**
     * mutableState and state are one object, as are mutableLoading and loading; each pair differs
     * only in name.
     */
    public final MutableLiveData<UiState> mutableState;
    
    public final MutableLiveData<UiState> state;
    /**
     * Starts with no value, so observers get no callback until the first value is set.
     */
    public final MutableLiveData<Boolean> mutableLoading;
    
    public final MutableLiveData<Boolean> loading;

    public CampaignDetailsViewModel(CampaignRepositoryProvider campaignInteractor, CartItemMapper commonUiDataToEntryFactory, AnalyticsContract logService) {
        super();
        this.campaignInteractor = campaignInteractor;
        this.commonUiDataToEntryFactory = commonUiDataToEntryFactory;
        this.logService = logService;
        this.mutableState = new MutableLiveData<>();
        this.state = this.mutableState;
        this.mutableLoading = new MutableLiveData<>();
        this.loading = this.mutableLoading;
    }

    public interface UiState {
        /**
         * Value type whose equality and hash code use both fields.
         */
        final class CampaignDetails implements UiState {
            public final CommonUiContent commonUiContent;
            public final ArrayList<AdapterItem> entries;
            
            public CampaignDetails(CommonUiContent commonUiContent, ArrayList<AdapterItem> entries) {
                super();
                this.commonUiContent = commonUiContent;
                this.entries = entries;
            }
            
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UiState.CampaignDetails)) {
                    return false;
                }
                // Content is compared null-safely here, but hashCode dereferences it, so a null
                // content throws there.
                if (!Intrinsics.areEqual(this.commonUiContent, ((UiState.CampaignDetails) other).commonUiContent)) {
                    return false;
                }
                if (!this.entries.equals(((UiState.CampaignDetails) other).entries)) {
                    return false;
                }
                return true;
            }
            
            @Override
            public String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("CampaignDetails(commonUiContent=").append(this.commonUiContent).append(", entries="), this.entries, ")");
            }
            
            @Override
            public int hashCode() {
                // For example, content hash 2 and entries hash 5 give 2 * 31 + 5 = 67.
                int result = this.commonUiContent.hashCode();
                result = result * 31 + this.entries.hashCode();
                return result;
            }
        
        }

        /**
         * Wraps the failure; the constructor's null check rejects a missing error with an
         * exception naming the parameter.
         */
        final class UnknownError implements UiState {
            public final Throwable error;
            
            public UnknownError(Throwable error) {
                super();
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }
            
            @Override
            public String toString() {
                    return NavArgsHelper.appendAndBuild(new StringBuilder("UnknownError(error="), this.error, ")");
            }
            
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UiState.UnknownError)) {
                    return false;
                }
                // Throwable does not override equals, so unless a subclass does, only the same
                // throwable object makes two errors equal.
                if (!Intrinsics.areEqual(this.error, ((UiState.UnknownError) other).error)) {
                    return false;
                }
                return true;
            }
            
            @Override
            public int hashCode() {
                return this.error.hashCode();
            }
        }

        /**
         * No connection to load the campaign; singleton, compare it against instance.
         */
        final class ConnectivityError implements UiState {
            public static final UiState.ConnectivityError instance = new UiState.ConnectivityError();
        }

        /**
         * Has no fields; compare against instance, as with ConnectivityError.
         */
        final class Loading implements UiState {
            public static final UiState.Loading instance = new UiState.Loading();
        }
    }
}
