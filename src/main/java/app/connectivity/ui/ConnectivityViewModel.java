/*
 * A ViewModel holding a user repository and an analytics logger, each rejected at construction if
 * null; it exposes both as public final fields and defines no behavior of its own.
 */
package app.connectivity.ui;

import kotlin.jvm.internal.Intrinsics;

import user3.UserRepository2;

import app.analytics3.AnalyticsContract;

import androidx.lifecycle.ViewModel;

public final class ConnectivityViewModel extends ViewModel {
    public final UserRepository2 userRepository;
    public final AnalyticsContract logService;

    public ConnectivityViewModel(UserRepository2 userRepository, AnalyticsContract logService) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(logService, "logService");
        this.userRepository = userRepository;
        this.logService = logService;
    }
}
