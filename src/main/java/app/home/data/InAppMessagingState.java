/*
 * Models two outcomes for in-app messaging: Available wraps the data to show, and Unavailable is a
 * single shared instance that means there is none.
 */
package app.home.data;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.model.InAppMessagingData;

public interface InAppMessagingState {

    public static final class InAppMessagingAvailable implements InAppMessagingState {
        public final InAppMessagingData data;

        public InAppMessagingAvailable(InAppMessagingData data) {
            this.data = data;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InAppMessagingAvailable)) {
                return false;
            }
            return Intrinsics.areEqual(this.data, ((InAppMessagingAvailable) obj).data);
        }

        public final int hashCode() {
            // hashCode needs non-null data, while equals compares data null-safely through
            // Intrinsics.areEqual.
            return this.data.hashCode();
        }

        public final String toString() {
            return "Available(data=" + this.data + ")";
        }
    }

    public static final class InAppMessagingUnavailable implements InAppMessagingState {
        /**
         * Unavailable keeps Object's identity equality, so checks should compare against INSTANCE
         * or use instanceof.
         */
        public static final InAppMessagingUnavailable INSTANCE = new InAppMessagingUnavailable();
    }
}
