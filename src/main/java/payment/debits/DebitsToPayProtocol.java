/*
 * Pairs a required protocol string with a raw ArrayList of debits to pay. Unlike
 * DebitsPendingProtocol, the list is not checked and may be null, and equals, hashCode and
 * toString all handle that case.
 */
package payment.debits;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DebitsToPayProtocol {

    public final String protocol;
    /**
     * A raw ArrayList, so the compiler does not check element types. It may be null.
     */
    public final ArrayList debits;

    public DebitsToPayProtocol(String protocol, ArrayList debits) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.protocol = protocol;
        this.debits = debits;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DebitsToPayProtocol)) {
            return false;
        }

        payment.debits.DebitsToPayProtocol other = (DebitsToPayProtocol) object;
        if (!Intrinsics.areEqual(this.protocol, other.protocol)) {
            return false;
        }
        return Intrinsics.areEqual(this.debits, other.debits);
    }

    @Override
    public final int hashCode() {
        // A null list adds 0 while an empty list adds 1, so the two hash differently, just as
        // equals tells them apart.
        return (this.debits == null ? 0 : this.debits.hashCode()) + this.protocol.hashCode() * 31;
    }

    @Override
    public final String toString() {
        String protocolValue = this.protocol;
        ArrayList debitsValue = this.debits;

        StringBuilder builder = new StringBuilder("DebitsToPayProtocol(protocol=");
        builder.append(protocolValue);
        builder.append(", debits=");
        builder.append(debitsValue);
        builder.append(")");
        return builder.toString();
    }
}
