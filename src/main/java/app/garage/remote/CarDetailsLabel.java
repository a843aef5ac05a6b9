/*
 * Holds one car-details label as Gson reads it from the JSON keys title, value and copyable, and
 * gives it value-based equality, hashing and a text form; a field stays null when its key is
 * absent.
 */
package app.garage.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class CarDetailsLabel {
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;
    @SerializedName("copyable")
    private Boolean copyable;

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    public final Boolean getCopyable() {
        return this.copyable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarDetailsLabel)) {
            return false;
        }
        CarDetailsLabel carDetailsLabel = (CarDetailsLabel) obj;
        // Intrinsics.areEqual is null-safe, so two labels whose titles are both null still count
        // as equal on that field.
        return Intrinsics.areEqual(this.title, carDetailsLabel.title) && Intrinsics.areEqual(this.value, carDetailsLabel.value) && Intrinsics.areEqual(this.copyable, carDetailsLabel.copyable);
    }

    public int hashCode() {
        // A null field counts as 0, and the three hashes combine as (title * 31 + value) * 31 +
        // copyable, so labels that are equal under equals hash alike.
        return ((((this.title == null ? 0 : this.title.hashCode()) * 31) + (this.value == null ? 0 : this.value.hashCode())) * 31) + (this.copyable == null ? 0 : this.copyable.hashCode());
    }

    public String toString() {
        // StringBuilder.append prints a null copyable as the text null.
        return NavArgsHelper.startBuilder("CarDetailsLabelsResponseRemote(title=", this.title, ", value=", this.value, ", copyable=")
                .append(this.copyable).append(")").toString();
    }
}
