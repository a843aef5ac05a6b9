/*
 * Carries one fuel-station partner as read from JSON and converts it to the domain Partners
 * object. equals, hashCode and toString cover all five fields.
 */
package app.fuel.remote2;

import kotlin.jvm.internal.Intrinsics;




import com.zaldetra.cart.map.domain.models.Partners;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

public final class PartnersRemote {
    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    /**
     * The primitive fields default to false and 0 when the JSON omits them.
     */
    @SerializedName("enable")
    private boolean enable;

    @SerializedName("pumpCodeLength")
    private int pumpCodeLength;

    @SerializedName("priority")
    private int priority;

    public final Partners toPartners() {
        // Partners takes its arguments in a different order from the fields: name, pumpCodeLength,
        // priority, image, enable. Reordering either side silently swaps values of the same type,
        // such as pumpCodeLength and priority.
        return new Partners(this.name, this.pumpCodeLength, this.priority, this.image, this.enable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnersRemote)) {
            return false;
        }
        PartnersRemote partnersRemote = (PartnersRemote) obj;
        if (!Intrinsics.areEqual(this.name, partnersRemote.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, partnersRemote.image)) {
            return false;
        }
        // The three primitives are compared with == only after both strings match, since they
        // cannot be null.
        if (this.enable == partnersRemote.enable && this.pumpCodeLength == partnersRemote.pumpCodeLength && this.priority == partnersRemote.priority) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = this.name.hashCode() * 31;
        String str = this.image;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // The fold order is name, image, enable, pumpCodeLength, priority. priority is added last,
        // without a further multiply by 31.
        return Integer.hashCode(this.priority) + HashCombiner.combineHash(this.pumpCodeLength, HashCombiner.combine((hashCode + i) * 31, 31, this.enable), 31);
    }

    public final String toString() {
        String str = this.name;
        String str2 = this.image;
        boolean z = this.enable;
        int i = this.pumpCodeLength;
        int i2 = this.priority;
        StringBuilder g = NavArgsHelper.startBuilder("PartnersRemote(name=", str, ", image=", str2, ", enable=");
        g.append(z);
        g.append(", pumpCodeLength=");
        g.append(i);
        g.append(", priority=");
        return NavArgsHelper.appendAndBuild(g, i2, ")");
    }
}
