package wallet;

import android.os.Bundle;

import com.zaldetra.cart.loyalty.SubscribeForm;

/**
 * Used by its caller (SwitchSupplier 27, the add-card nav
 * host): the typed read of the subscribe form the loyalty flow passes. The class-typed overload
 * needs Android API level 33 or higher.
 */
public final class SubscribeFormExtras {
    /**
     * Returns null when the key is absent or holds another type.
     */
    public static Object getSubscribeForm(Bundle bundle) {
        return bundle.getParcelable("keys.loyaltyData", SubscribeForm.class);
    }
}
