package com.zaldetra.cart.velmetro.shell.fuel.successfail;

import Fq.i_2;

import app.analytics3.AnalyticsContract;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModel;

import repository.CartOrder;
import app.bootstrap.NavArgsHelper;


/**
 * state and mutableState are the same object. Anything set through mutableState is observed
 * through state.
 */
public final class SuccessFailViewModel extends ViewModel {
    public final CartOrder velmetroPumpRepository;
    public final AnalyticsContract logService;
    public final B_2<SuccessFailState> mutableState;
    public final B_2 state;

    public SuccessFailViewModel(CartOrder velmetroPumpRepository, AnalyticsContract logService) {
        i_2.f(velmetroPumpRepository, "velmetroPumpRepository");
        i_2.f(logService, "logService");
        this.velmetroPumpRepository = velmetroPumpRepository;
        this.logService = logService;
        B_2<SuccessFailState> stateLiveData = new B_2<>();
        this.mutableState = stateLiveData;
        this.state = stateLiveData;
    }

    /**
     * Dismissed, Loading and Retry are shared singletons with no own equals, so they compare by
     * identity. Co2Emission carries a value and compares by co2Amount.
     */
    public abstract static class SuccessFailState {

        public static final class Dismissed extends SuccessFailState {
            public static final Dismissed instance = new Dismissed();
        }

        public static final class Co2Emission extends SuccessFailState {

            public final String co2Amount;

            public Co2Emission(String co2Amount) {
                this.co2Amount = co2Amount;
            }

            public final int hashCode() {
                return this.co2Amount.hashCode();
            }

            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("Co2EmissionAmount(co2Amount="), this.co2Amount, ")");
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Co2Emission)) {
                    return false;
                }
                return i_2.a(this.co2Amount, ((Co2Emission) obj).co2Amount);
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
