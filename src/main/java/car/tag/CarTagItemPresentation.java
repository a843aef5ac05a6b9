/*
 * Value holder for one tag row's display strings, with data-class style equality, hashing and text
 * form over all four fields. Only serialNumber is null-checked at construction.
 */
package car.tag;

import kotlin.jvm.internal.Intrinsics;

public final class CarTagItemPresentation {
    public final String plate;
    public final String status;
    public final String transactionDate;
    public final String serialNumber;

    public CarTagItemPresentation(String plate, String status, String transactionDate, String serialNumber) {
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        this.plate = plate;
        this.status = status;
        this.transactionDate = transactionDate;
        this.serialNumber = serialNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because the class is final, instanceof matches only this exact type.
        if (!(other instanceof CarTagItemPresentation)) {
            return false;
        }
        CarTagItemPresentation that = (CarTagItemPresentation) other;
        if (!Intrinsics.areEqual(this.plate, that.plate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionDate, that.transactionDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.serialNumber, that.serialNumber);
    }

    /**
     * Uses the usual multiply-by-31 chain, ((plate*31 + status)*31 + transactionDate)*31 +
     * serialNumber, where a null status contributes 0; the int arithmetic wraps on overflow.
     */
    public int hashCode() {
        int result = this.plate.hashCode() * 31;
        int hashCode = this.status == null ? 0 : this.status.hashCode();
        return ((result + hashCode) * 31 + this.transactionDate.hashCode()) * 31 + this.serialNumber.hashCode();
    }

    public String toString() {
        return "CarTagItemPresentation(plate=" + this.plate + ", status=" + this.status + ", transactionDate=" + this.transactionDate + ", serialNumber=" + this.serialNumber + ")";
    }
}
