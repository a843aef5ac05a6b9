/*
 * Holds a cpf and a name together for registration, with equality, hash and text form over both
 * fields.
 */
package app.home.data;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import addcard.di.CommonUtils;

import kotlin.text.StringsKt;

public final class RegisterUserInfo {
    public final String cpf;
    public final String name;

    public RegisterUserInfo(String cpf, String name) {
        this.cpf = cpf;
        this.name = name;
        // The result of this check is not used.
        StringsKt.isBlank(name);
        // isValidCpf runs only when cpf has at least one non-whitespace character, so an empty or
        // blank cpf skips it.
        if (!StringsKt.isBlank(cpf)) {
            CommonUtils.isValidCpf(cpf);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterUserInfo)) {
            return false;
        }
        RegisterUserInfo registerUserInfo = (RegisterUserInfo) obj;
        if (Intrinsics.areEqual(this.cpf, registerUserInfo.cpf) && Intrinsics.areEqual(this.name, registerUserInfo.name)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // hashCode dereferences both fields, so cpf and name must be non-null here. For example, a
        // cpf hash of 2 and a name hash of 3 give 2*31 + 3 = 65.
        return this.name.hashCode() + (this.cpf.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisterUserInfo(cpf=");
        sb.append(this.cpf);
        sb.append(", name=");
        return NavArgsHelper.appendAndBuild(sb, this.name, ")");
    }
}
