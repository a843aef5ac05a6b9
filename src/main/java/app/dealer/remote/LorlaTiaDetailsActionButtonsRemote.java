/*
 * Carries the target of a details button as read from JSON: a type, a latitude and a longitude
 * kept as text, and an external link. LorlaTiaDetailsActionRemote reads the three getters to build
 * a domain button; type is read only by equals, hashCode and toString.
 */
package app.dealer.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;



public final class LorlaTiaDetailsActionButtonsRemote {

    @SerializedName("type")
    private String type;

    /**
     * Latitude and longitude stay Strings here; LorlaTiaDetailsActionRemote parses them to doubles
     * and uses 0.0 when a value is missing or the parser returns null.
     */
    @SerializedName("lat")
    private String lat;

    @SerializedName("lon")
    private String lon;

    @SerializedName("external_link")
    private String externalLink;

    public final String getExternalLink() {
        return this.externalLink;
    }

    public final String getLat() {
        return this.lat;
    }

    public final String getLon() {
        return this.lon;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LorlaTiaDetailsActionButtonsRemote)) {
            return false;
        }
        LorlaTiaDetailsActionButtonsRemote lorlaTiaDetailsActionButtonsRemote = (LorlaTiaDetailsActionButtonsRemote) object;
        if (!Intrinsics.areEqual(this.type, lorlaTiaDetailsActionButtonsRemote.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lat, lorlaTiaDetailsActionButtonsRemote.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lon, lorlaTiaDetailsActionButtonsRemote.lon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalLink, lorlaTiaDetailsActionButtonsRemote.externalLink)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-based hash over type, lat, lon and externalLink in that order, reading null as
     * 0; for example, all four null gives 0.
     */
    public int hashCode() {
        String str = this.type;
        int i5 = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.lat;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.lon;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.externalLink;
        if (str4 != null) {
            i5 = str4.hashCode();
        }
        return hashCode3 + i5;
    }

    public String toString() {
        // The label printed for type reads typeAction, not the JSON key.
        StringBuilder g = NavArgsHelper.startBuilder("LorlaTiaDetailsActionButtonsRemote(typeAction=", this.type, ", lat=", this.lat, ", lon=");
        return NavArgsHelper.finish(g, this.lon, ", externalLink=", this.externalLink, ")");
    }
}
