/*
 * View model for the migration screen that exposes its screen state as LiveData. It holds an
 * analytics service, a migration repository and an item mapper for building that state. The state
 * is Success, which carries a header title and list entries, or one of the Loading, Empty and
 * Error singletons.
 */
package com.zaldetra.cart.mobile.ui.migration;


import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.mobile.data.repository.MigrationRepository;

import cart.ui.mapper.CartItemMapper;

import app.analytics3.AnalyticsContract;

import java.util.ArrayList;
import app.bootstrap.NavArgsHelper;

public final class MigrationViewModel extends ViewModel {
    public final AnalyticsContract logService;
    public final MigrationRepository migrationRepository;
    public final CartItemMapper commonUiDataToEntryFactory;
    /**
     * state is this same object, so anything set here reaches observers of state.
     */
    public final MutableLiveData<UiState> mutableState;
    public final MutableLiveData<UiState> state;

    public MigrationViewModel(AnalyticsContract logService, MigrationRepository migrationRepository, CartItemMapper commonUiDataToEntryFactory) {
        super();
        this.logService = logService;
        this.migrationRepository = migrationRepository;
        this.commonUiDataToEntryFactory = commonUiDataToEntryFactory;
        this.mutableState = new MutableLiveData<>();
        this.state = this.mutableState;
    }

    
    /**
     * Screen states: Success carries data and compares by value, while the other three have no
     * fields and are used through their single instance.
     */
    public interface UiState {
        
        final class Success implements UiState {
            public final String screenHeaderTitle;
            /**
             * Raw list; equality and hash code defer to the list, so two Success values with equal
             * element lists and titles are equal.
             */
            public final ArrayList entries;
            
            public Success(String screenHeaderTitle, ArrayList entries) {
                super();
                this.screenHeaderTitle = screenHeaderTitle;
                this.entries = entries;
            }
            
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UiState.Success)) {
                    return false;
                }
                // The title is dereferenced directly, so a Success with a null title throws here
                // and in hashCode.
                if (!this.screenHeaderTitle.equals(((UiState.Success) other).screenHeaderTitle)) {
                    return false;
                }
                if (!this.entries.equals(((UiState.Success) other).entries)) {
                    return false;
                }
                return true;
            }
            
            @Override
            public String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("Success(screenHeaderTitle=").append(this.screenHeaderTitle).append(", entries="), this.entries, ")");
            }
            
            @Override
            public int hashCode() {
                // Uses the 31-multiplier combination, e.g. title hash 7 and list hash 3 give 7 *
                // 31 + 3 = 220.
                int result = this.screenHeaderTitle.hashCode();
                result = result * 31 + this.entries.hashCode();
                return result;
            }
        }
        
        /**
         * Loading, Empty and Error do not override equals, so they compare by identity; use
         * instance rather than creating new objects.
         */
        final class Loading implements UiState {
            public static final UiState.Loading instance = new UiState.Loading();
        }
        
        final class Empty implements UiState {
            public static final UiState.Empty instance = new UiState.Empty();
        }
        
        final class Error implements UiState {
            public static final UiState.Error instance = new UiState.Error();
        }
    }
}
