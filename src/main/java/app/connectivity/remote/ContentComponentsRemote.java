/*
 * Gson-mapped content block with an optional title, an optional text and an optional list of
 * feature entries. toModel replaces missing strings with "" and converts each
 * ContentFeaturesRemote, in order, through its own toModel into an ArrayList of ContentFeatures.
 * As a result, no null is passed to ContentComponents for these three values. equals, hashCode and
 * toString also accept null fields.
 */
package app.connectivity.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.connectivity.model.ContentComponents;
import com.zaldetra.cart.connectivity.model.ContentFeatures;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;


import kotlin.collections.CollectionsKt;
import app.bootstrap.NavArgsHelper;

public final class ContentComponentsRemote {
    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    @SerializedName("features")
    private List<ContentFeaturesRemote> features;

    /**
     * Every field is optional: a missing title or text becomes "", and missing features fall back
     * to EmptyList.INSTANCE.
     */
    public final ContentComponents toModel() {
        String str = title;
        if (str == null) str = "";

        String str2 = text;
        if (str2 == null) str2 = "";

        List<ContentFeaturesRemote> list = features;
        if (list == null) list = EmptyList.INSTANCE;

        Iterable iterable = list;
        // The list is pre-sized to the feature count. With no features the loop does not run, and
        // the model gets an empty ArrayList.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((ContentFeaturesRemote) iterator.next()).toModel());
        }

        return new ContentComponents(str, str2, (ArrayList<ContentFeatures>) arrayList);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentComponentsRemote)) return false;
        ContentComponentsRemote o = (ContentComponentsRemote) other;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        if (!Intrinsics.areEqual(text, o.text)) return false;
        if (!Intrinsics.areEqual(features, o.features)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = title;

        String str2 = text;

        List<ContentFeaturesRemote> list = features;

        // Nulls count as 0. Example: title null, text "a" (hash 97) and features null give ((0 *
        // 31) + 97) * 31 + 0 = 3007.
        return (list != null ? list.hashCode() : 0) + ((((str != null ? str.hashCode() : 0) * 31) + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = title;

        String str2 = text;

        List list = features;

        // The pieces are handed to NavArgsHelper in display order: title, then text, then
        // features, then the closing parenthesis.
        return NavArgsHelper.appendAndBuild(
                NavArgsHelper.startBuilder("ContentComponentsRemote(title=", str, ", text=", str2, ", features="),
                list, ")");
    }
}
