/*
 * Pairs a success flag with a payment status. The constructor rejects a null status, so the other
 * methods call status methods without checks. equals compares status by reference and success by
 * value.
 */
package payment.debits;

import kotlin.jvm.internal.Intrinsics;

public final class DebitsPaymentResult {

    public final boolean success;

    public final com.zaldetra.cart.legal.aldavo.debits.pending.domain.model.DebitsPaymentStatus status;

    public DebitsPaymentResult(boolean success, com.zaldetra.cart.legal.aldavo.debits.pending.domain.model.DebitsPaymentStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.success = success;
        this.status = status;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DebitsPaymentResult)) {
            return false;
        }

        payment.debits.DebitsPaymentResult other = (DebitsPaymentResult) object;
        if (this.success != other.success) {
            return false;
        }
        return this.status == other.status;
    }

    @Override
    public final int hashCode() {
        // Adds the status hash to 31 times the flag's hash. Boolean.hashCode(true) is 1231, so
        // success=true contributes 1231 * 31 = 38161.
        return this.status.hashCode() + (Boolean.hashCode(this.success) * 31);
    }

    @Override
    public final String toString() {
        boolean successValue = this.success;
        String statusText = this.status.toString();

        StringBuilder builder = new StringBuilder("DebitsPaymentResult(success=");
        builder.append(successValue);
        builder.append(", status=");
        builder.append(statusText);
        builder.append(")");
        return builder.toString();
    }
}
