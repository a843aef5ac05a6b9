/*
 * Groups a person's rg, gender, motherName and birthday strings with an optional UserAddress,
 * giving value equality, hashing and a readable toString over all five. The constructor rejects
 * null for the four strings and leaves address free to be null.
 */
package user.address;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

/**
 * Equality covers all five fields. address is the only constructor argument not passed through
 * Intrinsics.checkNotNullParameter.
 */
public final class UserInfoRegistration {
    public final String rg;
    public final String gender;
    public final String motherName;
    public final String birthday;
    /**
     * address may be null, and the other members handle that: equals compares nulls as equal,
     * hashCode uses 0 and toString prints "null".
     */
    public final UserAddress address;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserInfoRegistration) {
                UserInfoRegistration userInfoRegistration = (UserInfoRegistration) obj;
                // The address comparison goes through UserAddress.equals, so two registrations
                // match only when all eleven address fields match as well.
                return Intrinsics.areEqual(this.rg, userInfoRegistration.rg) && Intrinsics.areEqual(this.gender, userInfoRegistration.gender) && Intrinsics.areEqual(this.motherName, userInfoRegistration.motherName) && Intrinsics.areEqual(this.birthday, userInfoRegistration.birthday) && Intrinsics.areEqual(this.address, userInfoRegistration.address);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null address hashes as 0. address's hash is added on its
        // own, outside the 31-based combination of the four strings.
        return (this.address == null ? 0 : this.address.hashCode()) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.rg.hashCode() * 31, 31, this.gender), 31, this.motherName), 31, this.birthday);
    }

    @Override
    public final String toString() {
        // The address is printed through UserAddress.toString, which nests the full field list
        // inside this string.
        return "UserInfoRegistration(rg=" + this.rg + ", gender=" + this.gender + ", motherName=" + this.motherName + ", birthday=" + this.birthday + ", address=" + this.address + ")";
    }

    public UserInfoRegistration(String str, String str2, String str3, String str4, UserAddress userAddress) {
        Intrinsics.checkNotNullParameter(str, "rg");
        Intrinsics.checkNotNullParameter(str2, "gender");
        Intrinsics.checkNotNullParameter(str3, "motherName");
        Intrinsics.checkNotNullParameter(str4, "birthday");
        this.rg = str;
        this.gender = str2;
        this.motherName = str3;
        this.birthday = str4;
        this.address = userAddress;
    }
}
