/*
 * Gson model wrapping one nullable string read from the JSON key "cards"; equality, hashing and
 * the string form all depend on that single field.
 */
package app.data.remote;

import kotlin.jvm.internal.Intrinsics;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class DashboardCardRemote {
    @SerializedName(value = "cards")
    private String cards;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardCardRemote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cards, ((DashboardCardRemote) obj).cards)) {
            return false;
        }
        return true;
    }

    public final String getCards() {
        return this.cards;
    }

    public int hashCode() {
        String cards = this.cards;
        // Null maps to 0, matching equals, which counts two null values as equal through
        // Intrinsics.areEqual.
        if (cards == null) {
            return 0;
        }
        return cards.hashCode();
    }

    public String toString() {
        return NavArgsHelper.concat("DashboardCardRemote(cards=", this.cards, ")");
    }
}
