package app.fuel.remote;


import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.user.fuel.FuelPaymentMethod;
import com.zaldetra.cart.user.fuel.FuelPreferences;
import com.zaldetra.cart.user.fuel.FuelType;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import kotlin.text.StringsKt;
import app.bootstrap.NavArgsHelper;

public final class FuelPreferencesRemote {
    /**
     * The fields are private with no setters, so their values come only from Gson setting them by
     * reflection.
     */
    @SerializedName("mainFuel")
    private String mainFuel;

    @SerializedName("mainPaymentMethod")
    private String mainPaymentMethod;

    public final FuelPreferences toDomain() {
        // Locale.ROOT keeps lowercasing independent of the device language, and the constants are
        // lowercased with the same locale so both sides of each comparison agree. For example, "
        // Diesel " becomes "diesel" and maps to FuelType.DIESEL.
        Locale locale = Locale.ROOT;
        String str = this.mainFuel;
        if (str == null) {
            str = "";
        }
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String fuelValue = StringsKt.trim((CharSequence) lowerCase).toString();
        FuelType fuelType;
        if (Intrinsics.areEqual(fuelValue, "DIESEL".toLowerCase(locale))) {
            fuelType = FuelType.DIESEL;
        } else if (Intrinsics.areEqual(fuelValue, "ETHANOL".toLowerCase(locale))) {
            fuelType = FuelType.ETHANOL;
        } else if (Intrinsics.areEqual(fuelValue, "GAS".toLowerCase(locale))) {
            fuelType = FuelType.GAS;
        } else {
            fuelType = FuelType.UNKNOWN;
        }
        String str2 = this.mainPaymentMethod;
        if (str2 == null) {
            str2 = "";
        }
        String lowerCase2 = str2.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        String paymentValue = StringsKt.trim((CharSequence) lowerCase2).toString();
        FuelPaymentMethod paymentMethod;
        // Two server values, FIAT_BENEFIT and WALLET, both map to FuelPaymentMethod.WALLET.
        if (Intrinsics.areEqual(paymentValue, "FIAT_BENEFIT".toLowerCase(locale)) || Intrinsics.areEqual(paymentValue, "WALLET".toLowerCase(locale))) {
            paymentMethod = FuelPaymentMethod.WALLET;
        } else if (Intrinsics.areEqual(paymentValue, "PIX".toLowerCase(locale))) {
            paymentMethod = FuelPaymentMethod.PIX;
        } else {
            paymentMethod = FuelPaymentMethod.UNKNOWN;
        }
        return new FuelPreferences(fuelType, paymentMethod);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuelPreferencesRemote)) {
            return false;
        }
        FuelPreferencesRemote fuelPreferencesRemote = (FuelPreferencesRemote) other;
        return Intrinsics.areEqual(this.mainFuel, fuelPreferencesRemote.mainFuel) && Intrinsics.areEqual(this.mainPaymentMethod, fuelPreferencesRemote.mainPaymentMethod);
    }

    @Override
    public int hashCode() {
        // The mainFuel hash times 31 plus the mainPaymentMethod hash, each null counting as 0,
        // matching the two fields that equals compares.
        return (this.mainPaymentMethod == null ? 0 : this.mainPaymentMethod.hashCode()) + ((this.mainFuel == null ? 0 : this.mainFuel.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return NavArgsHelper.format("FuelPreferencesRemote(mainFuel=", this.mainFuel, ", mainPaymentMethod=", this.mainPaymentMethod, ")");
    }
}
