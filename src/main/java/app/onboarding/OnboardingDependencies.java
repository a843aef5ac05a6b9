package app.onboarding;

import app.events.CallbackListener;

import kotlin.jvm.internal.Intrinsics;

import onboarding.preferences.OnboardingStore;

/**
 * Dependências do fluxo de onboarding.
 *
 * @param onboardingRepository Repositório do estado do onboarding.
 * @param eventLog Registro de eventos.
 */
public final class OnboardingDependencies {
    public final CallbackListener eventLog;
    public final OnboardingStore onboardingRepository;

    /**
     * Both arguments are required. A null throws before either field is assigned.
     */
    public OnboardingDependencies(OnboardingStore onboardingRepository, CallbackListener eventLog) {
        Intrinsics.checkNotNullParameter(onboardingRepository, "onboardingRepository");
        Intrinsics.checkNotNullParameter(eventLog, "eventLog");
        this.onboardingRepository = onboardingRepository;
        this.eventLog = eventLog;
    }
}
