package app.dealer.remote;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionAppender;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.text.StringsKt;


import store.PelvizoStoreData;

import kotlin.collections.CollectionsKt;
import hashing.HashCombiner;

public final class PelvizoStoreDataRemote {

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("brand")
    private final PelvizoBrandRemote brand;

    @SerializedName("categories")
    private final List<PelvizoCategoryRemote> categories;

    @SerializedName("banner1")
    private final String banner1;

    @SerializedName("banner2")
    private final String banner2;

    @SerializedName("banner3")
    private final String banner3;

    public PelvizoStoreDataRemote() {
        this.id = null;
        this.name = null;
        this.brand = null;
        this.categories = EmptyList.INSTANCE;
        this.banner1 = null;
        this.banner2 = null;
        this.banner3 = null;
    }

    public final PelvizoStoreData toDomainStoreData() {
        String it;
        String it3;
        String it5;
        // Only non-blank banners are kept.
        ListBuilder finalBanners = (ListBuilder) CollectionsKt.createListBuilder();
        String str = this.banner1;
        String str2 = null;
        // Each banner goes from null to "", then through a blank check back to null, so null, ""
        // and whitespace-only text are all skipped.
        if (str == null) {
            it = "";
        } else {
            it = str;
        }
        if (StringsKt.isBlank(it)) {
            it = null;
        }
        if (it != null) {
            finalBanners.add(it);
        }
        String str3 = this.banner2;
        if (str3 == null) {
            it3 = "";
        } else {
            it3 = str3;
        }
        if (StringsKt.isBlank(it3)) {
            it3 = null;
        }
        if (it3 != null) {
            finalBanners.add(it3);
        }
        String str4 = this.banner3;
        if (str4 == null) {
            it5 = "";
        } else {
            it5 = str4;
        }
        // banner3 uses the negated check but keeps the same rule, leaving str2 null when the text
        // is blank.
        if (!StringsKt.isBlank(it5)) {
            str2 = it5;
        }
        if (str2 != null) {
            finalBanners.add(str2);
        }
        // Example: banner1 "a.png", banner2 null and banner3 " " give the one-element list
        // ["a.png"]; three blank banners give an empty list.
        ListBuilder detachBanners = (ListBuilder) CollectionsKt.build(finalBanners);
        // Flattens the items of all categories into one product list.
        Iterable categories2 = this.categories;
        Collection destination = new ArrayList();
        Iterator<PelvizoCategoryRemote> it6 = categories2.iterator();
        while (it6.hasNext()) {
            List<PelvizoItemRemote> items = it6.next().getItems();
            // A category whose items are null adds nothing rather than failing.
            if (items == null) {
                items = EmptyList.INSTANCE;
            }
            // Items are appended in their list order after those of earlier categories; duplicates
            // across categories are kept.
            CollectionAppender.addAll(destination, items);
        }
        Iterable destination2 = (List) destination;
        // Sized to the flattened count, with 10 used as the fallback only for an Iterable that is
        // not a Collection.
        Collection destination3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(destination2, 10));
        Iterator<PelvizoItemRemote> it8 = destination2.iterator();
        while (it8.hasNext()) {
            destination3.add(it8.next().toDomainItem());
        }
        return new PelvizoStoreData(detachBanners, (ArrayList) destination3);
    }

    /**
     * Compares all seven fields; categories are compared element by element through
     * PelvizoCategoryRemote.equals.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PelvizoStoreDataRemote)) {
            return false;
        }
        PelvizoStoreDataRemote pelvizoStoreDataRemote = (PelvizoStoreDataRemote) object;
        if (!Intrinsics.areEqual(this.id, pelvizoStoreDataRemote.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, pelvizoStoreDataRemote.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, pelvizoStoreDataRemote.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, pelvizoStoreDataRemote.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banner1, pelvizoStoreDataRemote.banner1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banner2, pelvizoStoreDataRemote.banner2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banner3, pelvizoStoreDataRemote.banner3)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.id;
        int i5 = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        PelvizoBrandRemote pelvizoBrandRemote = this.brand;
        // The categories hash is folded in through HashCombiner between brand and banner1; the
        // other fields follow the usual 31-based form, reading null as 0.
        int b = HashCombiner.combineHash(this.categories, (hashCode2 + (pelvizoBrandRemote == null ? 0 : pelvizoBrandRemote.hashCode())) * 31, 31);
        String str3 = this.banner1;
        int hashCode3 = (b + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.banner2;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.banner3;
        if (str5 != null) {
            i5 = str5.hashCode();
        }
        return hashCode4 + i5;
    }

    public String toString() {
        String str = this.id;
        String str2 = this.name;
        PelvizoBrandRemote pelvizoBrandRemote = this.brand;
        List<PelvizoCategoryRemote> list = this.categories;
        String str3 = this.banner1;
        String str4 = this.banner2;
        String str5 = this.banner3;
        // Prints all seven fields in declaration order, with brand and categories appended through
        // their own toString.
        StringBuilder g = NavArgsHelper.startBuilder("PelvizoStoreDataRemote(id=", str, ", name=", str2, ", brand=");
        g.append(pelvizoBrandRemote);
        g.append(", categories=");
        g.append(list);
        g.append(", banner1=");
        NavArgsHelper.appendFields(g, str3, ", banner2=", str4, ", banner3=");
        return NavArgsHelper.appendAndBuild(g, str5, ")");
    }
}
