/*
 * Builds a JSON request body with email, phone and deviceId, where the constructor requires phone
 * to be non-null and lets email and deviceId be null. equals and hashCode compare and mix all
 * three fields, guarding only the two nullable ones.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserRequest {

    @SerializedName("email")
    private final String email;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("deviceId")
    private final String deviceId;

    public UserRequest(
        String email,
        String phone,
        String deviceId
    ) {
        // Fails fast with an exception when phone is null, so the rest of the class can rely on
        // phone being present.
        Intrinsics.checkNotNull(phone, "phone");

        this.email = email;
        this.phone = phone;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof UserRequest)) return false;

        UserRequest that= (UserRequest) o;

        if(!Intrinsics.areEqual(this.email, that.email)) return false;
        if(!Intrinsics.areEqual(this.phone, that.phone)) return false;
        if(!Intrinsics.areEqual(this.deviceId, that.deviceId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.email == null ? 0 : this.email.hashCode();
        // Calls phone.hashCode() without a null guard, which depends on the constructor's check.
        // email and deviceId fall back to 0 when null.
        result = 31 * result + this.phone.hashCode();
        result = 31 * result + (this.deviceId == null ? 0 : this.deviceId.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        String result = "UserRequest(email=";

        result += this.email;
        result += ", phone=";
        result += this.phone;
        result += ", deviceId=";
        result += this.deviceId;
        result += ")";

        return result;
    }
}
