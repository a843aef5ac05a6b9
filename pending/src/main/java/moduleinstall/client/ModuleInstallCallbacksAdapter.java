/*
 * Fixes the callback interface descriptor for the stub and gives both reply methods a default that
 * throws UnsupportedOperationException, so each subclass overrides only the reply it waits for.
 */
package moduleinstall.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public class ModuleInstallCallbacksAdapter extends ModuleInstallCallbacksStub {
    public ModuleInstallCallbacksAdapter() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
    }

    /**
     * A subclass that overrides only onAvailabilityResponse keeps this default, so an install
     * reply sent to it throws.
     */
    @Override
    public void onInstallResponse(Status status, ModuleInstallResponse moduleInstallResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onAvailabilityResponse(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        throw new UnsupportedOperationException();
    }
}
