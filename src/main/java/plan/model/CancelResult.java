package plan.model;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

/**
 * Models a cancellation outcome as either the shared Idle object or PlanCanceled carrying a
 * protocol string.
 */
public abstract class CancelResult {

    public static final class Idle extends CancelResult {
        /**
         * Only this one instance is created, so identity equality from Object is enough for Idle.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class PlanCanceled extends CancelResult {
        public final String protocol;

        public PlanCanceled(String protocol) {
            this.protocol = protocol;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Null-safe: two PlanCanceled values with null protocols are equal.
            return obj instanceof PlanCanceled && Intrinsics.areEqual(this.protocol, ((PlanCanceled) obj).protocol);
        }

        public int hashCode() {
            // hashCode, unlike equals, dereferences protocol, so it expects a non-null protocol.
            return this.protocol.hashCode();
        }

        public String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("PlanCanceled(protocol="), this.protocol, ")");
        }
    }
}
