package onboarding;

/**
 * Used by its implementation (app.onboarding2.OnboardingPreferences):
 * whether the user is opening the onboarding for the first time, and marking that first access done.
 */
public interface OnboardingRepository {
    boolean isFirstAccess();

    void setFirstAccessDone();
}
