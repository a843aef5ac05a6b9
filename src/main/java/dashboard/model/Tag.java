/*
 * Describes one tag record made of a plate, a status text, a transaction time and a serial number,
 * plus an enabled flag that is computed once from the status. equals and hashCode use only the
 * four constructor fields and leave enabled out, which keeps them consistent because enabled
 * follows from status. plate and status may be null; the other two may not.
 */
package dashboard.model;

import kotlin.jvm.internal.Intrinsics;

public final class Tag {
        public final java.lang.String plate;

        public final java.lang.String status;

        public final java.time.LocalDateTime transactionDate;

        public final java.lang.String serialNumber;

        /**
         * True only when status is exactly "ENABLED"; the check is case-sensitive, so "enabled"
         * gives false, and a null status also gives false.
         */
        public final boolean enabled;

        public Tag(
                java.lang.String plate,
                java.lang.String status,
                java.time.LocalDateTime transactionDate,
                java.lang.String serialNumber
        ) {
            // Only transactionDate and serialNumber go through Intrinsics.checkNotNullParameter; plate and status are stored
            // as given.
            Intrinsics.checkNotNullParameter(transactionDate, "transactionDate");
            Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");

            this.plate = plate;
            this.status = status;
            this.transactionDate = transactionDate;
            this.serialNumber = serialNumber;
            // Computed at construction, so the flag cannot drift from status because both are
            // final.
            this.enabled = Intrinsics.areEqual(status, "ENABLED");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Tag))
                return false;

            Tag that = (Tag) other;

            java.lang.String otherPlate = that.plate;
            if (!Intrinsics.areEqual(this.plate, otherPlate))
                return false;

            java.lang.String otherStatus = that.status;
            if (!Intrinsics.areEqual(this.status, otherStatus))
                return false;

            java.time.LocalDateTime otherTransactionDate = that.transactionDate;
            if (!Intrinsics.areEqual(this.transactionDate, otherTransactionDate))
                return false;

            java.lang.String otherSerialNumber = that.serialNumber;
            if (!Intrinsics.areEqual(this.serialNumber, otherSerialNumber))
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Null plate or status adds 0; transactionDate and serialNumber are hashed directly
            // because the constructor rejected null. Example: plate and status null, date hash T,
            // serial hash S gives 0, 0, T, then 31*T+S.
            int result = 0;
            final java.lang.String plateField = this.plate;
            result = 31 * result + (plateField == null ? 0 : plateField.hashCode());

            final java.lang.String statusField = this.status;
            result = 31 * result + (statusField == null ? 0 : statusField.hashCode());

            final java.time.LocalDateTime transactionDateField = this.transactionDate;
            result = 31 * result + transactionDateField.hashCode();

            final java.lang.String serialNumberField = this.serialNumber;
            result = 31 * result + serialNumberField.hashCode();

            return result;
        }

        @Override
        public java.lang.String toString() {
            StringBuilder image = new StringBuilder();

            image.append("Tag(");

            image.append("plate=");
            image.append(plate);
            image.append(", ");

            image.append("status=");
            image.append(status);
            image.append(", ");

            image.append("transactionDate=");
            image.append(transactionDate);
            image.append(", ");

            image.append("serialNumber=");
            image.append(serialNumber);

            image.append(")");

            return image.toString();
        }
    }
