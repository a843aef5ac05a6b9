/*
 * Weakly references an exception and compares by referent identity, keeping a cached identity hash
 * so the hash holds after clearing. Instances can act as keys that still hash and compare after
 * the exception is collected.
 */
package app.task;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public ThrowableWeakReference(IllegalStateException referent, ReferenceQueue<Throwable> q) {
        super(referent, q);

        // Cache the identity hash so it stays the same after the referent is cleared.
        identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != ThrowableWeakReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableWeakReference ref = (ThrowableWeakReference) obj;
        // Both the hash and the referent must match. Once both references are cleared, get() gives
        // null on each side, so two cleared instances with the same cached hash compare equal.
        return this.identityHash == ref.identityHash && this.get() == ref.get();
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }
}
