/*
 * Contract for a one-time first-access flag that can be queried and then marked as done.
 */
package onboarding.preferences;

public interface OnboardingStore {
    boolean isFirstAccess();

    void markFirstAccessDone();
}
