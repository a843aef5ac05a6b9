/*
 * Holds the loyalty host screen's state as LiveData of HostState, whose only shown subtype is the
 * Initial singleton. Both public fields refer to one MutableLiveData, so a value set through
 * either field reaches the observers of both.
 */
package com.zaldetra.cart.loyalty.host;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LoyaltyHostViewModel extends ViewModel {
    /**
     * The LiveData is created with no initial value, so observers receive nothing until some state
     * is set.
     */
    public final MutableLiveData<com.zaldetra.cart.loyalty.host.LoyaltyHostViewModel.HostState> stateLiveData = new MutableLiveData<com.zaldetra.cart.loyalty.host.LoyaltyHostViewModel.HostState>();
    public final MutableLiveData<com.zaldetra.cart.loyalty.host.LoyaltyHostViewModel.HostState> state = this.stateLiveData;

    public static abstract interface HostState {

        public static final class Initial implements com.zaldetra.cart.loyalty.host.LoyaltyHostViewModel.HostState {

            /**
             * Built once in the static block, so every use of Initial.INSTANCE shares one object.
             */
            public static final com.zaldetra.cart.loyalty.host.LoyaltyHostViewModel.HostState.Initial INSTANCE;

            static {
                INSTANCE = new com.zaldetra.cart.loyalty.host.LoyaltyHostViewModel.HostState.Initial();
            }

            public Initial() {
            }
        }
    }
}
