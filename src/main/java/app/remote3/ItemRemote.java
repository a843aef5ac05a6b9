/*
 * Maps one item from Gson-parsed JSON into the domain Item, delegating its description card to
 * DetailsRemote.ItemDescriptionRemote and each detail row to DetailsRemote.toDetails. toItem reads
 * every field once, swapping null strings for empty ones, a missing description for an all-empty
 * ItemDescription and a missing details list for an empty list, then passes eleven values to Item
 * in a fixed order. CategoryRemote.toCategory calls toItem for each element of its items list.
 * equals, hashCode and toString compare, hash and print the raw nullable fields.
 */
package app.remote3;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.connectivity.model.Action;
import com.zaldetra.cart.connectivity.model.ActionButton;
import com.zaldetra.cart.connectivity.model.Item;
import com.zaldetra.cart.connectivity.model.ItemDescription;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class ItemRemote {

    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "externalUrl")
    private String externalUrl;
    @SerializedName(value = "telephone")
    private String telephone;
    /**
     * Nested description card; when it is absent, toItem builds a placeholder rather than passing
     * null.
     */
    @SerializedName(value = "itemDescription")
    private DetailsRemote.ItemDescriptionRemote itemDescription;
    @SerializedName(value = "details")
    private List<DetailsRemote> details;
    @SerializedName(value = "image")
    private String image;
    /**
     * cashValue, installmentsNumber and installmentValue are kept as strings exactly as received;
     * nothing here parses them as numbers.
     */
    @SerializedName(value = "cashValue")
    private String cashValue;
    @SerializedName(value = "installmentsNumber")
    private String installmentsNumber;
    @SerializedName(value = "installmentValue")
    private String installmentValue;

    public final Item toItem() {
        String itemId = id;
        if (itemId == null) {
            itemId = "";
        }

        String itemName = name;
        if (itemName == null) {
            itemName = "";
        }

        String itemText = description;
        if (itemText == null) {
            itemText = "";
        }

        // url, phone and the later image string pass through unchanged apart from the empty-string
        // default; no format check is made.
        String url = externalUrl;
        if (url == null) {
            url = "";
        }

        String phone = telephone;
        if (phone == null) {
            phone = "";
        }

        ItemDescription descriptionModel;
        DetailsRemote.ItemDescriptionRemote descriptionRemote = itemDescription;
        if (descriptionRemote != null) {
            descriptionModel = descriptionRemote.toItemDescription();
        } else {
            // Fallback with five empty strings and two empty buttons, the same content
            // ItemDescriptionRemote.toItemDescription produces for a JSON object with no keys, so
            // an absent card and an empty card convert alike.
            descriptionModel = new ItemDescription("", "", "", "", "", new ActionButton("", new Action("", "")), new ActionButton("", new Action("", "")));
        }

        // Each element gets toDetails called on it, so elements must be non-null. Order and
        // duplicates are kept. A missing list becomes EmptyList.INSTANCE.
        List detailList = details;
        List detailModels;
        if (detailList != null) {
            Iterable source = (Iterable)detailList;
            // Presized to the list's size through collectionSizeOrDefault, so a list of 4 details
            // gives an ArrayList with capacity 4.
            Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
            Iterator iterator = source.iterator();

            while(iterator.hasNext()) {
                mapped.add(((DetailsRemote)iterator.next()).toDetails());
            }

            detailModels = (List)mapped;
        } else {
            detailModels = EmptyList.INSTANCE;
        }

        String imageUrl = image;
        if (imageUrl == null) {
            imageUrl = "";
        }

        String cash = cashValue;
        if (cash == null) {
            cash = "";
        }

        String installments = installmentsNumber;
        if (installments == null) {
            installments = "";
        }

        String installment = installmentValue;
        if (installment == null) {
            installment = "";
        }

        // Item takes id, name, description, externalUrl, telephone, descriptionModel, details,
        // image, cashValue, installmentsNumber, installmentValue; most are Strings, so a
        // positional swap would compile and go unnoticed.
        return new Item(itemId, itemName, itemText, url, phone, descriptionModel, detailModels, imageUrl, cash, installments, installment);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The pattern-matching instanceof rejects null and other types before any field access;
        // the eleven fields are then compared in declaration order, with the nested description
        // and the details list compared through their own equals.
        if (!(other instanceof ItemRemote that)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(externalUrl, that.externalUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(telephone, that.telephone)) {
            return false;
        }
        if (!Intrinsics.areEqual(itemDescription, that.itemDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(details, that.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, that.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(cashValue, that.cashValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(installmentsNumber, that.installmentsNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(installmentValue, that.installmentValue)) {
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

        // A 31-based fold over the eleven fields in declaration order, each null counted as 0;
        // fieldHash and objectHash are reused as scratch, and each is added to result before it is
        // overwritten.
        int result = idHash * 31;
        value = name;
        int fieldHash;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        value = description;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        value = externalUrl;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        value = telephone;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        DetailsRemote.ItemDescriptionRemote descriptionRemote = this.itemDescription;
        int objectHash;
        if (descriptionRemote == null) {
            objectHash = 0;
        } else {
            objectHash = descriptionRemote.hashCode();
        }

        // The details list contributes List.hashCode, which combines each DetailsRemote.hashCode
        // in order, so reordering the same rows changes the hash.
        result = (result + objectHash) * 31;
        List detailList = this.details;
        if (detailList == null) {
            objectHash = 0;
        } else {
            objectHash = detailList.hashCode();
        }

        result = (result + objectHash) * 31;
        value = this.image;
        if (value == null) {
            objectHash = 0;
        } else {
            objectHash = value.hashCode();
        }

        result = (result + objectHash) * 31;
        value = this.cashValue;
        if (value == null) {
            objectHash = 0;
        } else {
            objectHash = value.hashCode();
        }

        result = (result + objectHash) * 31;
        value = this.installmentsNumber;
        if (value == null) {
            objectHash = 0;
        } else {
            objectHash = value.hashCode();
        }

        result = (result + objectHash) * 31;
        value = this.installmentValue;
        if (value == null) {
            objectHash = 0;
        } else {
            objectHash = value.hashCode();
        }

        return result + objectHash;
    }

    @Override
    public final String toString() {
        String itemId = id;
        String itemName = name;
        String itemText = description;
        String url = externalUrl;
        String phone = telephone;
        DetailsRemote.ItemDescriptionRemote descriptionRemote = itemDescription;
        List detailList = details;
        String imageUrl = image;
        String cash = cashValue;
        String installments = installmentsNumber;
        String installment = installmentValue;
        // Builds the string in field order, partly through NavArgsHelper and partly through direct
        // StringBuilder appends; the nested description and the details list print through their
        // own toString.
        StringBuilder builder = NavArgsHelper.startBuilder("ItemRemote(id=", itemId, ", name=", itemName, ", description=");
        NavArgsHelper.appendFields(builder, itemText, ", externalUrl=", url, ", telephone=");
        builder.append(phone);
        builder.append(", itemDescription=");
        builder.append(descriptionRemote);
        builder.append(", details=");
        builder.append(detailList);
        builder.append(", image=");
        builder.append(imageUrl);
        builder.append(", cashValue=");
        NavArgsHelper.appendFields(builder, cash, ", installmentsNumber=", installments, ", installmentValue=");
        return NavArgsHelper.appendAndBuild(builder, installment, ")");
    }
}
