/*
 * Reads typed Serializable extras using the class-checked getters, which return null when the key
 * is missing or the value has another type.
 */
package onboarding;

import android.content.Intent;
import android.os.Bundle;

import com.zaldetra.cart.lorlatia.host.DealerFlowType;
import com.zaldetra.cart.onboarding.OnboardingConfig;

import java.io.Serializable;

public final class ExtrasReader {
    /**
     * Reads the "onboarding_config" extra from the intent.
     */
    public static Serializable getOnboardingConfig(Intent intent) {
        return intent.getSerializableExtra("onboarding_config", OnboardingConfig.class);
    }

    /**
     * Reads the "dealer_flow_type" entry from the bundle.
     */
    public static Serializable getDealerFlowType(Bundle bundle) {
        return bundle.getSerializable("dealer_flow_type", DealerFlowType.class);
    }
}
