/*
 * Gson-mapped page of a remote list: the items plus page number, page size and totals, each tied
 * to its JSON key by SerializedName. The no-argument constructor gives an empty page with every
 * counter at zero; Gson can use it, so keys absent from the JSON keep those defaults. Equality and
 * hashing span all five fields.
 */
package ui.support;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;
import hashing.HashCombiner;

public final class PagedListRemote<T> {
    /**
     * Gson writes this field by reflection, so a JSON null can reach it despite the constructor's
     * non-null check.
     */
    @SerializedName("data")
    private final List<T> data;
    @SerializedName("sizePerPage")
    private final int itemsPerPage;
    @SerializedName("currentPage")
    private int page;
    @SerializedName("totalElements")
    private int totalOfItems;
    @SerializedName("totalPages")
    private int totalOfPages;

    /**
     * data is null-checked and then stored without copying; the unchecked cast only narrows the
     * element type for getData.
     */
    public PagedListRemote(int page, List<? extends T> data, int itemsPerPage, int totalOfItems, int totalOfPages) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.page = page;
        this.data = (List<T>) data;
        this.itemsPerPage = itemsPerPage;
        this.totalOfItems = totalOfItems;
        this.totalOfPages = totalOfPages;
    }

    public PagedListRemote() {
        // EmptyList.INSTANCE is Kotlin's shared empty list, so a default page has no items and
        // zero totals.
        this(0, EmptyList.INSTANCE, 0, 0, 0);
    }

    public final List<T> getData() {
        return this.data;
    }

    public final int getItemsPerPage() {
        return this.itemsPerPage;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getTotalOfItems() {
        return this.totalOfItems;
    }

    public final int getTotalOfPages() {
        return this.totalOfPages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagedListRemote)) {
            return false;
        }
        PagedListRemote pagedListRemote = (PagedListRemote) obj;
        if (this.page != pagedListRemote.page) {
            return false;
        }
        // Compared through List.equals, element by element, so pages match only when T implements
        // equals meaningfully.
        if (!Intrinsics.areEqual(this.data, pagedListRemote.data)) {
            return false;
        }
        if (this.itemsPerPage != pagedListRemote.itemsPerPage) {
            return false;
        }
        if (this.totalOfItems != pagedListRemote.totalOfItems) {
            return false;
        }
        if (this.totalOfPages != pagedListRemote.totalOfPages) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // page hash*31 is folded with data, itemsPerPage and totalOfItems in turn through
        // HashCombiner.combineHash with multiplier 31, and the totalOfPages hash is added at the
        // end.
        return Integer.hashCode(this.totalOfPages) + HashCombiner.combineHash(this.totalOfItems, HashCombiner.combineHash(this.itemsPerPage, HashCombiner.combineHash(this.data, Integer.hashCode(this.page) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PagedListRemote(page=");
        sb.append(this.page);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", itemsPerPage=");
        sb.append(this.itemsPerPage);
        sb.append(", totalOfItems=");
        sb.append(this.totalOfItems);
        sb.append(", totalOfPages=");
        return NavArgsHelper.appendAndBuild(sb, this.totalOfPages, ")");
    }
}
