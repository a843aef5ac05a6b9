/*
 * Wraps a single cpf string as a value whose equality, hash and text form all come from that
 * string.
 */
package app.home.data;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class UserCpf {

    public final String cpf;

    public UserCpf(String cpf) {
        this.cpf = cpf;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCpf)) {
            return false;
        }
        return Intrinsics.areEqual(this.cpf, ((UserCpf) obj).cpf);
    }

    public final int hashCode() {
        // hashCode needs a non-null cpf, while equals compares cpf null-safely through
        // Intrinsics.areEqual.
        return this.cpf.hashCode();
    }

    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("UserCpf(cpf="), this.cpf, ")");
    }
}
