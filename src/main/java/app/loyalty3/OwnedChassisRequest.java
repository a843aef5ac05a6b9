/*
 * Request body serialized to JSON with a brand, a car name, a context and a number. Its fields are
 * final and set once in the constructor. equals and hashCode both cover all four fields, so
 * instances work as values in sets and maps.
 */
package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class OwnedChassisRequest {
    @SerializedName("brand")
    private final String brand;
    @SerializedName("carName")
    private final String carName;
    @SerializedName("context")
    private final String context;
    @SerializedName("number")
    private final String number;

    /**
     * brand, carName and number are passed to Intrinsics.checkNotNullParameter with their parameter names. context is not, so
     * it may be null.
     */
    public OwnedChassisRequest(String brand, String carName, String context, String number) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(carName, "carName");
        Intrinsics.checkNotNullParameter(number, "number");
        this.brand = brand;
        this.carName = carName;
        this.context = context;
        this.number = number;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnedChassisRequest)) {
            return false;
        }
        OwnedChassisRequest ownedChassisRequest = (OwnedChassisRequest) obj;
        return Intrinsics.areEqual(this.brand, ownedChassisRequest.brand) && Intrinsics.areEqual(this.carName, ownedChassisRequest.carName) && Intrinsics.areEqual(this.context, ownedChassisRequest.context) && Intrinsics.areEqual(this.number, ownedChassisRequest.number);
    }

    public int hashCode() {
        // brand's hash times 31 starts the chain, carName and then context are folded in through
        // HashCombiner, and number's hash is added last. brand and number can be dereferenced
        // directly because the constructor checks them before assigning these final fields.
        return this.number.hashCode() + HashCombiner.combine(HashCombiner.combine(this.brand.hashCode() * 31, 31, this.carName), 31, this.context);
    }

    public String toString() {
        String brand = this.brand;
        String carName = this.carName;
        String context = this.context;
        String number = this.number;
        // brand, carName and the context label are passed to NavArgsHelper.startBuilder, and the
        // StringBuilder it returns then gets the context value, the number and the closing
        // parenthesis appended.
        StringBuilder builder = NavArgsHelper.startBuilder("OwnedChassisRequest(brand=", brand, ", carName=", carName, ", context=");
        builder.append(context);
        builder.append(", number=");
        builder.append(number);
        builder.append(")");
        return builder.toString();
    }
}
