/*
 * Gson-mapped price that converts to the domain Price from the current value and an optional
 * original value; equality and hashing follow both fields.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.food.model.Price;
import com.google.gson.annotations.SerializedName;

public final class PriceRemote {
    @SerializedName("originalValue")
    private Double originalValue;
    @SerializedName("value")
    private double value;
    
    public final Price toPrice() {
        double finalValue = this.value;
        // An absent originalValue falls back to value: {"value": 9.5} gives Price(9.5, 9.5), while
        // adding "originalValue": 12.0 gives Price(9.5, 12.0).
        double originalValue = this.originalValue != null ? this.originalValue.doubleValue() : finalValue;
        return new Price(finalValue, originalValue);
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceRemote)) {
            return false;
        }
        PriceRemote that = (PriceRemote) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode.
        if (Double.compare(this.value, that.value) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalValue, that.originalValue)) {
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        int result = Double.hashCode(this.value) * 31;
        // A null originalValue hashes as 0.
        result = (result + (this.originalValue == null ? 0 : this.originalValue.hashCode()));
        return result;
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PriceRemote(value=");
        sb.append(this.value);
        sb.append(", originalValue=");
        sb.append(this.originalValue);
        sb.append(")");
        return sb.toString();
    }
}
