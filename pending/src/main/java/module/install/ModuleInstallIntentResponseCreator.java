/*
 * Rebuilds a ModuleInstallIntentResponse from a Parcel by reading only field 1, as a PendingIntent
 * through PendingIntent.CREATOR. Every other tag goes to SafeParcelReader.t until the position
 * reaches the bound from SafeParcelReader.u.
 */
package module.install;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

public final class ModuleInstallIntentResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ModuleInstallIntentResponse[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header are compared, because the char cast drops the
            // upper half.
            if (((char) readInt) != 1) {
                SafeParcelReader.t(parcel, readInt);
            } else {
                pendingIntent = SafeParcelReader.e(parcel, readInt, PendingIntent.CREATOR);
            }
        }
        SafeParcelReader.j(parcel, u);
        // pendingIntent is still null here when the parcel carried no field 1.
        return new ModuleInstallIntentResponse(pendingIntent);
    }
}
