package app.tag.remote;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tagrequest.model.TagRequest;
import kotlin.collections.CollectionsKt;

public final class TagRequestRemote {

    @SerializedName("tagRequestList")
    private List<TagRequestListRemote> tagRequestList;

    public final List<TagRequestListRemote> getTagRequestList() {
        return this.tagRequestList;
    }

    public final TagRequest toDomain() {
        List<TagRequestListRemote> requestList = this.tagRequestList;
        // Preallocates one slot per request when the list is a Collection; an empty list yields an
        // empty TagRequest.
        ArrayList domainRequests = new ArrayList(CollectionsKt.collectionSizeOrDefault(requestList, 10));
        Iterator<TagRequestListRemote> it = requestList.iterator();
        while (it.hasNext()) {
            domainRequests.add(((TagRequestListRemote) it.next()).toDomain());
        }
        return new TagRequest(domainRequests);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Anything that is not a TagRequestRemote is unequal; otherwise the two lists are compared
        // element by element.
        return (obj instanceof TagRequestRemote) && Intrinsics.areEqual(this.tagRequestList, ((TagRequestRemote) obj).tagRequestList);
    }

    @Override
    public int hashCode() {
        return this.tagRequestList.hashCode();
    }

    @Override
    public String toString() {
        return "TagRequestRemote(tagRequestList=" + this.tagRequestList + ")";
    }
}
