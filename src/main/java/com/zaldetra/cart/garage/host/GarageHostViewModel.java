/*
 * Holds the garage host screen's state in a LiveData that starts with no value; the one state
 * defined here, WelcomeGarage, is a single shared instance compared by type.
 */
package com.zaldetra.cart.garage.host;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class GarageHostViewModel extends ViewModel {

    public final MutableLiveData<HostState> mutableState;
    public final MutableLiveData state;

    /**
     * Both fields point at the same LiveData object, so a value set through mutableState is what
     * observers of state receive.
     */
    public GarageHostViewModel() {
        MutableLiveData liveData = new MutableLiveData();
        this.mutableState = liveData;
        this.state = liveData;
    }

    public interface HostState {

        public final class WelcomeGarage implements HostState {

            public static final WelcomeGarage instance = new WelcomeGarage();

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof WelcomeGarage)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -239683198;
            }

            public final String toString() {
                return "WelcomeGarage";
            }
        }
    }
}
