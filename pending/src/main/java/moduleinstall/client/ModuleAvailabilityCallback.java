/*
 * Receives the availability reply and forwards its status and response, with the completer given
 * at construction, to Lj.a_2.B; an install reply falls to the adapter's default, which throws
 * UnsupportedOperationException.
 */
package moduleinstall.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

public final class ModuleAvailabilityCallback
extends ModuleInstallCallbacksAdapter {
    public final rk.k_2 completer;

    public ModuleAvailabilityCallback(rk.k_2 completer) {
        this.completer = completer;
    }

    @Override
    public final void onAvailabilityResponse(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        Lj.a_2.B(status, moduleAvailabilityResponse, this.completer);
    }
}
