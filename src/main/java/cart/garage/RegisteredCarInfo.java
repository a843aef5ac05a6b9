/*
 * Value type for a registered car's plate, name and brand, with field-by-field equality, a hash
 * built through HashCombiner and a readable text form.
 */
package cart.garage;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;
import kotlin.text.StringsKt;

public final class RegisteredCarInfo {

    public final String plate;

    public final String carName;

    public final String brand;

    public RegisteredCarInfo(String plate, String carName, String brand) {
        // Only plate is null-checked; hashCode also dereferences brand, so a null brand throws
        // there while equals tolerates it.
        Intrinsics.checkNotNullParameter(plate, "plate");
        this.plate = plate;
        this.carName = carName;
        this.brand = brand;
        // The results of these checks are not used.
        if (!StringsKt.isBlank(plate) && !StringsKt.isBlank(carName)) {
            StringsKt.isBlank(brand);
        }
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisteredCarInfo)) {
            return false;
        }
        RegisteredCarInfo carInfo = (RegisteredCarInfo) other;
        if (!Intrinsics.areEqual(this.plate, carInfo.plate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carName, carInfo.carName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, carInfo.brand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The plate hash is scaled by 31 and combined with carName before the hash of brand is
        // added.
        int result = HashCombiner.combine(this.plate.hashCode() * 31, 31, this.carName);
        return this.brand.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The builder stops after "brand="; the brand value and the closing parenthesis are handed
        // to appendAndBuild.
        return NavArgsHelper.appendAndBuild(new StringBuilder("RegisteredCarInfo(plate=").append(this.plate).append(", carName=").append(this.carName).append(", brand="), this.brand, ")");
    }
}
