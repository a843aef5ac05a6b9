/*
 * Validates a CPF string by delegating to CommonUtils.isValidCpf; the constructor rejects null, so
 * isValid always receives a string.
 */
package validation;

import addcard.di.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CpfValidator extends FieldValidator {
    public final String cpf;

    public CpfValidator(String cpf) {
        Intrinsics.checkNotNullParameter(cpf, "cpf");
        this.cpf = cpf;
    }

    @Override
    public boolean isValid() {
        return CommonUtils.isValidCpf(this.cpf);
    }
}
