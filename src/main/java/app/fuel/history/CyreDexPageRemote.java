/*
 * JSON model of one page of remote history records, mapped by Gson through the serialized names,
 * with paging counts and summed CO2 economy and excess figures. The no-arg constructor sets every
 * number to zero and the list to an empty list, so fields absent from the JSON keep these
 * defaults. equals, hashCode and toString cover all seven fields. Getters expose only the list,
 * the page number, the two CO2 sums and the page count.
 */
package app.fuel.history;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CyreDexPageRemote {

    @SerializedName("data")
    private final List<CyreDexRemote> data;
    @SerializedName("currentPage")
    private int page;
    @SerializedName("sizePerPage")
    private final int sizePerPage;
    @SerializedName("totalCo2Economy")
    private final long totalCo2Economy;
    @SerializedName("totalCo2Excess")
    private final long totalCo2Excess;
    @SerializedName("totalElements")
    private int totalElements;
    @SerializedName("totalPages")
    private int totalPages;

    public CyreDexPageRemote() {
        EmptyList data = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(data, "data");
        this.page = 0;
        this.sizePerPage = 0;
        this.totalElements = 0;
        this.totalPages = 0;
        this.totalCo2Economy = 0L;
        this.totalCo2Excess = 0L;
        // hashCode calls data.hashCode() without a null check, so data must stay non-null.
        this.data = data;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CyreDexPageRemote)) return false;
        CyreDexPageRemote that = (CyreDexPageRemote) other;
        if (this.page != that.page) return false;
        if (this.sizePerPage != that.sizePerPage) return false;
        if (this.totalElements != that.totalElements) return false;
        if (this.totalPages != that.totalPages) return false;
        if (this.totalCo2Economy != that.totalCo2Economy) return false;
        if (this.totalCo2Excess != that.totalCo2Excess) return false;
        if (!Intrinsics.areEqual(this.data, that.data)) return false;
        return true;
    }

    public int hashCode() {
        // Folds fields with the usual multiplier of 31, in the same order as equals, so equal
        // pages hash equally.
        int result = Integer.hashCode(this.page);
        result = result * 31 + Integer.hashCode(this.sizePerPage);
        result = result * 31 + Integer.hashCode(this.totalElements);
        result = result * 31 + Integer.hashCode(this.totalPages);
        result = result * 31 + Long.hashCode(this.totalCo2Economy);
        result = result * 31 + Long.hashCode(this.totalCo2Excess);
        result = result * 31 + this.data.hashCode();
        return result;
    }

    public String toString() {
        // The labels differ from the JSON names: page for currentPage, itemsPerPage for
        // sizePerPage, totalOfItems for totalElements.
        return "CyreDexPagedListRemote(page=" + this.page + ", itemsPerPage=" + this.sizePerPage + ", totalOfItems=" + this.totalElements + ", totalOfPages=" + this.totalPages + ", totalCo2Economy=" + this.totalCo2Economy + ", totalCo2Excess=" + this.totalCo2Excess + ", data=" + this.data + ")";
    }

    // Getters
    public List<CyreDexRemote> getData() { return data; }
    public int getPage() { return page; }
    public long getTotalCo2Economy() { return totalCo2Economy; }
    public long getTotalCo2Excess() { return totalCo2Excess; }
    public int getTotalPages() { return totalPages; }
}
