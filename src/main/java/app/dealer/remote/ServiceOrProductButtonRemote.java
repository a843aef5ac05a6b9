/*
 * Gson model for a titled button with a nested action. toButton converts it into the domain
 * button, using "" for a missing title and an action of two empty strings for a missing action, so
 * neither part of the result is null. Equality and hashing cover both title and action.
 */
package app.dealer.remote;

import app.timeslot.ServiceOrProductButton;
import app.timeslot.ServiceOrProductButtonAction;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceOrProductButtonRemote {
    /**
     * Nested action object. When it is null, toButton supplies an empty action instead.
     */
    @SerializedName("action")
    private ServiceOrProductButtonActionRemote action;
    @SerializedName("title")
    private String title;

    /**
     * Title and action are resolved independently. A response with a title but no action still
     * yields a button whose action type and value are both "".
     */
    public final ServiceOrProductButton toButton() {
        String str;
        ServiceOrProductButtonAction serviceOrProductButtonAction;
        String str2 = this.title;
        if (str2 == null) {
            str = "";
        } else {
            str = str2;
        }
        ServiceOrProductButtonActionRemote serviceOrProductButtonActionRemote = this.action;
        // toAction already normalises the action's own fields, so this level only has to cover the
        // whole object being absent.
        if (serviceOrProductButtonActionRemote == null || (serviceOrProductButtonAction = serviceOrProductButtonActionRemote.toAction()) == null) {
            serviceOrProductButtonAction = new ServiceOrProductButtonAction("", "");
        }
        return new ServiceOrProductButton(str, serviceOrProductButtonAction);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceOrProductButtonRemote)) {
            return false;
        }
        ServiceOrProductButtonRemote serviceOrProductButtonRemote = (ServiceOrProductButtonRemote) obj;
        return Intrinsics.areEqual(this.title, serviceOrProductButtonRemote.title) && Intrinsics.areEqual(this.action, serviceOrProductButtonRemote.action);
    }

    /**
     * Hash is the title hash times 31 plus the action hash, each 0 when null.
     */
    @Override
    public final int hashCode() {
        String str = this.title;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        ServiceOrProductButtonActionRemote serviceOrProductButtonActionRemote = this.action;
        return hashCode + (serviceOrProductButtonActionRemote != null ? serviceOrProductButtonActionRemote.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ServiceOrProductButtonRemote(title=" + this.title + ", action=" + this.action + ")";
    }
}
