/*
 * Provides either the shared AppFlags instance or a new LicensePlateChecker, with the choice fixed
 * by the constructor that built the provider.
 */
package app.di4;


import app.garage.register.LicensePlateChecker;
import app.navigation.NavControllerFinder;

import app.toggle2.AppFlags;

import license.plate.domain.DefaultLicensePlateValidator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SingletonProvider implements Provider {
    public final int caseIndex;

    public SingletonProvider() {
        // The no-argument form selects the default branch, so each get builds a checker with a new
        // validator and a new nav controller finder.
        this.caseIndex = 1;
    }

    public SingletonProvider(Object appModule) {
        this.caseIndex = 0;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                // Returns the static AppFlags.instance. If it is null, NullPointerException is
                // thrown instead of a null being provided.
                AppFlags appFlags = AppFlags.instance;
                Preconditions.checkNotNullFromProvides(appFlags);
                return appFlags;
            default:
                return new LicensePlateChecker(new DefaultLicensePlateValidator(), new NavControllerFinder());
        }
    }
}
