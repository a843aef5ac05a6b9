package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class LoyaltyDealerCityRemote {
    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyDealerCityRemote)) {
            return false;
        }
        LoyaltyDealerCityRemote loyaltyDealerCityRemote = (LoyaltyDealerCityRemote) obj;
        return Intrinsics.areEqual(this.id, loyaltyDealerCityRemote.id) && Intrinsics.areEqual(this.name, loyaltyDealerCityRemote.name);
    }

    /**
     * Each null field counts as 0. For id 5 and a null name, Long.hashCode(5) is 5, which gives 5
     * * 31 + 0 = 155.
     */
    public int hashCode() {
        Long id = this.id;
        int nameHash = 0;
        int idPart = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return idPart + nameHash;
    }

    public String toString() {
        Long id = this.id;
        String name = this.name;
        return "LoyaltyDealerCityRemote(id=" + id + ", name=" + name + ")";
    }
}
