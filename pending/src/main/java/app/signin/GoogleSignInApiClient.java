/*
 * Extends the generic API client for GoogleSignInOptions and adds a one-time availability check.
 * Its result, 2, 3 or 4, is cached in a static field that every instance of the class shares.
 */
package app.signin;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;

public final class GoogleSignInApiClient extends yj.c_2<GoogleSignInOptions> {
    // 1 until resolveAvailability() has determined the value
    public static int sAvailability = 1;

    /**
     * Computes a value only while the cache holds 1. A zero result code gives 4; otherwise the
     * result is 2 when the second check returns non-null or the fallback module check returns 0,
     * and 3 in any other case.
     */
    public final synchronized int resolveAvailability() {
        int i;
        i = sAvailability;
        if (i == 1) {
            Context context = this.a;
            xj.d_2 availability = xj.c_2.d;
            int availabilityCode = availability.c(context, 12451000);
            if (availabilityCode == 0) {
                sAvailability = 4;
            } else if (availability.b(availabilityCode, context, null) != null || DynamiteModule.a(context, "com.google.android.gms.auth.api.fallback") == 0) {
                sAvailability = 2;
            } else {
                sAvailability = 3;
            }
            i = sAvailability;
        }
        return i;
    }

    public GoogleSignInApiClient(Context context, FragmentActivity activity, yj.a_2 api, yj.a_2.d_2 options, yj.c_2.a_2 settings) {
        super(context, activity, api, options, settings);
    }
}
