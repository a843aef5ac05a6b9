/*
 * Models a screen response as a nullable header title plus a nullable list of ComponentRemote
 * entries. Equality, hash and string form all combine exactly these two fields in the same order,
 * and the getters return the stored references as they are.
 */
package app.commonui.remote;


import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CommonUiResponseRemote {
    @SerializedName("screenHeaderTitle")
    private String screenHeaderTitle;
    @SerializedName("components")
    private List<ComponentRemote> components;

    public final List<ComponentRemote> getComponents() {
        return this.components;
    }

    public final String getScreenHeaderTitle() {
        return this.screenHeaderTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommonUiResponseRemote)) {
            return false;
        }
        CommonUiResponseRemote response = (CommonUiResponseRemote) other;
        // List equality goes element by element in order, so the same components in a different
        // order make two responses unequal.
        return Intrinsics.areEqual(this.screenHeaderTitle, response.screenHeaderTitle) && Intrinsics.areEqual(this.components, response.components);
    }

    @Override
    public final int hashCode() {
        String screenHeaderTitle = this.screenHeaderTitle;
        // The title hash is multiplied by 31 before the list hash is added, and a null title with
        // a null list gives 0.
        int hashCode = (screenHeaderTitle == null ? 0 : screenHeaderTitle.hashCode()) * 31;
        List<ComponentRemote> components = this.components;
        return hashCode + (components != null ? components.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CommonUiResponseRemote(screenHeaderTitle=" + this.screenHeaderTitle + ", components=" + this.components + ")";
    }
}
