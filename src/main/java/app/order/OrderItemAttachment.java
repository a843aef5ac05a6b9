/*
 * An immutable order attachment holding an id, an external code, a title, a type and the selected
 * options as SubItem values. equals compares the five fields in order. hashCode folds the four
 * strings through HashCombiner with multiplier 31 and then adds the options list's hash. toString
 * labels it ItemAttachment, and Order.fromCart fills title from the cart attachment's name.
 */
package app.order;

import hashing.HashCombiner;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class OrderItemAttachment {
    public final String id;
    public final String external_code;
    public final String title;
    public final String type;

    public final ArrayList<SubItem> options;

    /**
     * Callers must pass a non-null externalCode, because equals dereferences it directly;
     * Order.fromCart replaces null with an empty string before calling.
     */
    public OrderItemAttachment(String id, String externalCode, String title, String type, ArrayList<SubItem> options) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.external_code = externalCode;
        this.title = title;
        this.type = type;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderItemAttachment)) {
            return false;
        }
        OrderItemAttachment itemAttachment = (OrderItemAttachment) other;
        String string = itemAttachment.id;
        String string2 = this.id;
        if (!Intrinsics.areEqual(string2, string)) {
            return false;
        }
        if (!this.external_code.equals(itemAttachment.external_code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, itemAttachment.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, itemAttachment.type)) {
            return false;
        }
        // List equality depends on order, so the same options in a different order make two
        // attachments unequal.
        if (!this.options.equals(itemAttachment.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.options.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.external_code), 31, this.title), 31, this.type);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemAttachment(id=");
        sb.append(this.id);
        sb.append(", externalCode=");
        sb.append(this.external_code);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", options=");
        return NavArgsHelper.appendAndBuild(sb, this.options, ")");
    }
}
