/*
 * Request body holding one phone value under the JSON key "phone", with value-based equals,
 * hashCode and toString.
 */
package app.remote2;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePhoneRequest {

    @SerializedName(value="phone")
    private final String phone;

    /**
     * Stores the argument without a null check; the other single-field requests that check call
     * Intrinsics.checkNotNullParameter.
     */
    public UpdatePhoneRequest(String phone) {
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdatePhoneRequest)) {
            return false;
        }
        UpdatePhoneRequest other = (UpdatePhoneRequest)object;
        // areEqual makes two null phones count as equal.
        return Intrinsics.areEqual(this.phone, other.phone);
    }

    @Override
    public final int hashCode() {
        return this.phone.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("UpdatePhoneRequest(phone=", this.phone, ")");
    }
}
