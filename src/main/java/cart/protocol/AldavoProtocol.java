/*
 * Error-code protocols for the Aldavo screens. Five nested final subclasses each pass their
 * ErrorCodeProtocolScreen up to ErrorCodeProtocol, which turns a Throwable into a message through
 * that screen. Each subclass keeps an INSTANCE tied to its matching screen. It behaves as a value
 * of its class alone: equals looks only at the class, hashCode is a fixed constant and toString is
 * the subclass name.
 */
package cart.protocol;

import com.zaldetra.cart.domain.ErrorCodeProtocolScreen;

/**
 * Adds only a constructor, giving the Aldavo subclasses one shared supertype to test with
 * instanceof.
 */
public abstract class AldavoProtocol extends ErrorCodeProtocol {

    public AldavoProtocol(ErrorCodeProtocolScreen screen) {
        super(screen);
    }

    public static final class VehicleDetails extends AldavoProtocol {
        /**
         * Bound to AldavoVehicleDetails. Another object built with a different screen would still
         * equal this one, because equality ignores the screen.
         */
        public static final VehicleDetails INSTANCE = new VehicleDetails(ErrorCodeProtocolScreen.AldavoVehicleDetails);

        /**
         * Public, so any screen can be passed in. Such an object resolves messages through its own
         * screen, yet still equals INSTANCE.
         */
        public VehicleDetails(ErrorCodeProtocolScreen screen) {
            super(screen);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof VehicleDetails;
        }

        @Override
        public final int hashCode() {
            // A constant, so equal objects always share a hash, as equals requires.
            return -1920329903;
        }

        @Override
        public final String toString() {
            return "VehicleDetails";
        }
    }

    public static final class PaymentDetails extends AldavoProtocol {
        /**
         * Bound to AldavoPaymentDetails; use INSTANCE rather than new objects.
         */
        public static final PaymentDetails INSTANCE = new PaymentDetails(ErrorCodeProtocolScreen.AldavoPaymentDetails);

        /**
         * Any screen is accepted here; resolveMessage then uses that screen and not
         * AldavoPaymentDetails.
         */
        public PaymentDetails(ErrorCodeProtocolScreen screen) {
            super(screen);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only the class is compared. Since PaymentDetails is final, no other Aldavo subclass
            // can match.
            return o instanceof PaymentDetails;
        }

        @Override
        public final int hashCode() {
            // A fixed value, so every PaymentDetails hashes alike, matching the class-only equals.
            return -2047382729;
        }

        @Override
        public final String toString() {
            return "PaymentDetails";
        }
    }

    public static final class Payment extends AldavoProtocol {
        /**
         * Bound to AldavoPayment; use INSTANCE rather than new objects.
         */
        public static final Payment INSTANCE = new Payment(ErrorCodeProtocolScreen.AldavoPayment);

        /**
         * The screen given here is the one resolveMessage will use; INSTANCE passes AldavoPayment.
         */
        public Payment(ErrorCodeProtocolScreen screen) {
            super(screen);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Payment and PaymentDetails are separate final classes, so neither ever equals the
            // other.
            return o instanceof Payment;
        }

        @Override
        public final int hashCode() {
            // A constant, consistent with equals ignoring the screen.
            return -1855325045;
        }

        @Override
        public final String toString() {
            return "Payment";
        }
    }

    public static final class DebitsList extends AldavoProtocol {
        /**
         * Bound to AldavoDebitsList; use INSTANCE rather than new objects.
         */
        public static final DebitsList INSTANCE = new DebitsList(ErrorCodeProtocolScreen.AldavoDebitsList);

        public DebitsList(ErrorCodeProtocolScreen screen) {
            super(screen);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Two DebitsList objects built with different screens are still equal here.
            return o instanceof DebitsList;
        }

        @Override
        public final int hashCode() {
            // A fixed value, so a hash-based set holds at most one DebitsList.
            return -882983520;
        }

        @Override
        public final String toString() {
            return "DebitsList";
        }
    }

    public static final class InsertPlate extends AldavoProtocol {
        /**
         * Bound to AldavoInsertPlate; use INSTANCE rather than new objects.
         */
        public static final InsertPlate INSTANCE = new InsertPlate(ErrorCodeProtocolScreen.AldavoInsertPlate);

        /**
         * Public constructor; code that needs the AldavoInsertPlate screen should use INSTANCE.
         */
        public InsertPlate(ErrorCodeProtocolScreen screen) {
            super(screen);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only the class is compared, not the screen.
            return o instanceof InsertPlate;
        }

        @Override
        public final int hashCode() {
            // A constant, so every InsertPlate shares one hash, as equals requires.
            return -257035294;
        }

        @Override
        public final String toString() {
            // Returns the bare class name; the screen is not shown.
            return "InsertPlate";
        }
    }
}
