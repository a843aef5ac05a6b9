package onboarding.api;

import onboarding.remote.OnboardingInfoRemote;

import tr.f_2;
import tr.s_2;

import wq.a_2;

public interface OnboardingApi {
    /**
     * The reply type is fixed by the last parameter, which accepts an OnboardingInfoRemote.
     */
    @f_2("/content/dam/cart/br/pt/{brand}/{type}/onboarding/default/jcr:content/data/master/content.infinity.json")
    Object fetchOnboardingContent(@s_2("brand") String brand, @s_2("type") String type, a_2<? super OnboardingInfoRemote> continuation);
}
