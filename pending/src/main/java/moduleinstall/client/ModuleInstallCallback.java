/*
 * Receives the install reply and forwards its status and response, with the completer given at
 * construction, to Lj.a_2.B; an availability reply falls to the adapter's default, which throws
 * UnsupportedOperationException.
 */
package moduleinstall.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class ModuleInstallCallback
extends ModuleInstallCallbacksAdapter {
    public final rk.k_2 completer;

    public ModuleInstallCallback(rk.k_2 completer) {
        this.completer = completer;
    }

    @Override
    public final void onInstallResponse(Status status, ModuleInstallResponse moduleInstallResponse) {
        Lj.a_2.B(status, moduleInstallResponse, this.completer);
    }
}
