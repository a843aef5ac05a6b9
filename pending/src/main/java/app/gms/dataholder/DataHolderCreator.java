/*
 * Rebuilds a DataHolder from a parcel by reading fields keyed on the low 16 bits of each header.
 * Ids 1 to 4 and 1000 are kept, and any other id is handed to SafeParcelReader.t. The kept values
 * go to the DataHolder constructor. The lookup bundle c and the offset array y are then built from
 * the holder's own b and d arrays, not from the locals.
 */
package app.gms.dataholder;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        CursorWindow[] windows = null;
        String[] columns = null;
        int versionCode = 0;
        int statusCode = 0;
        int end = SafeParcelReader.u(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                columns = SafeParcelReader.g(parcel, header);
            } else if (fieldId == 2) {
                windows = SafeParcelReader.h(parcel, header, CursorWindow.CREATOR);
            } else if (fieldId == 3) {
                statusCode = SafeParcelReader.q(parcel, header);
            } else if (fieldId != 4) {
                switch (fieldId) {
                    case 1000:
                        versionCode = SafeParcelReader.q(parcel, header);
                        break;
                    default:
                        SafeParcelReader.t(parcel, header);
                        break;
                }
            } else {
                bundle = SafeParcelReader.a(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, bundle);
        // Map each column name to its index
        dataHolder.c = new Bundle();
        int columnIndex = 0;
        while (true) {
            String[] holderColumns = dataHolder.b;
            if (columnIndex >= holderColumns.length) {
                break;
            }
            // A repeated column name ends up with the index of its last occurrence, because putInt
            // overwrites the earlier entry.
            dataHolder.c.putInt(holderColumns[columnIndex], columnIndex);
            columnIndex++;
        }
        // Record the first row offset of each cursor window
        CursorWindow[] holderWindows = dataHolder.d;
        dataHolder.y = new int[holderWindows.length];
        int windowIndex = 0;
        int rowOffset = 0;
        while (windowIndex < holderWindows.length) {
            dataHolder.y[windowIndex] = rowOffset;
            // Each window adds its row count minus any overlap with rows already counted. Example:
            // window 0 starts at 0 with 10 rows, so y[0] = 0 and the offset becomes 10. Window 1
            // starts at 8 with 5 rows, so y[1] = 10 and the offset becomes 10 + 5 - 2 = 13.
            rowOffset += holderWindows[windowIndex].getNumRows() - (rowOffset - holderWindows[windowIndex].getStartPosition());
            windowIndex++;
        }
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataHolder[size];
    }
}
