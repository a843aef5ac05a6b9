/*
 * Builds one of three objects, chosen by classId: a RenavamInput with fresh helpers, the
 * FirebaseRemoteConfig singleton, or a LengthValidator. The no-argument constructor fixes classId
 * at 0. The two-argument constructor takes the id from its caller.
 */
package app.renavam;

import app.text.RenavamNormalizer;

import app.validation.LengthValidator;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import jobs.DependencyInjector;

public final class RenavamModuleProvider implements Provider {
    // Selects which object this provider builds
    public final int classId;

    public RenavamModuleProvider() {
        this.classId = 0;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.classId) {
            case 0:
                DependencyInjector renavamValidator = new DependencyInjector();
                RenavamNormalizer numericStringNormalizer = new RenavamNormalizer();
                return new RenavamInput(renavamValidator, numericStringNormalizer);
            case 1:
                FirebaseRemoteConfig remoteConfigManager = FirebaseRemoteConfig.getInstance();
                // If getInstance returns null, this throws a NullPointerException with the message
                // shown, so null never reaches the injection site.
                Preconditions.checkNotNull(remoteConfigManager, "Cannot return null from a non-@Nullable @Provides method");
                return remoteConfigManager;
            default:
                new RenavamNormalizer();
                return new LengthValidator();
        }
    }

    public RenavamModuleProvider(int i, Object obj) {
        this.classId = i;
    }
}
