/*
 * Rebuilds a ModuleAvailabilityResponse from a Parcel by reading tagged fields until the parcel
 * position reaches the bound returned by SafeParcelReader.u. Field 1 is read as a boolean and
 * field 2 as an int. Any other tag is handed to SafeParcelReader.t.
 */
package module.install;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ModuleAvailabilityResponse[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        boolean z = false;
        int i = 0;
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so a header of
            // 0x00040002 selects field 2.
            char c2 = (char) readInt;
            if (c2 != 1) {
                if (c2 != 2) {
                    SafeParcelReader.t(parcel, readInt);
                } else {
                    i = SafeParcelReader.q(parcel, readInt);
                }
            } else {
                z = SafeParcelReader.k(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, u);
        // A missing field keeps its default of 0 or false. The int from field 2 is passed as the
        // first argument.
        return new ModuleAvailabilityResponse(i, z);
    }
}
