/*
 * Request body holding one cpf value under the JSON key "cpf", with equals, hashCode and toString
 * driven only by that value.
 */
package app.remote2;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateUserCpfRequest {

    @SerializedName("cpf")
    private final String cpf;

    /**
     * No Intrinsics null check is made; the value is stored as given.
     */
    public UpdateUserCpfRequest(String cpf) {
        this.cpf = cpf;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateUserCpfRequest)) {
            return false;
        }
        UpdateUserCpfRequest other = (UpdateUserCpfRequest)object;
        // Equality rests on cpf alone, and areEqual also matches two null values.
        return Intrinsics.areEqual(this.cpf, other.cpf);
    }

    @Override
    public final int hashCode() {
        return this.cpf.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("UpdateUserCpfRequest(cpf=", this.cpf, ")");
    }
}
