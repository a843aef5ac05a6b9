/*
 * Gson-mapped component with a "type" string and a "content" object. toModel turns type into a
 * TitleEnum by name and converts content through ContentComponentsRemote.toModel.
 */
package app.connectivity.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.connectivity.model.Components;
import com.zaldetra.cart.connectivity.util.TitleEnum;
import com.google.gson.annotations.SerializedName;

public final class ComponentsRemote {
    @SerializedName("type")
    private String type;

    @SerializedName("content")
    private ContentComponentsRemote content;

    public final Components toModel() {
        // type must exactly spell a TitleEnum constant name, case included, and content must be
        // present.
        return new Components(TitleEnum.valueOf(type), content.toModel());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComponentsRemote)) return false;
        ComponentsRemote o = (ComponentsRemote) other;
        if (!Intrinsics.areEqual(type, o.type)) return false;
        if (!Intrinsics.areEqual(content, o.content)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with content hash 5 and type hash 2, the result is 5 + 2 * 31 = 67. Both fields
        // must be non-null here.
        return content.hashCode() + (type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = type;

        ContentComponentsRemote contentComponentsRemote = content;

        StringBuilder sb = new StringBuilder();
        // The type string is printed under the label titleEnum.
        sb.append("ComponentsRemote(titleEnum=");
        sb.append(str);
        sb.append(", content=");
        sb.append(contentComponentsRemote);
        sb.append(")");
        return sb.toString();
    }
}
