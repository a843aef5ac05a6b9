/*
 * Recall result type with two cases: PendingRecalls, carrying a CarRecallInfo, and the stateless
 * NoRecalls.
 */
package cart.garage;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.garage.CarRecallInfo;

public abstract class RecallState {

    public RecallState() {
    }


    public static final class PendingRecalls extends RecallState {
        public final CarRecallInfo carRecallInfo;

        public PendingRecalls(CarRecallInfo carRecallInfo) {
            this.carRecallInfo = carRecallInfo;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PendingRecalls)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.carRecallInfo, ((PendingRecalls) other).carRecallInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Dereferences carRecallInfo, so a null value throws here even though equals accepts
            // it.
            return this.carRecallInfo.hashCode();
        }

        @Override
        public final String toString() {
            return "PendingRecalls(carRecallInfo=" + this.carRecallInfo + ")";
        }
    }
    public static final class NoRecalls extends RecallState {

        /**
         * NoRecalls keeps Object's identity equality, so compare against this shared instance; a
         * separately built NoRecalls would not equal it.
         */
        public static final NoRecalls INSTANCE = new NoRecalls();

    }

}
