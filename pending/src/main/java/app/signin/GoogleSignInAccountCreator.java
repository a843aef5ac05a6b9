/*
 * Rebuilds a GoogleSignInAccount from a safe-parcel stream. createFromParcel walks the fields
 * inside the object's declared length, sends each one by its field id into a local, and then
 * passes all twelve values to the account constructor. Fields absent from the parcel keep their
 * initial null or zero. Unknown ids are skipped, and a repeated id overwrites the earlier value.
 * newArray only supplies the typed array that Parcel needs when reading arrays.
 */
package app.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // u is the parcel position where this object's data ends, and the loop stops there so
            // bytes of any following object are not consumed.
            int u = SafeParcelReader.validateObjectHeader(parcel);
            int i = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            Uri uri = null;
            String str5 = null;
            String str6 = null;
            ArrayList arrayList = null;
            String str7 = null;
            String str8 = null;
            long j = 0;
            while (parcel.dataPosition() < u) {
                int header = parcel.readInt();
                // Casting to char keeps the low 16 bits of the header, which hold the field id;
                // for example, a header of 0x0004000B selects case 11.
                switch ((char) header) {
                    case 1:
                        i = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        str = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        str2 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        str3 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 5:
                        str4 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 6:
                        uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        break;
                    case 7:
                        str5 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 8:
                        j = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 9:
                        str6 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 10:
                        arrayList = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                        break;
                    case 11:
                        str7 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 12:
                        str8 = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Checks that reading finished exactly at u, so a field whose size overran the object
            // throws here instead of silently shifting later reads.
            SafeParcelReader.ensureAtEnd(parcel, u);
            // The arguments follow field-id order 1 through 12, so adding or renumbering a field
            // means changing both the switch and this call.
            return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str6, arrayList, str7, str8);
        }

        @Override
        public final Object[] newArray(int i) {
            return new GoogleSignInAccount[i];
        }
    }
