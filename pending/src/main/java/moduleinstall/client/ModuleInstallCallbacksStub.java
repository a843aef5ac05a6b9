/*
 * Dispatches incoming transaction codes on the callback interface to Java methods: code 1 goes to
 * onAvailabilityResponse, code 2 to onInstallResponse, codes 3 and 4 are read and then rejected,
 * and any other code returns false. Each argument comes from Tj.c_2.a with its type's CREATOR,
 * Status first, and Tj.c_2.b is called on the parcel before the method runs.
 */
package moduleinstall.client;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public abstract class ModuleInstallCallbacksStub extends Tj.b_2 implements ModuleInstallCallbacks {
    public ModuleInstallCallbacksStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean e1(int code, Parcel parcel, Parcel reply) {
        // The nested tests put the handling for code 4 first in the text and code 1 last, after
        // all the closing braces; the reply parcel is not written on any path.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        return false;
                    }
                    // Code 4 carries only a Status and code 3 a Status and a
                    // ModuleInstallIntentResponse; both throw UnsupportedOperationException after
                    // reading.
                    Status status = (Status) Tj.c_2.a(parcel, Status.CREATOR);
                    Tj.c_2.b(parcel);
                    throw new UnsupportedOperationException();
                }
                Status status = (Status) Tj.c_2.a(parcel, Status.CREATOR);
                ModuleInstallIntentResponse moduleInstallIntentResponse = (ModuleInstallIntentResponse) Tj.c_2.a(parcel, ModuleInstallIntentResponse.CREATOR);
                Tj.c_2.b(parcel);
                throw new UnsupportedOperationException();
            }
            Status status = (Status) Tj.c_2.a(parcel, Status.CREATOR);
            ModuleInstallResponse moduleInstallResponse = (ModuleInstallResponse) Tj.c_2.a(parcel, ModuleInstallResponse.CREATOR);
            Tj.c_2.b(parcel);
            this.onInstallResponse(status, moduleInstallResponse);
            return true;
        }
        Status status = (Status) Tj.c_2.a(parcel, Status.CREATOR);
        ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse) Tj.c_2.a(parcel, ModuleAvailabilityResponse.CREATOR);
        Tj.c_2.b(parcel);
        this.onAvailabilityResponse(status, moduleAvailabilityResponse);
        return true;
    }
}
