/*
 * Defines the two kinds of row that HistoryFuelAdapter shows: a fuel purchase entry and a CO2
 * disclaimer summary. Each subclass precomputes what the adapter needs in its constructor, so
 * binding only reads fields: the disclaimer computes its visibility flags and the fuel entry its
 * formatted price and date. equals and hashCode cover the value fields, and the adapter's diff
 * callback relies on hashCode alone to tell items apart.
 */
package app.cyredex.ui;

import kotlin.jvm.internal.Intrinsics;

import app.ui.DateFormatter;

import formatting.NumbersKt;

import com.zaldetra.cart.velmetro.shell.fuel.history.model.CyreDex;
import com.zaldetra.cart.velmetro.shell.fuel.history.model.FuelType;

public abstract  class CyreDexViewData {

    /**
     * Disclaimer card data: two CO2 amounts plus flags derived from them once, in the constructor.
     */
    public static final class Co2DisclaimerEntry extends CyreDexViewData {

        public final long withoutEmitCo2Amount;
        public final long wouldEmitCo2Amount;
        public final boolean hasWithoutEmitCo2;
        public final boolean hasWouldEmitCo2;
        public final boolean bothEmitCo2;
        public final boolean anyEmitCo2;

        /**
         * An amount counts as present only when it is strictly positive, so zero and negative
         * values both clear their flag. For example, (120, 0) gives hasWithoutEmitCo2 true,
         * hasWouldEmitCo2 false, bothEmitCo2 false and anyEmitCo2 true.
         */
        public Co2DisclaimerEntry(long withoutEmitCo2Amount, long wouldEmitCo2Amount) {
            this.withoutEmitCo2Amount = withoutEmitCo2Amount;
            this.wouldEmitCo2Amount = wouldEmitCo2Amount;
            boolean hasAmount;
            if (withoutEmitCo2Amount > 0) {
                hasAmount = true;
            } else {
                hasAmount = false;
            }

            this.hasWithoutEmitCo2 = hasAmount;
            if (wouldEmitCo2Amount > 0L) {
                hasAmount = true;
            } else {
                hasAmount = false;
            }

            this.hasWouldEmitCo2 = hasAmount;
            this.bothEmitCo2 = this.hasWithoutEmitCo2 && this.hasWouldEmitCo2;
            this.anyEmitCo2 = this.hasWithoutEmitCo2 || this.hasWouldEmitCo2;
        }

        /**
         * Only the two amounts are compared; the four flags are derived from them alone, so equal
         * amounts imply equal flags.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof CyreDexViewData.Co2DisclaimerEntry)) {
                    return false;
                }

                CyreDexViewData.Co2DisclaimerEntry that = (CyreDexViewData.Co2DisclaimerEntry)other;
                if (this.withoutEmitCo2Amount != that.withoutEmitCo2Amount) {
                    return false;
                }

                if (this.wouldEmitCo2Amount != that.wouldEmitCo2Amount) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // HistoryFuelAdapter.DiffCallback uses this value as its only identity and content
            // check, so two disclaimers with the same amounts are treated as the same item.
            return Long.hashCode(this.withoutEmitCo2Amount) * 31 + Long.hashCode(this.wouldEmitCo2Amount);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("HistoryCo2DisclaimerEntryData(withoutEmitCo2Amount=");
            builder.append(this.withoutEmitCo2Amount);
            builder.append(", wouldEmitCo2Amount=");
            builder.append(this.wouldEmitCo2Amount);
            builder.append(')');
            return builder.toString();
        }

    }
    /**
     * One fuel purchase row, holding display-ready text copied from a CyreDex history record.
     */
    public static final class FuelEntry extends CyreDexViewData {

        public final String partnerName;
        public final int partnerIcon;
        public final String fuelPrice;
        public final String fuelDateTime;
        public final long co2Economy;
        public final String fuelName;
        public final FuelType fuelType;
        public final String paymentType;

        public FuelEntry( CyreDex history) {
            super();
            Intrinsics.checkNotNullParameter(history, "history");
            String locationName = history.storeName;
            int iconResId = history.iconResId;
            // The total and the date are formatted here rather than at bind time. Equal FuelEntry
            // objects therefore always render identical text, and any difference in formatted
            // output shows up in equals and hashCode.
            String totalFormatted = NumbersKt.formatNumberOf(history.total, 2, true);
            String dateTimeFormatted = DateFormatter.formatRelativeDate(history.dateTime);
            long co2Economy = history.co2Economy;
            String fuelName = history.fuelName;
            FuelType fuelType = history.fuelType;
            String paymentMethodType = history.paymentMethodType;
            // Five values are null-checked before assignment. fuelPrice is not checked here, yet
            // hashCode dereferences it, so the formatter must return non-null text.
            Intrinsics.checkNotNullParameter(locationName, "partnerName");
            Intrinsics.checkNotNullParameter(dateTimeFormatted, "fuelDateTime");
            Intrinsics.checkNotNullParameter(fuelName, "fuelName");
            Intrinsics.checkNotNullParameter(fuelType, "fuelType");
            Intrinsics.checkNotNullParameter(paymentMethodType, "paymentType");
            this.partnerName = locationName;
            this.partnerIcon = iconResId;
            this.fuelPrice = totalFormatted;
            this.fuelDateTime = dateTimeFormatted;
            this.co2Economy = co2Economy;
            this.fuelName = fuelName;
            this.fuelType = fuelType;
            this.paymentType = paymentMethodType;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof CyreDexViewData.FuelEntry)) {
                    return false;
                }

                CyreDexViewData.FuelEntry that = (CyreDexViewData.FuelEntry)other;
                if (!Intrinsics.areEqual(this.partnerName, that.partnerName)) {
                    return false;
                }

                if (this.partnerIcon != that.partnerIcon) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fuelPrice, that.fuelPrice)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fuelDateTime, that.fuelDateTime)) {
                    return false;
                }

                if (this.co2Economy != that.co2Economy) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fuelName, that.fuelName)) {
                    return false;
                }

                // fuelType is compared by reference, so two entries match only when they hold the
                // same FuelType instance.
                if (this.fuelType != that.fuelType) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.paymentType, that.paymentType)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Folds all eight fields with the usual multiply-by-31 step.
            // HistoryFuelAdapter.DiffCallback compares only this value, so any change in price
            // text, date text, icon, CO2 saving or payment type makes the adapter treat the row as
            // a different item.
            return ((((((((this.partnerName.hashCode() * 31 + this.partnerIcon) * 31 + this.fuelPrice.hashCode()) * 31 + this.fuelDateTime.hashCode()) * 31 + Long.hashCode(this.co2Economy)) * 31 + this.fuelName.hashCode()) * 31 + this.fuelType.hashCode()) * 31 + this.paymentType.hashCode()));

        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("HistoryFuelEntryData(partnerName=");
            builder.append(this.partnerName);
            builder.append(", partnerIcon=");
            builder.append(this.partnerIcon);
            builder.append(", fuelPrice=");
            builder.append(this.fuelPrice);
            builder.append(", fuelDateTime=");
            builder.append(this.fuelDateTime);
            builder.append(", co2Economy=");
            builder.append(this.co2Economy);
            builder.append(", fuelName=");
            builder.append(this.fuelName);
            builder.append(", fuelType=");
            builder.append(this.fuelType);
            builder.append(", paymentType=");
            builder.append(this.paymentType);
            builder.append(')');
            return builder.toString();
        }

    }
}
