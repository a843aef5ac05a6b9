/*
 * Wraps a single OnboardingLayout as a view binding. The layout is both the only field and the
 * root that getRoot returns.
 */
package app.ui.binding3;

import android.view.View;

import com.zaldetra.cart.components.onboarding.OnboardingLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardingBinding implements ViewBinding {

    public final OnboardingLayout onboardingLayout;

    public OnboardingBinding(OnboardingLayout onboardingLayout) {
        this.onboardingLayout = onboardingLayout;
    }

    @Override
    public final View getRoot() {
        return onboardingLayout;
    }
}
