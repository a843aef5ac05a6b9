/*
 * Holds the type and value of a button action as read from JSON and converts them to the domain
 * LoyaltyButtonAction, replacing each null with an empty string.
 */
package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import loyalty.model.LoyaltyButtonAction;
import app.bootstrap.NavArgsHelper;

public final class LoyaltyButtonActionRemote {
    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private String value;

    /**
     * The domain object never receives null: a missing type or value becomes "", so an action with
     * neither key maps to LoyaltyButtonAction("", "").
     */
    public final LoyaltyButtonAction toDomain() {
        String type = this.type;
        if (type == null) {
            type = "";
        }
        String value = this.value;
        if (value == null) {
            value = "";
        }
        return new LoyaltyButtonAction(type, value);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyButtonActionRemote)) {
            return false;
        }
        LoyaltyButtonActionRemote loyaltyButtonActionRemote = (LoyaltyButtonActionRemote) obj;
        return Intrinsics.areEqual(this.type, loyaltyButtonActionRemote.type) && Intrinsics.areEqual(this.value, loyaltyButtonActionRemote.value);
    }

    /**
     * Each null field counts as 0. With type "a" and value null the result is 97 * 31 + 0 = 3007.
     */
    public int hashCode() {
        String type = this.type;
        int valueHash = 0;
        int typePart = (type == null ? 0 : type.hashCode()) * 31;
        String value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        return typePart + valueHash;
    }

    public String toString() {
        return NavArgsHelper.format("LoyaltyButtonActionRemote(type=", this.type, ", value=", this.value, ")");
    }
}
