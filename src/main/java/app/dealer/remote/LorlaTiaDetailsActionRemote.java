package app.dealer.remote;

import app.timeslot.LorlaTiaDetailsButton;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.location.models.DeviceLocation;
import com.google.gson.annotations.SerializedName;

import numbers.DoubleParser;

public final class LorlaTiaDetailsActionRemote {

    @SerializedName("title")
    private String title;

    @SerializedName("action")
    private LorlaTiaDetailsActionButtonsRemote action;

    /**
     * A null action gives a location of 0.0, 0.0 and an empty link; the title is kept either way.
     */
    public final LorlaTiaDetailsButton toDomainAction() {
        LorlaTiaDetailsActionButtonsRemote actionRemote = this.action;
        // d holds the longitude; both coordinates start at 0.0 and keep that value when the
        // action, the text or the parsed value is null.
        double d = 0.0d;
        double latitude = 0.0d;
        if (actionRemote != null) {
            String it = actionRemote.getLat();
            if (it != null) {
                // Example: lat "-23.5" parses to -23.5; when DoubleParser.parse returns null, the
                // latitude stays 0.0.
                Double valueOf = DoubleParser.parse(it);
                if (valueOf != null) {
                    latitude = valueOf.doubleValue();
                }
            }
        }
        LorlaTiaDetailsActionButtonsRemote actionRemote2 = this.action;
        if (actionRemote2 != null) {
            String it2 = actionRemote2.getLon();
            if (it2 != null) {
                Double valueOf2 = DoubleParser.parse(it2);
                if (valueOf2 != null) {
                    d = valueOf2.doubleValue();
                }
            }
        }
        // Latitude goes first and longitude second, matching the order in which the two were
        // parsed above.
        DeviceLocation location = new DeviceLocation(latitude, d);
        String title2 = this.title;
        if (title2 == null) {
            title2 = "";
        }
        LorlaTiaDetailsActionButtonsRemote actionRemote3 = this.action;
        String externalLink = actionRemote3 != null ? actionRemote3.getExternalLink() : null;
        String link = externalLink == null ? "" : externalLink;
        return new LorlaTiaDetailsButton(title2, link, location);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LorlaTiaDetailsActionRemote)) {
            return false;
        }
        LorlaTiaDetailsActionRemote lorlaTiaDetailsActionRemote = (LorlaTiaDetailsActionRemote) object;
        if (!Intrinsics.areEqual(this.title, lorlaTiaDetailsActionRemote.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, lorlaTiaDetailsActionRemote.action)) {
            return false;
        }
        return true;
    }

    /**
     * 31-based hash of title and action, using the action's own hashCode and reading nulls as 0.
     */
    public int hashCode() {
        String str = this.title;
        int i5 = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        LorlaTiaDetailsActionButtonsRemote lorlaTiaDetailsActionButtonsRemote = this.action;
        if (lorlaTiaDetailsActionButtonsRemote != null) {
            i5 = lorlaTiaDetailsActionButtonsRemote.hashCode();
        }
        return hashCode + i5;
    }

    public String toString() {
        return "LorlaTiaDetailsActionRemote(title=" + this.title + ", actionType=" + this.action + ")";
    }
}
