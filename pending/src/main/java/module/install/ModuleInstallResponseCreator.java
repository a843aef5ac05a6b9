/*
 * Rebuilds a ModuleInstallResponse from a Parcel by walking tagged fields up to the bound from
 * SafeParcelReader.u. Field 1 is read as an int and field 2 as a boolean, which is the reverse of
 * the availability creator's numbering.
 */
package module.install;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class ModuleInstallResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ModuleInstallResponse[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int u = SafeParcelReader.u(parcel);
        int i = 0;
        boolean z = false;
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, and those bits are matched
            // against ids 1 and 2.
            char c2 = (char) readInt;
            if (c2 != 1) {
                if (c2 != 2) {
                    SafeParcelReader.t(parcel, readInt);
                } else {
                    z = SafeParcelReader.k(parcel, readInt);
                }
            } else {
                i = SafeParcelReader.q(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, u);
        // A missing field keeps 0 or false, so an empty parcel yields ModuleInstallResponse(0,
        // false).
        return new ModuleInstallResponse(i, z);
    }
}
