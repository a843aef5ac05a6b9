/*
 * Models the progress of a location lookup: five states that carry no data, each exposed as a
 * shared singleton, and Located, which carries a device location. The data-free states keep Object
 * identity for equality, so callers should compare them through each INSTANCE. Located compares by
 * its location, so two lookups that yield equal locations are equal.
 */
package app.location;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.location.models.DeviceLocation;

public abstract class LocationState {

    public static final class Disabled extends LocationState {

        public static final LocationState.Disabled INSTANCE = new LocationState.Disabled();
    }

    public static final class Denied extends LocationState {

        public static final LocationState.Denied INSTANCE = new LocationState.Denied();
    }

    public static final class Failed extends LocationState {

        public static final LocationState.Failed INSTANCE = new LocationState.Failed();
    }

    public static final class Unknown extends LocationState {

        public static final LocationState.Unknown INSTANCE = new LocationState.Unknown();
    }

    public static final class Searching extends LocationState {

        public static final LocationState.Searching INSTANCE = new LocationState.Searching();
    }

    public static final class Located extends LocationState {

        /**
         * Not checked for null when constructed. hashCode and toString both call into it and throw
         * if it is null.
         */
        public final DeviceLocation location;

        public Located(final DeviceLocation location) {
            this.location = location;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LocationState.Located)) {
                return false;
            }
            final LocationState.Located located = (LocationState.Located) other;
            return Intrinsics.areEqual(this.location, located.location);
        }

        @Override
        public final int hashCode() {
            return this.location.hashCode();
        }

        @Override
        public final String toString() {
            // Prints only the location with no Located wrapper, so the text is the same as the
            // location's own.
            return this.location.toString();
        }
    }
}
