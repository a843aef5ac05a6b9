package app.velmetro.remote;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Co2Amount;
import com.google.gson.annotations.SerializedName;

public final class Co2AmountRemote {
    @SerializedName("co2Amount")
    private float co2Amount;

    public final Co2Amount toDomain() {
        return new Co2Amount(this.co2Amount);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Float.hashCode.
        return !(obj instanceof Co2AmountRemote) ? false : Float.compare(this.co2Amount, ((Co2AmountRemote) obj).co2Amount) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.co2Amount);
    }

    public final String toString() {
        return "Co2AmountRemote(co2Amount=" + this.co2Amount + ")";
    }
}
