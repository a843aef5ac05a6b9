/*
 * Converts a remote product into the domain Product and attaches the given category. Remote groups
 * are first filtered to those AttachmentType accepts. Each remaining group becomes a
 * SubProductList, and its options become SubProduct entries tagged with the group's resolved type.
 * A missing description, image URL or selected quantity becomes an empty string or zero, and
 * prices go through toPrice.
 */
package com.zaldetra.cart.food.model;

import kotlin.jvm.internal.Intrinsics;

import app.remote.AttachmentRemote;
import app.remote.ProductRemote;
import app.remote.SubProductRemote;


import java.util.ArrayList;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

public final class ProductMapperKt {
    /**
     * category is not null-checked here and is passed to Product unchanged.
     */
    public static final Product toProduct(ProductRemote $this$toProduct, ProductCategory category) {
        Intrinsics.checkNotNullParameter($this$toProduct, "<this>");
        String productId = $this$toProduct.getId();
        String externalId = $this$toProduct.getExternalCode();
        String productName = $this$toProduct.getName();
        String description = $this$toProduct.getDescription();
        // A null value falls back to "", so Product never receives a null description or image
        // URL.
        if (description == null) {
            description = "";
        }
        String imageUrl = $this$toProduct.getImageUrl();
        if (imageUrl == null) {
            imageUrl = "";
        }

        // Only groups with a type that AttachmentType recognises are mapped.
        Iterable<AttachmentRemote> groups = (Iterable) $this$toProduct.getGroups();
        ArrayList<AttachmentRemote> knownGroups = new ArrayList<>();
        for (AttachmentRemote group : groups) {
            if (AttachmentType.Companion.isKnownType(group.getType())) {
                knownGroups.add(group);
            }
        }

        // Presizes the list to the group count, since collectionSizeOrDefault returns the size of
        // a Collection and 10 for any other Iterable.
        ArrayList attachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(knownGroups, 10));
        for (AttachmentRemote group : knownGroups) {
            // Case-insensitive match of the group type against the known attachment types.
            String upperType = group.getType().toUpperCase(Locale.ROOT);
            AttachmentType result;
            // Upper-casing with Locale.ROOT keeps the match independent of the device language.
            // The hash only narrows the case, and equals confirms the exact text. For example,
            // "choice" becomes "CHOICE" and maps to CHOICE, while a type that isKnownType accepted
            // but that matches none of these three cases maps to UNKNOWN.
            switch (upperType.hashCode()) {
                case 1386687709:
                    if (upperType.equals("COMPONENT")) {
                        result = AttachmentType.COMPONENT;
                    } else {
                        result = AttachmentType.UNKNOWN;
                    }
                    break;
                case 1980570321:
                    if (upperType.equals("CANADD")) {
                        result = AttachmentType.CANADD;
                    } else {
                        result = AttachmentType.UNKNOWN;
                    }
                    break;
                case 1987072417:
                    if (upperType.equals("CHOICE")) {
                        result = AttachmentType.CHOICE;
                    } else {
                        result = AttachmentType.UNKNOWN;
                    }
                    break;
                default:
                    result = AttachmentType.UNKNOWN;
            }

            String groupId = group.getId();
            String groupExternalCode = group.getExternalCode();
            String title = group.getTitle();
            boolean selectable = group.isSelectable();
            Iterable<SubProductRemote> options = (Iterable) group.getOptions();
            // Every option in the group receives the group's resolved type as its own
            // attachmentType.
            ArrayList subProducts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
            for (SubProductRemote option : options) {
                // A null option image URL becomes "" because the SubProduct constructor rejects a
                // null imageUrl.
                String optionImageUrl = option.getImageUrl();
                if (optionImageUrl == null) {
                    optionImageUrl = "";
                }
                // A null selected quantity becomes 0. The option's qty is passed twice, once as
                // quantity and once as defaultQuantity.
                Integer selectedQuantity = option.getSelectedQuantity();
                // Mask 1024 leaves bit 0x200 clear, so the selected quantity is kept as passed.
                subProducts.add(new SubProduct(option.getId(), option.getExternalCode(), option.getName(), optionImageUrl, option.getMin(), option.getMax(), option.getQty(), option.getPrice().toPrice(), result, selectedQuantity != null ? selectedQuantity.intValue() : 0, option.getQty(), 1024));
            }

            // Id, external code, title, selectable and required flags, min and max pass through
            // unchanged; only the type is resolved above.
            attachments.add(new ProductAttachment.SubProductList(groupId, groupExternalCode, title, selectable, group.isRequired(), group.getMin(), group.getMax(), result, subProducts));
        }

        Price price = $this$toProduct.getPrice().toPrice();
        boolean combo = $this$toProduct.isCombo();
        Integer selectedQuantity = $this$toProduct.getSelectedQuantity();
        // The product-level selected quantity also defaults to 0 when the remote value is null.
        return new Product(productId, externalId, productName, category, description, imageUrl, attachments, price, combo, selectedQuantity != null ? selectedQuantity.intValue() : 0);
    }
}
