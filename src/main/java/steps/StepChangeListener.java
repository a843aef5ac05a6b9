package steps;

import com.zaldetra.cart.components.onboarding.OnboardingEvent;

/** Told when an onboarding pager moves, skips, finishes or closes. */
public interface StepChangeListener {
    void onStepChanged(OnboardingEvent event);
}
