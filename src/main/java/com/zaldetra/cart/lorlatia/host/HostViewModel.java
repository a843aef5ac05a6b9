/*
 * Host-level view model that publishes the next navigation destination as a NavigationTarget
 * through LiveData. It also keeps a FlagStore, a user repository and an initialized flag.
 * Destinations are singletons for fixed screens, plus SchedulingGarageExternal, which carries a
 * URL. The navigation stream is one MutableLiveData reachable through both a typed mutable field
 * and a raw field.
 */
package com.zaldetra.cart.lorlatia.host;

import user3.UserRepository2;
import app.garage.register.FlagStore;
import app.bootstrap.NavArgsHelper;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HostViewModel extends ViewModel {
    public final MutableLiveData<NavigationTarget> mutableNavigationTarget;
    /**
     * Same object as mutableNavigationTarget, declared with a raw type.
     */
    public final MutableLiveData navigationTarget;
    /**
     * Defaults to false at construction.
     */
    public boolean initialized;

    public final FlagStore onboardingInteractor;
    public final UserRepository2 userRepository;

    /**
     * The singleton targets define no equals, so compare them by identity against their INSTANCE
     * fields.
     */
    public interface NavigationTarget {

        public static final class Close implements NavigationTarget {

            public static final Close INSTANCE = new Close();
        }

        public static final class Home implements NavigationTarget {

            public static final Home INSTANCE = new Home();
        }

        public static final class Onboarding implements NavigationTarget {

            public static final Onboarding INSTANCE = new Onboarding();
        }

        /**
         * url is not null-checked. Intrinsics.areEqual treats two null urls as equal, but hashCode
         * calls url.hashCode() and throws on a null url.
         */
        public static final class SchedulingGarageExternal implements NavigationTarget {

            public final String url;

            public SchedulingGarageExternal(String url) {
                this.url = url;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof SchedulingGarageExternal) && Intrinsics.areEqual(this.url, ((SchedulingGarageExternal) obj).url);
            }

            public final int hashCode() {
                return this.url.hashCode();
            }

            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("SchedulingGarageExternal(url="), this.url, ")");
            }
        }

        public static final class Splash implements NavigationTarget {

            public static final Splash INSTANCE = new Splash();
        }

        public static final class Welcome implements NavigationTarget {

            public static final Welcome INSTANCE = new Welcome();
        }
    }

    public HostViewModel(FlagStore onboardingInteractor, UserRepository2 userRepository) {
        Intrinsics.checkNotNullParameter(onboardingInteractor, "onboardingInteractor");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.onboardingInteractor = onboardingInteractor;
        this.userRepository = userRepository;
        // Created without an initial value, so observers receive nothing until a target is set.
        MutableLiveData<NavigationTarget> navigationData = new MutableLiveData<>();
        this.mutableNavigationTarget = navigationData;
        this.navigationTarget = navigationData;
    }
}
