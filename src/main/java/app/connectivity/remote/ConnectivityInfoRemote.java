/*
 * Gson-mapped top-level record with a header image string, a list of components and an actions
 * object. toModel builds a ConnectivityInfo in three steps: it passes headerImage through
 * unchanged, converts each ComponentsRemote in list order through its own toModel, and converts
 * actions through ButtonTypeRemote.toModel. components and actions must be present, while
 * headerImage may be null.
 */
package app.connectivity.remote;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.connectivity.model.ButtonType;
import com.zaldetra.cart.connectivity.model.Components;
import com.zaldetra.cart.connectivity.model.ConnectivityInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import hashing.HashCombiner;


public final class ConnectivityInfoRemote {
    @SerializedName("headerImage")
    private String headerImage;

    @SerializedName("components")
    private List<ComponentsRemote> components;

    @SerializedName("actions")
    private ButtonTypeRemote actions;

    public final ConnectivityInfo toModel() {

        String str = headerImage;

        List<ComponentsRemote> componentsRemoteList = components;

        Iterable iterable = componentsRemoteList;
        // collectionSizeOrDefault returns the list size for a Collection and 10 otherwise, so the
        // result list is sized once up front.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // If any component fails to convert, for example on a type that names no TitleEnum
            // constant, the exception ends the whole conversion and no partial model is returned.
            arrayList.add(((ComponentsRemote) iterator.next()).toModel());
        }

        ButtonType buttonType = actions.toModel();

        return new ConnectivityInfo(str, (List<Components>) arrayList, buttonType);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectivityInfoRemote)) return false;
        ConnectivityInfoRemote o = (ConnectivityInfoRemote) other;
        if (!Intrinsics.areEqual(headerImage, o.headerImage)) return false;
        if (!Intrinsics.areEqual(components, o.components)) return false;
        if (!Intrinsics.areEqual(actions, o.actions)) return false;
        return true;
    }

    public final int hashCode() {
        String str = this.headerImage;
        // A null headerImage contributes 0. Its hash is multiplied by 31 before HashCombiner folds
        // in the components list, and the actions hash is added last, so actions must be non-null.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<ComponentsRemote> componentsRemoteList = components;
        return actions.hashCode() + HashCombiner.combineHash(componentsRemoteList, iHashCode, 31);
    }

    public final String toString() {
        String str = headerImage;

        List componentsRemoteList = components;

        ButtonTypeRemote buttonTypeRemote = actions;

        StringBuilder sb = new StringBuilder();
        sb.append("ConnectivityInfoRemote(headerImage=");
        sb.append(str);
        sb.append(", components=");
        sb.append(componentsRemoteList);
        sb.append(", actions=");
        sb.append(buttonTypeRemote);
        sb.append(")");
        return sb.toString();
    }
}
