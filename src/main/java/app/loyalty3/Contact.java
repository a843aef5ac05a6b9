/*
 * Immutable contact entry of a user, serialized by Gson with an id fixed at 1 and a type given by
 * the caller. UserResource holds a list of these.
 */
package app.loyalty3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Contact {

    @SerializedName("id")
    private final int id;

    @SerializedName("type")
    private final String type;

    /**
     * Only type comes from the caller and id is set to 1, so two instances built here are equal
     * exactly when their types match.
     */
    public Contact(String type) {
        this.id = 1;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Contact) {
                Contact other = (Contact)o;
                if (this.id != other.id) {
                    return false;
                } else if (!Intrinsics.areEqual(this.type, other.type)) {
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
        return this.type.hashCode() + Integer.hashCode(this.id) * 31;
    }

    @Override
    public final String toString() {
        return "Contact(id=" + this.id + ", type=" + this.type + ")";
    }
}
