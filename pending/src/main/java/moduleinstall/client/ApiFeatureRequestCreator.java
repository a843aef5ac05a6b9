/*
 * Rebuilds an ApiFeatureRequest from a Parcel by reading tagged fields up to an end position,
 * keeping ids 1 to 4 and handing them to the constructor; newArray gives typed arrays of the same
 * class.
 */
package moduleinstall.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        // An id absent from the parcel leaves its starting value, null or false, and a repeated id
        // overwrites the earlier value.
        ArrayList<Feature> features = null;
        String stringField4 = null;
        boolean flag = false;
        String stringField3 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is the low 16 bits of the header
            switch (65535 & header) {
                case 1: {
                    features = SafeParcelReader.i(parcel, header, Feature.CREATOR);
                    continue;
                }
                case 2: {
                    flag = SafeParcelReader.k(parcel, header);
                    continue;
                }
                case 3: {
                    stringField3 = SafeParcelReader.f(parcel, header);
                    continue;
                }
                case 4: {
                    stringField4 = SafeParcelReader.f(parcel, header);
                    continue;
                }
            }
            // Only ids other than 1 to 4 reach this call, since every case ends with continue.
            SafeParcelReader.t(parcel, header);
        }
        SafeParcelReader.j(parcel, end);
        // Constructor order differs from id order: id 3, then id 4, then the list from id 1, then
        // the flag from id 2.
        return new ApiFeatureRequest(stringField3, stringField4, features, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ApiFeatureRequest[size];
    }
}
