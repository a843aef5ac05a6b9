/*
 * Holds the dependencies and observable state for the success/fail screen. The supply repository
 * and the analytics service are injected, and both must be non-null. One MutableLiveData backs
 * both mutableState and state, so values set through one are seen by observers of the other.
 * SuccessFailState lists the screen states: three data-free states exposed as shared instances,
 * and Co2Emission, which carries an amount string.
 */
package com.zaldetra.cart.velmetro.shell.fuel.successfail;

import kotlin.jvm.internal.Intrinsics;

import app.analytics3.AnalyticsContract;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.velmetro.supply.SupplyVelmetroApi;
import app.bootstrap.NavArgsHelper;


public final class SuccessFailViewModel extends ViewModel {
    public final SupplyVelmetroApi velmetroPumpRepository;
    public final AnalyticsContract logService;
    public final MutableLiveData<SuccessFailState> mutableState;
    /**
     * This refers to the same LiveData instance as mutableState, not a copy.
     */
    public final MutableLiveData state;

    public SuccessFailViewModel(SupplyVelmetroApi velmetroPumpRepository, AnalyticsContract logService) {
        Intrinsics.checkNotNullParameter(velmetroPumpRepository, "velmetroPumpRepository");
        Intrinsics.checkNotNullParameter(logService, "logService");
        this.velmetroPumpRepository = velmetroPumpRepository;
        this.logService = logService;
        MutableLiveData<SuccessFailState> stateLiveData = new MutableLiveData<>();
        this.mutableState = stateLiveData;
        this.state = stateLiveData;
    }

    public abstract static class SuccessFailState {

        public static final class Dismissed extends SuccessFailState {
            /**
             * Dismissed, Loading and Retry do not override equals, so they compare by identity
             * with their shared instance.
             */
            public static final Dismissed instance = new Dismissed();
        }

        public static final class Co2Emission extends SuccessFailState {

            /**
             * Equality and hashing of this state depend only on this amount.
             */
            public final String co2Amount;

            public Co2Emission(String co2Amount) {
                this.co2Amount = co2Amount;
            }

            public final int hashCode() {
                return this.co2Amount.hashCode();
            }

            public final String toString() {
                // toString labels itself Co2EmissionAmount rather than using the class name.
                return NavArgsHelper.appendAndBuild(new StringBuilder("Co2EmissionAmount(co2Amount="), this.co2Amount, ")");
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Co2Emission)) {
                    return false;
                }
                return Intrinsics.areEqual(this.co2Amount, ((Co2Emission) obj).co2Amount);
            }
        }

        public static final class Loading extends SuccessFailState {
            public static final Loading instance = new Loading();
        }

        public static final class Retry extends SuccessFailState {
            public static final Retry instance = new Retry();
        }
    }
}
