package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import loyalty.model.LoyaltyButton;
import loyalty.model.LoyaltyButtonAction;

public final class LoyaltyButtonRemote {
    @SerializedName("action")
    private LoyaltyButtonActionRemote action;
    @SerializedName("title")
    private String title;

    public final LoyaltyButton toDomain() {
        String title = this.title;
        if (title == null) {
            title = "";
        }
        LoyaltyButtonActionRemote action = this.action;
        LoyaltyButtonAction domain = action != null ? action.toDomain() : new LoyaltyButtonAction("", "");
        return new LoyaltyButton(title, domain);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyButtonRemote)) {
            return false;
        }
        LoyaltyButtonRemote loyaltyButtonRemote = (LoyaltyButtonRemote) obj;
        return Intrinsics.areEqual(this.title, loyaltyButtonRemote.title) && Intrinsics.areEqual(this.action, loyaltyButtonRemote.action);
    }

    /**
     * Returns the title hash times 31 plus the action's hash, each counted as 0 when null. The
     * action's part comes from LoyaltyButtonActionRemote.hashCode, which matches equals comparing
     * the action by value.
     */
    public int hashCode() {
        String title = this.title;
        int actionHash = 0;
        int titlePart = (title == null ? 0 : title.hashCode()) * 31;
        LoyaltyButtonActionRemote action = this.action;
        if (action != null) {
            actionHash = action.hashCode();
        }
        return titlePart + actionHash;
    }

    public String toString() {
        String title = this.title;
        LoyaltyButtonActionRemote action = this.action;
        return "LoyaltyButtonRemote(title=" + title + ", action=" + action + ")";
    }
}
