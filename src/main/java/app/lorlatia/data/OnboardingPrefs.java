package app.lorlatia.data;

/**
 * Two independent one-time flags: general onboarding and Pelvizo onboarding.
 */
public interface OnboardingPrefs {
    boolean isFirstAccess();

    boolean isPelvizoFirstAccess();

    void setFirstAccessDone();

    void setPelvizoFirstAccessDone();
}
