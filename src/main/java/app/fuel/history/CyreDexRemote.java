/*
 * Gson model of one remote history record, with every field nullable, and its conversion to the
 * domain CyreDex. toCyreDex requires store name, fuel name, a date, total and partner, throwing
 * IllegalArgumentException when any is null. A missing CO2 economy becomes 0 and a missing payment
 * method becomes an empty string. The fuel type is picked from the fuel name by substring match.
 * equals and hashCode cover all seven fields with null-safe comparisons.
 */
package app.fuel.history;

import app.ui.TextDateUtilsKt;

import com.zaldetra.cart.velmetro.shell.fuel.history.model.CyreDex;
import com.zaldetra.cart.velmetro.shell.fuel.history.model.FuelType;
import com.zaldetra.cart.map.domain.models.PartnerType;
import com.google.gson.annotations.SerializedName;

import java.time.LocalDateTime;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CyreDexRemote {
    @SerializedName("co2Economy")
    private Long co2Economy;

    @SerializedName("dateTime")
    private String dateTime;

    @SerializedName("fuelName")
    private String fuelName;

    @SerializedName("paymentMethodType")
    private String paymentMethodType;

    @SerializedName("partner")
    private PartnerType partner;

    @SerializedName("storeName")
    private String storeName;

    @SerializedName("total")
    private Double total;

    public CyreDex toCyreDex() {
        String storeName = this.storeName;
        if (storeName == null) throw new IllegalArgumentException("Required value was null.");

        String fuelName = this.fuelName;
        if (fuelName == null) throw new IllegalArgumentException("Required value was null.");

        String dateTime = this.dateTime;
        // An absent date and a date for which parseIsoDateTime yields null both reach the same
        // null check below and throw.
        LocalDateTime parsedDate = dateTime != null ? TextDateUtilsKt.parseIsoDateTime(dateTime, true) : null;
        if (parsedDate == null) throw new IllegalArgumentException("Required value was null.");

        Double total = this.total;
        if (total == null) throw new IllegalArgumentException("Required value was null.");
        double finalTotal = total;

        // Optional: a null co2Economy maps to 0 instead of failing, so a record without it still
        // converts.
        long fmtCo2 = (this.co2Economy != null) ? this.co2Economy.longValue() : 0L;
        PartnerType partner = this.partner;
        if (partner == null) throw new IllegalArgumentException("Required value was null.");

        FuelType fuelType;
        Intrinsics.checkNotNullParameter(fuelName, "value");
        // Locale.ROOT keeps lower-casing independent of the device locale, so the substring
        // matches behave the same on every device.
        Locale locale = Locale.ROOT;
        String lowerFuelName = fuelName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerFuelName, "toLowerCase(...)");
        // Lower-casing first makes the match case-insensitive: "Etanol Comum" gives ETHANOL,
        // "Gasolina Aditivada" gives GASOLINE, "Diesel S10" gives OTHER. Ethanol is checked first,
        // so a name containing both words becomes ETHANOL.
        if (StringsKt.contains(lowerFuelName, "etanol", false)) {
            fuelType = FuelType.ETHANOL;
        } else {
            String lowerFuelName2 = fuelName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerFuelName2, "toLowerCase(...)");
            fuelType = StringsKt.contains(lowerFuelName2, "gasolina", false) ? FuelType.GASOLINE : FuelType.OTHER;
        }

        String paymentMethod = this.paymentMethodType;
        if (paymentMethod == null) paymentMethod = "";

        return new CyreDex(storeName, fuelName, parsedDate, finalTotal, fmtCo2, partner, fuelType, paymentMethod);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CyreDexRemote)) return false;
        CyreDexRemote that = (CyreDexRemote) other;
        if (!Intrinsics.areEqual(this.storeName, that.storeName)) return false;
        if (!Intrinsics.areEqual(this.fuelName, that.fuelName)) return false;
        if (!Intrinsics.areEqual(this.dateTime, that.dateTime)) return false;
        if (!Intrinsics.areEqual(this.total, that.total)) return false;
        if (!Intrinsics.areEqual(this.co2Economy, that.co2Economy)) return false;
        // partner is compared by identity rather than equals.
        if (this.partner != that.partner) return false;
        if (!Intrinsics.areEqual(this.paymentMethodType, that.paymentMethodType)) return false;
        return true;
    }

    public int hashCode() {
        int result = this.storeName == null ? 0 : this.storeName.hashCode();
        result = result * 31 + (this.fuelName == null ? 0 : this.fuelName.hashCode());
        result = result * 31 + (this.dateTime == null ? 0 : this.dateTime.hashCode());
        result = result * 31 + (this.total == null ? 0 : this.total.hashCode());
        result = result * 31 + (this.co2Economy == null ? 0 : this.co2Economy.hashCode());
        result = result * 31 + (this.partner == null ? 0 : this.partner.hashCode());
        result = result * 31 + (this.paymentMethodType == null ? 0 : this.paymentMethodType.hashCode());
        return result;
    }

    public String toString() {
        return "CyreDexRemote(storeName=" + this.storeName + ", fuelName=" + this.fuelName + ", dateTime=" + this.dateTime + ", total=" + this.total + ", co2Economy=" + this.co2Economy + ", partner=" + this.partner + ", paymentMethodType=" + this.paymentMethodType + ")";
    }
}
