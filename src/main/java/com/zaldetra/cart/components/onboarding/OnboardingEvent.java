/*
 * A family of onboarding step events sent to a step listener. Finish, skip and close are shared
 * singletons compared by identity, since none overrides equals. Each page change creates a new
 * instance that carries no data.
 */
package com.zaldetra.cart.components.onboarding;

public abstract class OnboardingEvent {

  public static final class FinishEvent extends OnboardingEvent {
    public static final FinishEvent INSTANCE = new FinishEvent();
  }

  public static final class SkipEvent extends OnboardingEvent {
    public static final SkipEvent INSTANCE = new SkipEvent();
  }

  public static final class PageChangedEvent extends OnboardingEvent {
  }

  public static final class CloseEvent extends OnboardingEvent {
    public static final CloseEvent INSTANCE = new CloseEvent();
  }
}
