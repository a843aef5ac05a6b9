/*
 * Maps a category from Gson-parsed JSON into the domain Category, converting its nested items with
 * ItemRemote.toItem. Every field may be null after parsing; toCategory replaces null strings with
 * empty ones, a null position with 0 and a null items list with an empty list, so the Category it
 * builds never receives null. equals, hashCode and toString use the raw fields, including the
 * items list, whose comparison depends on ItemRemote's own equals and hashCode.
 */
package app.remote3;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.connectivity.model.Category;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class CategoryRemote {

    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "position")
    private Long position;
    @SerializedName(value = "items")
    private List<ItemRemote> items;
    @SerializedName(value = "icon")
    private String icon;

    public final Category toCategory() {
        String categoryId = id;
        if (categoryId == null) {
            categoryId = "";
        }

        String categoryName = name;
        if (categoryName == null) {
            categoryName = "";
        }

        long categoryPosition;
        // Auto-unboxes the Long; the null check before it is what prevents a NullPointerException
        // when position is absent.
        if (position != null) {
            categoryPosition = position;
        } else {
            categoryPosition = 0L;
        }

        List itemList = items;
        List saved;
        if (itemList != null) {
            Iterable source = (Iterable)itemList;
            // collectionSizeOrDefault uses the list's size as the initial capacity, so for a list
            // of 3 items the ArrayList is created with room for 3 and never grows.
            Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
            Iterator iterator = source.iterator();

            while(iterator.hasNext()) {
                // Elements are converted in order with duplicates kept; a null element inside the
                // items array would throw here, since toItem is called on it directly.
                mapped.add(((ItemRemote)iterator.next()).toItem());
            }

            saved = (List)mapped;
        } else {
            // A missing items list becomes EmptyList.INSTANCE, never null.
            saved = EmptyList.INSTANCE;
        }

        String categoryIcon = icon;
        if (categoryIcon == null) {
            categoryIcon = "";
        }

        // Argument order is id, name, position, items, icon; id, name and icon are all Strings, so
        // swapping any of them here would still compile.
        return new Category(categoryId, categoryName, categoryPosition, saved, categoryIcon);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryRemote that)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(position, that.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, that.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, that.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String value = id;
        int idHash;
        if (value == null) {
            idHash = 0;
        } else {
            idHash = value.hashCode();
        }

        int result = idHash * 31;
        value = name;
        int nameHash;
        if (value == null) {
            nameHash = 0;
        } else {
            nameHash = value.hashCode();
        }

        // Each step multiplies the running total by 31 before adding the next field's hash, in the
        // same field order equals compares them; a null field adds 0.
        result = (result + nameHash) * 31;
        Long positionValue = position;
        int positionHash;
        if (positionValue == null) {
            positionHash = 0;
        } else {
            positionHash = positionValue.hashCode();
        }

        result = (result + positionHash) * 31;
        List itemList = items;
        int itemsHash;
        if (itemList == null) {
            itemsHash = 0;
        } else {
            itemsHash = itemList.hashCode();
        }

        result = (result + itemsHash) * 31;
        value = icon;
        int iconHash;
        if (value == null) {
            iconHash = 0;
        } else {
            iconHash = value.hashCode();
        }

        return result + iconHash;
    }

    @Override
    public final String toString() {
        String categoryId = id;
        String categoryName = name;
        Long categoryPosition = position;
        List itemList = items;
        String categoryIcon = icon;
        StringBuilder builder = NavArgsHelper.startBuilder("CategoryRemote(id=", categoryId, ", name=", categoryName, ", position=");
        builder.append(categoryPosition);
        builder.append(", items=");
        builder.append(itemList);
        builder.append(", icon=");
        return NavArgsHelper.appendAndBuild(builder, categoryIcon, ")");
    }
}
