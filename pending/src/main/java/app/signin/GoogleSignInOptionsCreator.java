/*
 * Rebuilds GoogleSignInOptions from a safe-parcel stream. It reads each field header up to the
 * object's end position, stores fields 1 to 10 in locals, and then calls the options constructor
 * once. Missing fields stay null, zero or false, unknown field ids are skipped, and a repeated id
 * keeps its last value. newArray supplies the typed array Parcel needs for arrays of options.
 */
package app.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // u marks where this object's bytes end, so the loop never reads into data that
            // follows it in the same parcel.
            int u = SafeParcelReader.validateObjectHeader(parcel);
            ArrayList arrayList = null;
            String str = null;
            ArrayList arrayList2 = null;
            Account account = null;
            String str3 = null;
            String str4 = null;
            int i = 0;
            boolean z = false;
            boolean z2 = false;
            boolean z3 = false;
            while (parcel.dataPosition() < u) {
                int header = parcel.readInt();
                // The low 16 bits of the header are the field id; for example, a header of
                // 0x00040004 reaches case 4 and reads a boolean.
                switch ((char) header) {
                    case 1:
                        i = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        arrayList2 = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                        break;
                    case 3:
                        account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        break;
                    case 4:
                        z = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 5:
                        z2 = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 6:
                        z3 = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 7:
                        str3 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 8:
                        str4 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 9:
                        arrayList = SafeParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                        break;
                    case 10:
                        str = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Throws if the position is not exactly u after the loop, which catches a field size
            // that disagrees with the object length.
            SafeParcelReader.ensureAtEnd(parcel, u);
            // The constructor order does not match the ids: field 10 (str) comes last, and the
            // field 9 list is passed through GoogleSignInOptions.n0 just before it, so any edit
            // must check both positions.
            return new GoogleSignInOptions(i, arrayList2, account, z, z2, z3, str3, str4, GoogleSignInOptions.n0(arrayList), str);
        }

        @Override
        public final Object[] newArray(int i) {
            return new GoogleSignInOptions[i];
        }
    }
