/*
 * Immutable record of one user-context event, holding the record and user ids, an event name, an
 * active flag, one key/value pair of extra information and three timestamps kept as strings.
 * Equality, hash and text form all cover the same nine fields, so records that are equal hash
 * alike.
 */
package app.home.data;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

public final class UserContext {

    public final String additionalInfoKey;

    public final String additionalInfoValue;

    public final String createdAt;

    public final String endedAt;

    public final String event;

    public final long id;

    public final boolean isActive;

    public final String updatedAt;

    public final long userId;

    /**
     * No argument is null-checked, but hashCode calls updatedAt.hashCode() directly, so updatedAt
     * must be non-null before the record is hashed.
     */
    public UserContext(long id, String event, long userId, boolean isActive, String additionalInfoKey, String additionalInfoValue, String createdAt, String endedAt, String updatedAt) {
        this.id = id;
        this.event = event;
        this.userId = userId;
        this.isActive = isActive;
        this.additionalInfoKey = additionalInfoKey;
        this.additionalInfoValue = additionalInfoValue;
        this.createdAt = createdAt;
        this.endedAt = endedAt;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserContext)) {
            return false;
        }
        UserContext userContext = (UserContext) obj;
        // Returns false at the first field that differs. Strings are compared with
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.id != userContext.id || !Intrinsics.areEqual(this.event, userContext.event) || this.userId != userContext.userId || this.isActive != userContext.isActive || !Intrinsics.areEqual(this.additionalInfoKey, userContext.additionalInfoKey) || !Intrinsics.areEqual(this.additionalInfoValue, userContext.additionalInfoValue) || !Intrinsics.areEqual(this.createdAt, userContext.createdAt) || !Intrinsics.areEqual(this.endedAt, userContext.endedAt) || !Intrinsics.areEqual(this.updatedAt, userContext.updatedAt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.id;
        // Casting id ^ (id >>> 32) to int is Long.hashCode. For example, id 0x100000002 has halves
        // 1 and 2, which give 1 ^ 2 = 3, and then 3 * 31 = 93 before event is folded in.
        int hash = HashCombiner.combine(((int) (id ^ (id >>> 32))) * 31, 31, this.event);
        // Folds userId, isActive, the two extra-info strings, createdAt and endedAt through
        // HashCombiner in that order, then adds updatedAt's hash last.
        return this.updatedAt.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.userId, hash, 31), 31, this.isActive), 31, this.additionalInfoKey), 31, this.additionalInfoValue), 31, this.createdAt), 31, this.endedAt);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserContext(id=");
        sb.append(this.id);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", additionalInfoKey=");
        sb.append(this.additionalInfoKey);
        sb.append(", additionalInfoValue=");
        sb.append(this.additionalInfoValue);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", updatedAt=");
        return NavArgsHelper.appendAndBuild(sb, this.updatedAt, ")");
    }
}
