package app.remote2;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Modelo de endereço de email do usuário no domínio remoto.
 * <p>
 * Representa o email associado à conta do usuário.
 */
public final class EmailRemote {

    /**
     * This is the only field. equals, hashCode and toString all derive from it, so instances with
     * the same email are interchangeable.
     */
    @SerializedName("email")
    private String email;

    public final String getEmail() {
        return this.email;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailRemote)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, ((EmailRemote) other).email);
    }

    public int hashCode() {
        return this.email.hashCode();
    }

    public String toString() {
        return NavArgsHelper.concat("EmailRemote(email=", this.email, ")");
    }
}
