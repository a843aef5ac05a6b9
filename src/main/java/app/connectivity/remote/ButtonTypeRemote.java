/*
 * Gson-mapped holder for the "primaryButton" JSON object that converts to a ButtonType by
 * delegating to PrimaryButtonRemote.toModel. equals, hashCode and toString all use that one field.
 */
package app.connectivity.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.connectivity.model.ButtonType;
import com.google.gson.annotations.SerializedName;

public final class ButtonTypeRemote {
    @SerializedName("primaryButton")
    private PrimaryButtonRemote primaryButton;

    public final ButtonType toModel() {
        // Calls through primaryButton directly, so the JSON must have contained it.
        return new ButtonType(primaryButton.toModel());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ButtonTypeRemote)) return false;
        ButtonTypeRemote o = (ButtonTypeRemote) other;
        if (!Intrinsics.areEqual(primaryButton, o.primaryButton)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which treats two nulls as equal, this dereferences primaryButton and
        // needs it set.
        return primaryButton.hashCode();
    }

    @Override
    public final String toString() {
        PrimaryButtonRemote primaryButtonRemote = primaryButton;

        StringBuilder sb = new StringBuilder();
        sb.append("ButtonTypeRemote(primaryButton=");
        sb.append(primaryButtonRemote);
        sb.append(")");
        return sb.toString();
    }
}
