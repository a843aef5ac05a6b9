/*
 * Keeps the side choices of a menu item form as a map from String key to SideOption, and turns
 * them into cart attachments. allValid asks every option whether it is valid. buildSideSections
 * converts radio options into one attachment each and multi-value options into one attachment per
 * ProductAttachment, returning radios first. The overridden lookup methods return a miss instead
 * of calling the superclass when the key or value is of the wrong type.
 */
package com.zaldetra.cart.food.foodcore.menu.details.mobile;

import kotlin.jvm.internal.Intrinsics;

import addcard.di.CommonUtils;

import app.cart.model.CartBoxSubItem;
import app.cart.model.CartItemAttachment;

import com.zaldetra.cart.food.model.ProductAttachment;
import com.zaldetra.cart.food.model.SubProduct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class FormState extends HashMap<String, SideOption> {
    /**
     * Stops at the first option whose isValid is false and returns false. An empty map has no
     * option to fail, so it returns true.
     */
    public final boolean allValid() {
        Collection<SideOption> values = this.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterator<SideOption> iterator = values.iterator();

        while(true) {
            boolean hasNext = iterator.hasNext();
            // result is reset to true on each pass, so running out of options returns true.
            boolean result = true;
            if (hasNext) {
                if (!iterator.next().isValid()) {
                    result = false;
                }
                if (result) {
                    continue;
                }

                result = false;
            }

            return result;
        }
    }

    /**
     * Returns a new list on each call and changes no state. Entries come from a HashMap, so the
     * order of radios and groups follows the map's iteration order, not insertion order.
     */
    public final ArrayList buildSideSections() {
        Collection<SideOption> values = this.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterable iterable = (Iterable) values;
        ArrayList radios = new ArrayList();
        Iterator iterator = iterable.iterator();

        Object element;
        while(iterator.hasNext()) {
            element = iterator.next();
            if (element instanceof SideOption.Radio) {
                radios.add(element);
            }
        }

        ArrayList radioAttachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(radios, 10));
        Iterator radioIterator = radios.iterator();

        while(radioIterator.hasNext()) {
            SideOption.Radio radio = (SideOption.Radio) radioIterator.next();
            String radioId = radio.id;
            // Keys are the sub-items built below. Each value tells whether that sub-item is the
            // chosen one.
            HashMap radioOptions = new HashMap();
            Iterator optionIterator = ((Iterable) radio.options).iterator();

            boolean selected;
            for(int index = 0; optionIterator.hasNext(); ++index) {
                Object option = optionIterator.next();
                // guards against index overflow
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                // Every radio option is added with quantity 1, chosen or not. The chosen flag is
                // carried in the map value instead.
                CartBoxSubItem subItem = CartBoxSubItem.withQty(CommonUtils.toAttachmentOption((SubProduct) option, false).toOptionData(), 1);
                Integer chosenIndex = radio.chosenIndex;
                // index is the option's position in radio.options. With options A, B and C and
                // chosenIndex 1, only B maps to true. A null chosenIndex leaves all three false.
                if (chosenIndex != null && index == chosenIndex) {
                    selected = true;
                } else {
                    selected = false;
                }

                radioOptions.put(subItem, selected);
            }

            String typeName = radio.type.name();
            String externalCode = radio.externalCode;
            String radioName = radio.name;
            // Each radio always becomes one attachment, even when none of its options is chosen.
            // Its id, name, external code and type name come from the radio itself.
            CartItemAttachment binding = new CartItemAttachment(
                radioId, radioName, false, externalCode, radioOptions, typeName, 36
            );
            radioAttachments.add(binding);
        }


        // Multi-select
        values = this.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        iterable = (Iterable) values;
        ArrayList multiValues = new ArrayList();
        iterator = iterable.iterator();

        while(iterator.hasNext()) {
            element = iterator.next();
            if (element instanceof SideOption.MultiValue) {
                multiValues.add(element);
            }
        }

        ArrayList chosenMultis = new ArrayList();
        Iterator multiIterator = multiValues.iterator();

        while(multiIterator.hasNext()) {
            Object candidate = multiIterator.next();
            SideOption.MultiValue multiValue = (SideOption.MultiValue) candidate;
            // Options with zero quantity and zero default quantity are dropped before grouping, so
            // an attachment whose options are all zero produces no section.
            if (multiValue.qty > 0 || multiValue.defaultQty > 0) {
                chosenMultis.add(candidate);
            }
        }

        // LinkedHashMap keeps groups in the order their attachments are first met among the kept
        // options.
        LinkedHashMap grouped = new LinkedHashMap();
        Iterator chosenIterator = chosenMultis.iterator();

        while(chosenIterator.hasNext()) {
            Object chosen = chosenIterator.next();
            ProductAttachment attachment = ((SideOption.MultiValue) chosen).attachment;
            // Options share a group only when their attachments are equal under
            // ProductAttachment's equals and hashCode.
            Object group = grouped.get(attachment);
            if (group == null) {
                group = new ArrayList();
                grouped.put(attachment, group);
            }

            ((List) group).add(chosen);
        }

        int groupCount = grouped.size();
        ArrayList multiAttachments = new ArrayList(groupCount);
        Iterator entryIterator = grouped.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            ProductAttachment productAttachment = (ProductAttachment) entry.getKey();
            List multis = (List) entry.getValue();
            String id = productAttachment.getId();
            String ext = productAttachment.getExternalCode();
            String title = productAttachment.getName();
            String type = productAttachment.getType().name();
            HashMap mapOptions = new HashMap();
            Iterator multisIterator = multis.iterator();

            while(multisIterator.hasNext()) {
                SideOption.MultiValue multiValue = (SideOption.MultiValue) multisIterator.next();
                // A SubProduct is rebuilt from the option's fields so it can pass through the same
                // conversion as the radio options.
                SubProduct subProduct = new SubProduct(
                    multiValue.id, multiValue.externalCode, multiValue.name, multiValue.imageUrl, multiValue.min, multiValue.max, multiValue.qty, multiValue.price, multiValue.type, 0, multiValue.defaultQty, 1536
                );
                // Unlike radios, the sub-item carries the option's own quantity.
                CartBoxSubItem subItem = CartBoxSubItem.withQty(CommonUtils.toAttachmentOption(subProduct, false).toOptionData(), multiValue.qty);

                // The value is true when the sub-item's quantity or default quantity is positive;
                // for example, qty 0 with defaultQty 1 still counts as chosen.
                mapOptions.put(subItem, subItem.qty > 0 || subItem.defaultQty > 0);
            }

            CartItemAttachment binding = new CartItemAttachment(
                id, title, false, ext, mapOptions, type, 36
            );
            multiAttachments.add(binding);
        }


        // Radio attachments come before multi-value ones.
        ArrayList list = new ArrayList<>();
        list.addAll(radioAttachments);
        list.addAll(multiAttachments);

        return list;
    }

    @Override
    public final boolean containsKey(Object key) {
        boolean result;
        if (!(key instanceof String)) {
            result = false;
        } else {
            result = super.containsKey((String) key);
        }

        return result;
    }

    @Override
    public final boolean containsValue(Object value) {
        boolean result;
        if (!(value instanceof SideOption)) {
            result = false;
        } else {
            result = super.containsValue((SideOption) value);
        }

        return result;
    }


    @Override
    public final SideOption get(Object key) {
        Object result;
        if (!(key instanceof String)) {
            result = null;
        } else {
            result = super.get((String) key);
        }

        return (SideOption) result;
    }

    @Override
    public final SideOption getOrDefault(Object key, SideOption defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        } else {
            return super.getOrDefault((String) key, defaultValue);
        }
    }

    @Override
    public final SideOption remove(Object key) {
        Object result;
        if (!(key instanceof String)) {
            result = null;
        } else {
            result = super.remove((String) key);
        }

        return (SideOption) result;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        boolean result;
        if (!(key instanceof String)) {
            result = false;
        } else if (!(value instanceof SideOption)) {
            result = false;
        } else {
            result = super.remove((String) key, (SideOption) value);
        }

        return result;
    }
}
