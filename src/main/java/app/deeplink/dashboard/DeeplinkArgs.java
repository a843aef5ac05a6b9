/*
 * Two helpers: an unchecked cast to OnBackInvokedCallback, and a typed read of the smart manual
 * parcel from an intent's extras.
 */
package app.deeplink.dashboard;

import android.content.Intent;
import android.window.OnBackInvokedCallback;

import com.zaldetra.cart.deeplink.DeeplinkNavigation$LorlaTia$SmartManualData;

public final class DeeplinkArgs {
    public static OnBackInvokedCallback asOnBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object getSmartManualData(Intent intent) {
        // Gives null when the intent holds no such extra.
        return intent.getParcelableExtra("smart_manual_key", DeeplinkNavigation$LorlaTia$SmartManualData.class);
    }
}
