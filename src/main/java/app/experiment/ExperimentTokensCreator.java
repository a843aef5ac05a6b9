/*
 * Rebuilds ExperimentTokens from a Parcel written in the SafeParcelable layout. After validating
 * the object header, it reads one tagged field after another until the end offset. Each value goes
 * into a local that stays null if its field never appears. Fields 2 through 9 map to a string, a
 * byte array, five arrays of byte arrays and an int array, and the locals are passed to the
 * ExperimentTokens constructor in that field order.
 */
package app.experiment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class ExperimentTokensCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops, and the loop below stops
        // reading once the position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringValue = null;
        byte[] byteArray = null;
        byte[][] firstTokens = null;
        byte[][] secondTokens = null;
        byte[][] thirdTokens = null;
        byte[][] fourthTokens = null;
        int[] intValues = null;
        byte[][] fifthTokens = null;
        // A field id that appears twice overwrites its earlier value, so the last occurrence wins.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    byteArray = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    firstTokens = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 5:
                    secondTokens = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 6:
                    thirdTokens = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 7:
                    fourthTokens = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 8:
                    intValues = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 9:
                    fifthTokens = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                default:
                    // Ids without a case are skipped using the size in their header, so extra
                    // fields do not stop the parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not finish exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ExperimentTokens(stringValue, byteArray, firstTokens, secondTokens, thirdTokens, fourthTokens,
                intValues, fifthTokens);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ExperimentTokens[i];
    }
}
