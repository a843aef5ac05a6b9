/*
 * Immutable record of a settled protocol string, its payment date and a list of debits, with
 * equality and hashing over all three in that order.
 */
package app.payment.debits;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Date;
import app.bootstrap.NavArgsHelper;

public final class DebitsSettledProtocol {
    public final String protocol;
    public final Date paymentDate;
    public final ArrayList debits;

    /**
     * Only protocol is null-checked; paymentDate and debits are stored as given, and the list
     * reference is kept rather than copied.
     */
    public DebitsSettledProtocol(String protocol, Date paymentDate, ArrayList debits) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.protocol = protocol;
        this.paymentDate = paymentDate;
        this.debits = debits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DebitsSettledProtocol)) {
            return false;
        } else {
            String otherProtocol = ((DebitsSettledProtocol)other).protocol;
            if (!Intrinsics.areEqual(this.protocol, otherProtocol)) {
                return false;
            } else if (!this.paymentDate.equals(((DebitsSettledProtocol)other).paymentDate)) {
                return false;
            } else {
                // ArrayList equality compares elements pairwise in order, so the same debits in
                // another order make the records unequal.
                return this.debits.equals(((DebitsSettledProtocol)other).debits);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Works out to protocol * 961 + date * 31 + debits, so each field gets a further factor of
        // 31 the earlier it appears.
        return this.debits.hashCode() + (this.paymentDate.hashCode() + this.protocol.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DebitsSettledProtocol(protocol=");
        builder.append(this.protocol);
        builder.append(", paymentDate=");
        builder.append(this.paymentDate);
        builder.append(", debits=");
        return NavArgsHelper.appendAndBuild(builder, this.debits, ")");
    }
}
