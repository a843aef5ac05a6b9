/*
 * Immutable value for one contextual card on the home screen, made of an id, a type, an image
 * address, a deep link and a priority. Equality, hash and text form all cover the same five
 * fields, so equal cards hash alike and behave as one in list comparisons.
 */
package app.home.data;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
import app.bootstrap.NavArgsHelper;


public final class ContextualCard {

    public final String deepLink;

    public final long id;

    public final String imageUrl;

    public final int priority;

    public final String type;

    /**
     * imageUrl and deepLink must be non-null or the Kotlin check throws. type is not checked, and
     * equals compares it null-safely through Intrinsics.areEqual.
     */
    public ContextualCard(long id, String type, String imageUrl, String deepLink, int priority) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        this.id = id;
        this.type = type;
        this.imageUrl = imageUrl;
        this.deepLink = deepLink;
        this.priority = priority;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextualCard)) {
            return false;
        }
        ContextualCard contextualCard = (ContextualCard) obj;
        if (this.id == contextualCard.id && Intrinsics.areEqual(this.type, contextualCard.type) && Intrinsics.areEqual(this.imageUrl, contextualCard.imageUrl) && Intrinsics.areEqual(this.deepLink, contextualCard.deepLink) && this.priority == contextualCard.priority) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Seeds with Long.hashCode(id) * 31 and then folds in type, imageUrl and deepLink through
        // HashCombiner with multiplier 31. For example, id 5 gives a seed of 155, and priority's
        // hash is added last.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.id) * 31, 31, this.type), 31, this.imageUrl), 31, this.deepLink);
        return Integer.hashCode(this.priority) + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextualCard(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", deepLink=");
        sb.append(this.deepLink);
        sb.append(", priority=");
        return NavArgsHelper.appendAndBuild(sb, this.priority, ")");
    }
}
