/*
 * View model for the onboarding flow that holds a live state of Variants and reports the back
 * press to analytics.
 */
package onboarding4;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics3.AnalyticsContract;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import onboarding.NewOnboardingUseCase;
import ui.listeners.Variants;

public final class OnboardingViewModel extends ViewModel {
    public final NewOnboardingUseCase onboardingInteractor;
    public final AnalyticsContract logService;
    public final MutableLiveData<Variants> mutableState;
    public final MutableLiveData state;

    public OnboardingViewModel(NewOnboardingUseCase onboardingInteractor, AnalyticsContract analyticsContract) {
        Intrinsics.checkNotNullParameter(onboardingInteractor, "onboardingInteractor");
        Intrinsics.checkNotNullParameter(analyticsContract, "logService");
        this.onboardingInteractor = onboardingInteractor;
        this.logService = analyticsContract;
        this.mutableState = new MutableLiveData<>();
        // Both fields point at the same LiveData, so values set through mutableState are what
        // observers of state see.
        this.state = mutableState;
    }

    public final void trackBackPressed() {
        Slug obj = Slug.BACK;
        ComponentType imageView = ComponentType.IMAGE;
        DeviceType typeMobile = DeviceType.MOBILE;
        // Builds a click event for the back image on mobile, with fixed screen and label texts,
        // the unused slots left null and an empty extra list.
        AnalyticsEvent.Click backClickEvent = new AnalyticsEvent.Click(
                obj, imageView, typeMobile,
                "Toll Onboarding", null, "Voltar para tela anterior", null, java.util.Collections.emptyList()
        );
        // The event is sent each time the method is called, and no state changes.
        this.logService.track(backClickEvent);
    }
}
