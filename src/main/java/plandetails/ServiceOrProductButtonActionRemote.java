package plandetails;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


import domain.ServiceOrProductButtonAction;
import app.bootstrap.NavArgsHelper;

public final class ServiceOrProductButtonActionRemote {

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    public final ServiceOrProductButtonAction toDomain() {
        String type = this.type;
        String typeOrEmpty = type == null ? "" : type;
        String value = this.value;
        // Arguments go as type, then value.
        return new ServiceOrProductButtonAction(typeOrEmpty, value != null ? value : "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceOrProductButtonActionRemote)) {
            return false;
        }
        ServiceOrProductButtonActionRemote serviceOrProductButtonActionRemote = (ServiceOrProductButtonActionRemote) other;
        return Intrinsics.areEqual(this.type, serviceOrProductButtonActionRemote.type) && Intrinsics.areEqual(this.value, serviceOrProductButtonActionRemote.value);
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        int typeHash = (type == null ? 0 : type.hashCode()) * 31;
        String value = this.value;
        // For example, with both fields null the hash is 0 * 31 + 0 = 0.
        return typeHash + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return NavArgsHelper.format("ServiceOrProductButtonActionRemote(type=", this.type, ", value=", this.value, ")");
    }
}
