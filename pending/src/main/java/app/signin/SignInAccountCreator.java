/*
 * Rebuilds a SignInAccount from a safe-parcel stream. Fields 4 and 8 are read as strings and field
 * 7 as a nested GoogleSignInAccount through that class's own creator. Other ids are skipped, and
 * the read is checked to end at the object's boundary.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
        public SignInAccountCreator() {
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            int u = SafeParcelReader.validateObjectHeader(parcel);
            // Both string fields start non-null, so a missing field 4 or 8 never passes null to
            // the constructor; the account, by contrast, stays null when field 7 is missing.
            String str = "";
            GoogleSignInAccount googleSignInAccount = null;
            String str2 = str;
            while (parcel.dataPosition() < u) {
                int header = parcel.readInt();
                char fieldId = (char) header;
                if (fieldId == 4) {
                    str = SafeParcelReader.createString(parcel, header);
                } else if (fieldId == 7) {
                    googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                } else if (fieldId != 8) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    str2 = SafeParcelReader.createString(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, u);
            return new SignInAccount(str, googleSignInAccount, str2);
        }

        @Override
        public final Object[] newArray(int i) {
            return new SignInAccount[i];
        }
    }
