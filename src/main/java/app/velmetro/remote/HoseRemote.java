package app.velmetro.remote;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class HoseRemote {
    @SerializedName("hoseNumber")
    private float hoseNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private float price;

    public final Hose toDomain() {
        float hoseNumber = this.hoseNumber;
        String name = this.name;
        float price = this.price;
        // Hose takes price before name, so the arguments are not in field order.
        return new Hose(hoseNumber, price, name);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HoseRemote)) {
            return false;
        }
        HoseRemote other = (HoseRemote) obj;
        // Fields are compared in declaration order, stopping at the first difference; name is
        // compared null-safely through areEqual.
        return Float.compare(this.hoseNumber, other.hoseNumber) != 0 ? false : !Intrinsics.areEqual(this.name, other.name) ? false : Float.compare(this.price, other.price) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.price) + HashCombiner.combine(Float.hashCode(this.hoseNumber) * 31, 31, this.name);
    }

    public final String toString() {
        return "HoseRemote(hoseNumber=" + this.hoseNumber + ", name=" + this.name + ", price=" + this.price + ")";
    }
}
