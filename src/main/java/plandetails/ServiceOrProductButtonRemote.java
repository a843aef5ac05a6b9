/*
 * Holds a button's title and nested action from the payload and converts both into a
 * ServiceOrProductButton, with equality, hashing and toString over the two fields.
 */
package plandetails;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import domain.ServiceOrProductButton;
import domain.ServiceOrProductButtonAction;

public final class ServiceOrProductButtonRemote {

    @SerializedName("title")
    private String title;

    @SerializedName("action")
    private ServiceOrProductButtonActionRemote action;

    public final ServiceOrProductButton toDomain() {
        String title = this.title;
        String titleOrEmpty = title == null ? "" : title;
        ServiceOrProductButtonActionRemote action = this.action;
        // A missing action object yields the same action, two empty strings, as an action object
        // whose type and value are both absent, so callers can't tell the two payloads apart.
        return new ServiceOrProductButton(titleOrEmpty, action != null ? action.toDomain() : new ServiceOrProductButtonAction("", ""));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceOrProductButtonRemote)) {
            return false;
        }
        ServiceOrProductButtonRemote serviceOrProductButtonRemote = (ServiceOrProductButtonRemote) other;
        // The action is compared through its own equals, which checks type and value.
        return Intrinsics.areEqual(this.title, serviceOrProductButtonRemote.title) && Intrinsics.areEqual(this.action, serviceOrProductButtonRemote.action);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        ServiceOrProductButtonActionRemote serviceOrProductButtonActionRemote = this.action;
        // Title hash times 31 plus the action's hash, with null counting as 0.
        return titleHash + (serviceOrProductButtonActionRemote == null ? 0 : serviceOrProductButtonActionRemote.hashCode());
    }

    @Override
    public final String toString() {
        return "ServiceOrProductButtonRemote(title=" + this.title + ", action=" + this.action + ")";
    }
}
