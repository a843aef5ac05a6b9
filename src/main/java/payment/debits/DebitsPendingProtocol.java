/*
 * Binds a protocol string to the list of pending debits it covers, and the constructor requires
 * both to be non-null. equals, hashCode and toString delegate to the String and List
 * implementations of the two fields.
 */
package payment.debits;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DebitsPendingProtocol {
    public final String protocol;

    /**
     * The only constructor takes a List of DebitPending, so it always holds that list. Equality is
     * therefore list equality, which is order-sensitive.
     */
    public final List<payment.debits.DebitPending> debits;

    /**
     * The list is stored as passed, not copied, so later changes by the caller change this
     * object's equality and hash.
     */
    public DebitsPendingProtocol(String protocol, List<payment.debits.DebitPending> debits) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(debits, "debits");
        this.protocol = protocol;
        this.debits = debits;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof payment.debits.DebitsPendingProtocol)) {
            return false;
        }

        payment.debits.DebitsPendingProtocol other = (payment.debits.DebitsPendingProtocol) object;
        if (!Intrinsics.areEqual(this.protocol, other.protocol)) {
            return false;
        }
        return Intrinsics.areEqual(this.debits, other.debits);
    }

    @Override
    public final int hashCode() {
        // No null guard is needed because the constructor rejects null for both fields. For
        // example, protocol "A" (hash 65) with an empty list (hash 1) gives 65 * 31 + 1 = 2016.
        return this.debits.hashCode() + this.protocol.hashCode() * 31;
    }

    @Override
    public final String toString() {
        String protocolValue = this.protocol;
        String debitsText = this.debits.toString();

        StringBuilder builder = new StringBuilder("DebitsPendingProtocol(protocol=");
        builder.append(protocolValue);
        builder.append(", debits=");
        builder.append(debitsText);
        builder.append(")");
        return builder.toString();
    }
}
