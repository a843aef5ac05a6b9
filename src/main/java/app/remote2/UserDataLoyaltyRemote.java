/*
 * Immutable loyalty payload holding a cnpj, a cpf and a phone. cnpj may be null, and the
 * constructor requires the other two. equals and hashCode cover all three in declaration order,
 * and toString prints them the same way.
 */
package app.remote2;

import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserDataLoyaltyRemote {

    @SerializedName("cnpj")
    private final String cnpj;
    @SerializedName("cpf")
    private final String cpf;
    @SerializedName("phone")
    private final String phone;

    /**
     * Only cpf and phone are checked, so passing a null cnpj is allowed.
     */
    public UserDataLoyaltyRemote(String cnpj, String cpf, String phone) {
        Intrinsics.checkNotNullParameter(cpf, "cpf");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.cnpj = cnpj;
        this.cpf = cpf;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserDataLoyaltyRemote)) {
            return false;
        }
        UserDataLoyaltyRemote other = (UserDataLoyaltyRemote)object;
        if (!Intrinsics.areEqual(this.cnpj, other.cnpj)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cpf, other.cpf)) {
            return false;
        }
        return Intrinsics.areEqual(this.phone, other.phone);
    }

    @Override
    public final int hashCode() {
        String cnpj = this.cnpj;
        // A null cnpj seeds the fold with 0, and the seed is multiplied by 31 before cpf is folded
        // in.
        int result = HashCombiner.combine((cnpj == null ? 0 : cnpj.hashCode()) * 31, 31, this.cpf);
        // phone cannot be null after the constructor check, so its hash is added last without a
        // guard.
        return this.phone.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = NavArgsHelper.startBuilder("UserDataLoyaltyRemote(cnpj=", this.cnpj, ", cpf=", this.cpf, ", phone=");
        // The builder already ends with the ", phone=" label, so only the value and ")" remain to
        // append.
        return NavArgsHelper.appendAndBuild(stringBuilder, this.phone, ")");
    }
}
