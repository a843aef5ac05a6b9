/*
 * Declares the two replies the module install service sends back, install and availability, each
 * with a Status; ModuleInstallCallbacksStub dispatches to them and the adapter gives throwing
 * defaults.
 */
package moduleinstall.client;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallbacks
extends IInterface {
    public void onInstallResponse(Status status, ModuleInstallResponse response);

    public void onAvailabilityResponse(Status status, ModuleAvailabilityResponse response);
}
