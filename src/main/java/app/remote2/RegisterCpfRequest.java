/*
 * Request body that carries a single cpf value under the JSON key "cpf", with equals, hashCode and
 * toString based on that value alone.
 */
package app.remote2;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterCpfRequest {

    @SerializedName("cpf")
    private final String cpf;

    /**
     * There is no null check here, unlike the constructors that call
     * Intrinsics.checkNotNullParameter.
     */
    public RegisterCpfRequest(String cpf) {
        this.cpf = cpf;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RegisterCpfRequest)) {
            return false;
        }
        RegisterCpfRequest other = (RegisterCpfRequest)object;
        // Compares only cpf; areEqual also treats two null values as equal.
        return Intrinsics.areEqual(this.cpf, other.cpf);
    }

    @Override
    public final int hashCode() {
        return this.cpf.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("RegisterCpfRequest(cpf=", this.cpf, ")");
    }
}
