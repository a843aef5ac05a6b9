/*
 * Immutable request body pairing a UserResource with an AddressResource, which Gson writes under
 * userResource and addressResource. The constructor stores both references as given. equals,
 * hashCode and toString delegate to the two parts, so their own equality and text decide this
 * object's.
 */
package app.loyalty3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DealerActivationRequest {

    @SerializedName("userResource")
    private final UserResource userResource;

    @SerializedName("addressResource")
    private final AddressResource addressResource;

    public DealerActivationRequest(UserResource userResource, AddressResource addressResource) {
        this.userResource = userResource;
        this.addressResource = addressResource;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DealerActivationRequest) {
                DealerActivationRequest other = (DealerActivationRequest)o;
                if (!Intrinsics.areEqual(this.userResource, other.userResource)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.addressResource, other.addressResource)) {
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
        // Combines as userResource's hash times 31 plus addressResource's hash, matching the two
        // fields equals compares.
        return this.addressResource.hashCode() + this.userResource.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Each part is appended through its own toString, so the output nests the full
        // UserResource and AddressResource text.
        StringBuilder builder = (new StringBuilder("DealerActivationRequest(userResource=")).append(this.userResource).append(", addressResource=");
        AddressResource addressResource = this.addressResource;
        builder.append(addressResource);
        builder.append(")");
        return builder.toString();
    }
}
