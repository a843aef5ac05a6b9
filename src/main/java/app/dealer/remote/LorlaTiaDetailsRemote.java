/*
 * Holds a Gson-decoded details response, made of tagged components plus an optional pair of
 * actions, and turns it into the values a screen reads. Each text getter scans the components for
 * the first one whose component string matches a fixed tag, then reads that component's first
 * content entry. getDetailItems instead walks every component tagged DETAILS_LIST and maps each of
 * its entries to an item with an icon. The button getters delegate to the actions object. No
 * getter changes state, and each text getter returns "" rather than null when the tag, the content
 * or the value is missing.
 */
package app.dealer.remote;

import app.timeslot.LorlaTiaDetailsButton;
import app.timeslot.LorlaTiaDetailsItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LorlaTiaDetailsRemote {
    /**
     * Ordered list of components. When the response omits it, this is null and every text getter
     * returns "" while getDetailItems returns an empty list.
     */
    @SerializedName("components")
    private List<LorlaTiaDetailsComponentRemote> components;
    /**
     * Holds the optional primary and secondary buttons. When it is null, both button getters
     * return null.
     */
    @SerializedName("actions")
    private LorlaTiaDetailsActionsRemote actions;

    /**
     * Flattens the content of all DETAILS_LIST components into items, keeping response order.
     * Other components are skipped, and a DETAILS_LIST component with null content adds nothing.
     * Each item gets the entry text, an icon id chosen from the type, and the raw type string.
     */
    public final ArrayList getDetailItems() {
        ArrayList arrayList = new ArrayList();
        List<LorlaTiaDetailsComponentRemote> list = this.components;
        if (list != null) {
            for (LorlaTiaDetailsComponentRemote lorlaTiaDetailsComponentRemote : list) {
                if (Intrinsics.areEqual(lorlaTiaDetailsComponentRemote.getComponent(), "DETAILS_LIST") && lorlaTiaDetailsComponentRemote.getContent() != null) {
                    for (LorlaTiaDetailsComponentContentRemote lorlaTiaDetailsComponentContentRemote : lorlaTiaDetailsComponentRemote.getContent()) {
                        // text becomes the item's third argument. It starts as "" and is replaced
                        // by the entry's type only when both the entry and its type are non-null.
                        String text = "";
                        String text2;
                        // A null entry in the content list is not dropped. It yields an item with
                        // empty text, empty type and icon 0.
                        if (lorlaTiaDetailsComponentContentRemote == null || (text2 = lorlaTiaDetailsComponentContentRemote.getText()) == null) {
                            text2 = "";
                        }
                        String type;
                        if (lorlaTiaDetailsComponentContentRemote == null || (type = lorlaTiaDetailsComponentContentRemote.getType()) == null) {
                            type = "";
                        }
                        // Icon drawable resource for the item type
                        int drawable;
                        // The hash selects a case and equals confirms it, so a different string
                        // that happens to share a hash still gets 0. Only TELEPHONE, BUSINESS_HOUR
                        // and ADDRESS get an icon; for example, type "EMAIL" or "" gives drawable
                        // 0.
                        switch (type.hashCode()) {
                            case -725171228:
                                if (type.equals("TELEPHONE")) {
                                    drawable = 2131231330;
                                    break;
                                }
                                drawable = 0;
                                break;
                            case -519450877:
                                if (type.equals("BUSINESS_HOUR")) {
                                    drawable = 2131231346;
                                    break;
                                }
                                drawable = 0;
                                break;
                            case -429709356:
                                if (type.equals("ADDRESS")) {
                                    drawable = 2131231314;
                                    break;
                                }
                                drawable = 0;
                                break;
                            default:
                                drawable = 0;
                                break;
                        }
                        String type2;
                        // The type is read again rather than reused, but the null handling
                        // matches: a null type gives "" here just as it did for the icon choice.
                        if (lorlaTiaDetailsComponentContentRemote != null && (type2 = lorlaTiaDetailsComponentContentRemote.getType()) != null) {
                            text = type2;
                        }
                        arrayList.add(new LorlaTiaDetailsItem(text2, drawable, text));
                    }
                }
            }
        }
        return arrayList;
    }

    public final LorlaTiaDetailsButton getPrimaryAction() {
        LorlaTiaDetailsActionRemote primaryButton;
        LorlaTiaDetailsActionsRemote lorlaTiaDetailsActionsRemote = this.actions;
        if (lorlaTiaDetailsActionsRemote == null || (primaryButton = lorlaTiaDetailsActionsRemote.getPrimaryButton()) == null) {
            return null;
        }
        return primaryButton.toDomainAction();
    }

    /**
     * Same null handling as getPrimaryAction, applied to the secondary button.
     */
    public final LorlaTiaDetailsButton getSecondaryAction() {
        LorlaTiaDetailsActionRemote secondaryButton;
        LorlaTiaDetailsActionsRemote lorlaTiaDetailsActionsRemote = this.actions;
        if (lorlaTiaDetailsActionsRemote == null || (secondaryButton = lorlaTiaDetailsActionsRemote.getSecondaryButton()) == null) {
            return null;
        }
        return secondaryButton.toDomainAction();
    }

    /**
     * Finds the first DETAILS_RICH_TEXT component and ignores any later ones. It returns the text
     * of that component's first content entry. No match, null or empty content, a null first
     * entry, or a null text all give "".
     */
    public final String getRichText() {
        List<LorlaTiaDetailsComponentContentRemote> content;
        LorlaTiaDetailsComponentContentRemote first;
        List<LorlaTiaDetailsComponentRemote> list = this.components;
        String text = null;
        if (list != null) {
            // Linear search that stops at the first match. obj ends as null when the loop runs
            // out, and the null check below relies on that.
            Iterator iterator = list.iterator();
            Object obj;
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (Intrinsics.areEqual(((LorlaTiaDetailsComponentRemote) obj).getComponent(), "DETAILS_RICH_TEXT")) {
                    break;
                }
            }
            LorlaTiaDetailsComponentRemote lorlaTiaDetailsComponentRemote = (LorlaTiaDetailsComponentRemote) obj;
            if (lorlaTiaDetailsComponentRemote != null && (content = lorlaTiaDetailsComponentRemote.getContent()) != null && (first = CollectionsKt.firstOrNull(content)) != null) {
                text = first.getText();
            }
        }
        return text != null ? text : "";
    }

    /**
     * Same lookup as getRichText, but for the DETAILS_SIMPLE_TEXT tag.
     */
    public final String getSimpleText() {
        List<LorlaTiaDetailsComponentContentRemote> content;
        LorlaTiaDetailsComponentContentRemote first;
        List<LorlaTiaDetailsComponentRemote> list = this.components;
        String text = null;
        if (list != null) {
            Iterator iterator = list.iterator();
            Object obj;
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (Intrinsics.areEqual(((LorlaTiaDetailsComponentRemote) obj).getComponent(), "DETAILS_SIMPLE_TEXT")) {
                    break;
                }
            }
            LorlaTiaDetailsComponentRemote lorlaTiaDetailsComponentRemote = (LorlaTiaDetailsComponentRemote) obj;
            if (lorlaTiaDetailsComponentRemote != null && (content = lorlaTiaDetailsComponentRemote.getContent()) != null && (first = CollectionsKt.firstOrNull(content)) != null) {
                text = first.getText();
            }
        }
        return text != null ? text : "";
    }

    /**
     * Value equality over both fields, null-safe through Intrinsics.areEqual and kept in step with
     * hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LorlaTiaDetailsRemote)) {
            return false;
        }
        LorlaTiaDetailsRemote lorlaTiaDetailsRemote = (LorlaTiaDetailsRemote) obj;
        return Intrinsics.areEqual(this.components, lorlaTiaDetailsRemote.components) && Intrinsics.areEqual(this.actions, lorlaTiaDetailsRemote.actions);
    }

    /**
     * The tag must match DETAILS_TITTLE exactly, or the result is "". Unlike the text getters,
     * this reads getTitle of the first entry rather than getText.
     */
    public final String getTitle() {
        List<LorlaTiaDetailsComponentContentRemote> content;
        LorlaTiaDetailsComponentContentRemote first;
        List<LorlaTiaDetailsComponentRemote> list = this.components;
        String title = null;
        if (list != null) {
            Iterator iterator = list.iterator();
            Object obj;
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (Intrinsics.areEqual(((LorlaTiaDetailsComponentRemote) obj).getComponent(), "DETAILS_TITTLE")) {
                    break;
                }
            }
            LorlaTiaDetailsComponentRemote lorlaTiaDetailsComponentRemote = (LorlaTiaDetailsComponentRemote) obj;
            if (lorlaTiaDetailsComponentRemote != null && (content = lorlaTiaDetailsComponentRemote.getContent()) != null && (first = CollectionsKt.firstOrNull(content)) != null) {
                title = first.getTitle();
            }
        }
        return title != null ? title : "";
    }

    /**
     * Hash is the components hash times 31 plus the actions hash, with 0 for a null field. For
     * example, null components and null actions give 0.
     */
    @Override
    public final int hashCode() {
        List<LorlaTiaDetailsComponentRemote> list = this.components;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        LorlaTiaDetailsActionsRemote lorlaTiaDetailsActionsRemote = this.actions;
        return hashCode + (lorlaTiaDetailsActionsRemote != null ? lorlaTiaDetailsActionsRemote.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LorlaTiaDetailsRemote(components=" + this.components + ", actions=" + this.actions + ")";
    }
}
