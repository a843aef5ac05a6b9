/*
 * Immutable value holder for one billing line made of title, subtitle, date and value strings plus
 * a subtraction flag. Equality, hashing and the text form all read these same five fields, so
 * equal items always hash alike.
 */
package billing2;


import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class BillingItem {

    public final String title;

    public final String subtitle;

    public final String date;

    public final String value;

    public final boolean subtraction;

    /**
     * Only subtitle is checked, and it throws if null. Title, date and value may be null, and
     * equals and hashCode handle that case explicitly.
     */
    public BillingItem(String title, String subtitle, String date, String value, boolean subtraction) {
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.value = value;
        this.subtraction = subtraction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingItem)) {
            return false;
        }
        BillingItem billingItem = (BillingItem) obj;
        // Two null titles match, and a null title never matches a non-null one. Otherwise
        // String.equals decides. Date and value below follow the same pattern.
        String title = this.title;
        String otherTitle = billingItem.title;
        if (title == null) {
            if (otherTitle != null) {
                return false;
            }
        } else if (!title.equals(otherTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, billingItem.subtitle)) {
            return false;
        }
        String date = this.date;
        String otherDate = billingItem.date;
        if (date == null) {
            if (otherDate != null) {
                return false;
            }
        } else if (!date.equals(otherDate)) {
            return false;
        }
        String value = this.value;
        String otherValue = billingItem.value;
        if (value == null) {
            if (otherValue != null) {
                return false;
            }
        } else if (!value.equals(otherValue)) {
            return false;
        }
        return this.subtraction == billingItem.subtraction;
    }

    public final int hashCode() {
        // The chain starts at title's hash times 31, or at 0 for a null title. It then folds in
        // subtitle, date and value with HashCombiner.combine and multiplier 31.
        int c = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.title == null ? 0 : this.title.hashCode()) * 31, 31, this.subtitle), 31, this.date), 31, this.value);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two items that differ only
        // in subtraction differ by 6 in hash.
        return Boolean.hashCode(this.subtraction) + c;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BillingItem(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", subtraction=");
        return NavArgsHelper.appendAndBuild(sb, this.subtraction, ")");
    }
}
