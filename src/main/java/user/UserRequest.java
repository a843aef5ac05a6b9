/*
 * Gson request body combining personal fields with a nested UserAddressRequest serialized under
 * "address". motherName and rg are required at construction, while birthday, gender and address
 * may be null. Equality, hash and text form include the address by calling UserAddressRequest's
 * own overrides.
 */
package user;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;



import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class UserRequest {

    @SerializedName("address")
    private final UserAddressRequest address;

    @SerializedName("birthday")
    private final String birthday;

    @SerializedName("gender")
    private final String gender;

    @SerializedName("motherName")
    private final String motherName;

    @SerializedName("rg")
    private final String rg;

    public UserRequest(String birthday, String gender, String motherName, String rg, UserAddressRequest address) {
        // Only these two arguments are checked; either being null throws before any field is set.
        Intrinsics.checkNotNullParameter(motherName, "motherName");
        Intrinsics.checkNotNullParameter(rg, "rg");
        this.birthday = birthday;
        this.gender = gender;
        this.motherName = motherName;
        this.rg = rg;
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRequest)) {
            return false;
        }
        UserRequest userRequest = (UserRequest) obj;
        return Intrinsics.areEqual(this.birthday, userRequest.birthday) && Intrinsics.areEqual(this.gender, userRequest.gender) && Intrinsics.areEqual(this.motherName, userRequest.motherName) && Intrinsics.areEqual(this.rg, userRequest.rg) && Intrinsics.areEqual(this.address, userRequest.address);
    }

    @Override
    public final int hashCode() {
        // The address hash (0 when null) is added after the chain over birthday, gender,
        // motherName and rg. Two requests with equal addresses therefore get the same contribution
        // through UserAddressRequest.hashCode.
        return (this.address == null ? 0 : this.address.hashCode()) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.birthday == null ? 0 : this.birthday.hashCode()) * 31, 31, this.gender), 31, this.motherName), 31, this.rg);
    }

    @Override
    public final String toString() {
        StringBuilder builder = NavArgsHelper.startBuilder("UserRequest(birthday=", this.birthday, ", gender=", this.gender, ", motherName=");
        NavArgsHelper.appendFields(builder, this.motherName, ", rg=", this.rg, ", address=");
        // Appends the address's own toString, nesting its full field list. A null address prints
        // as "null".
        builder.append(this.address);
        builder.append(")");
        return builder.toString();
    }
}
