/*
 * Holds vehicle identification read by Gson: license plate, renavam and uf, each from the JSON key
 * of the same name. There is no constructor or setter, so Gson fills the fields and the getters
 * return them unchanged. equals, hashCode and toString use all three fields.
 */
package remote2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CarInfoRemote {

    /**
     * The plate is kept as sent; nothing here changes its case or separators.
     */
    @SerializedName("licensePlate")
    private String licensePlate;

    @SerializedName("renavam")
    private String renavam;

    @SerializedName("uf")
    private String uf;

    public final String getLicensePlate() {
        return this.licensePlate;
    }

    public final String getRenavam() {
        return this.renavam;
    }

    public final String getUf() {
        return this.uf;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CarInfoRemote)) {
            return false;
        }
        CarInfoRemote other = (CarInfoRemote) o;
        // Intrinsics.areEqual treats two nulls as equal, so a field missing from both objects does
        // not break equality.
        if (!Intrinsics.areEqual(this.licensePlate, other.licensePlate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.renavam, other.renavam)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uf, other.uf)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as (plate * 31 + renavam) * 31 + uf. It calls hashCode on each field
        // directly, so all three must be non-null.
        int hash = this.licensePlate.hashCode();
        var result = hash * 31;
        String str = this.renavam;
        var result2 = (result + str.hashCode()) * 31;
        String str2 = this.uf;
        return result2 + str2.hashCode();
    }

    @Override
    public String toString() {
        String str = this.licensePlate;
        String str2 = this.renavam;
        String str3 = this.uf;
        StringBuilder sb = new StringBuilder();
        String str4 = "CarInfoRemote(licensePlate=";
        sb.append(str4);
        sb.append(str);
        String str5 = ", renavam=";
        sb.append(str5);
        sb.append(str2);
        String str6 = ", uf=";
        sb.append(str6);
        sb.append(str3);
        String str8 = ")";
        sb.append(str8);
        String string = sb.toString();
        return string;
    }
}
