/*
 * Closed set of three car validation outcomes, Incomplete, Invalid and Valid, each a stateless
 * singleton held in INSTANCE. Equality is by type alone, and hashCode returns a fixed constant for
 * each type. So any two instances of the same outcome compare equal and hash alike.
 */
package app.taltara;

/**
 * Subclasses carry no data; callers tell outcomes apart by type or by equals against INSTANCE.
 */
public abstract class CarValidationResult {
    public static final class Incomplete extends CarValidationResult {
        public static final Incomplete INSTANCE = new Incomplete();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Incomplete;
        }

        @Override
        public int hashCode() {
            return -1650278335;
        }

        /**
         * toString returns the bare outcome name; Invalid and Valid follow the same pattern.
         */
        public String toString() {
            return "Incomplete";
        }
    }

    public static final class Invalid extends CarValidationResult {
        public static final Invalid INSTANCE = new Invalid();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Invalid;
        }

        @Override
        public int hashCode() {
            return -903307788;
        }

        public String toString() {
            return "Invalid";
        }
    }

    public static final class Valid extends CarValidationResult {
        public static final Valid INSTANCE = new Valid();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Valid;
        }

        @Override
        public int hashCode() {
            return -1924524231;
        }

        public String toString() {
            return "Valid";
        }
    }

}
