/*
 * Gson target for a chassis validation reply in which the messageEnum string decides validity.
 * isValid holds the only logic, and equals, hashCode and toString rest on that one field.
 */
package app.loyalty3;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ChassisValidationRemote {

    @SerializedName("messageEnum")
    private String messageEnum;

    public final boolean isValid() {
        // The match is exact and case-sensitive: only "VALID" counts, so "valid", any other code
        // or a missing messageEnum all yield false.
        return Intrinsics.areEqual(messageEnum, "VALID");
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChassisValidationRemote) {
                ChassisValidationRemote other = (ChassisValidationRemote)o;
                if (!Intrinsics.areEqual(this.messageEnum, other.messageEnum)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.messageEnum.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("ChassisValidationRemote(messageEnum=", this.messageEnum, ")");
    }
}
