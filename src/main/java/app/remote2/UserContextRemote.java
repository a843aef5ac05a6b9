/*
 * Mutable holder that Gson fills from a user-context JSON object, and toUserContext turns it into
 * the domain UserContext. No constructor or setter assigns any field, so absent keys leave the
 * numbers at 0 and the object fields at null. The conversion replaces those nulls with defaults,
 * while equals and hashCode keep them. toString prints the raw values, nulls included.
 */
package app.remote2;

import app.home.data.UserContext;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class UserContextRemote {

    /**
     * A primitive, so a missing "id" reads as 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("event")
    private String event;
    @SerializedName("userId")
    private long userId;
    /**
     * Boxed so that a missing "isActive" stays null instead of becoming false; only toUserContext
     * collapses null to false.
     */
    @SerializedName("isActive")
    private Boolean isActive;
    @SerializedName("additionalInfoKey")
    private String additionalInfoKey;
    @SerializedName("additionalInfoValue")
    private String additionalInfoValue;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("endedAt")
    private String endedAt;
    @SerializedName("updatedAt")
    private String updatedAt;

    // Missing text values become empty strings, a missing active flag becomes false.
    public final UserContext toUserContext() {
        // Every field is copied to a local first, so each null test and the value passed on come
        // from the same read.
        String event = this.event;
        Boolean isActive = this.isActive;
        String additionalInfoKey = this.additionalInfoKey;
        String additionalInfoValue = this.additionalInfoValue;
        String createdAt = this.createdAt;
        String endedAt = this.endedAt;
        String updatedAt = this.updatedAt;
        // Arguments are positional: id and userId pass through unchanged, even when 0. Each
        // nullable string becomes "" when null, and a null isActive becomes false.
        return new UserContext(this.id, event == null ? "" : event, this.userId, isActive != null ? isActive.booleanValue() : false,
                additionalInfoKey == null ? "" : additionalInfoKey, additionalInfoValue == null ? "" : additionalInfoValue,
                createdAt == null ? "" : createdAt, endedAt == null ? "" : endedAt, updatedAt == null ? "" : updatedAt);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserContextRemote)) {
            return false;
        }
        UserContextRemote other = (UserContextRemote)object;
        // The long fields are compared with != and the boxed or string fields with areEqual, so a
        // null isActive equals only another null.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, other.event)) {
            return false;
        }
        if (this.userId != other.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isActive, other.isActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInfoKey, other.additionalInfoKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInfoValue, other.additionalInfoValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endedAt, other.endedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.updatedAt, other.updatedAt);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits with XOR; for id 5 that gives 5, and
        // multiplying by 31 gives 155.
        int result = Long.hashCode(this.id) * 31;
        String event = this.event;
        result = (result + (event == null ? 0 : event.hashCode())) * 31;
        // userId is a long, so it goes through the combineHash overload instead of a null-guarded
        // hashCode call.
        result = HashCombiner.combineHash(this.userId, result, 31);
        Boolean isActive = this.isActive;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0.
        result = (result + (isActive == null ? 0 : isActive.hashCode())) * 31;
        String additionalInfoKey = this.additionalInfoKey;
        result = (result + (additionalInfoKey == null ? 0 : additionalInfoKey.hashCode())) * 31;
        String additionalInfoValue = this.additionalInfoValue;
        result = (result + (additionalInfoValue == null ? 0 : additionalInfoValue.hashCode())) * 31;
        String createdAt = this.createdAt;
        result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String endedAt = this.endedAt;
        result = (result + (endedAt == null ? 0 : endedAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        // updatedAt is the last field, so it is added without a final multiply by 31.
        return result + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long id = this.id;
        String event = this.event;
        long userId = this.userId;
        Boolean isActive = this.isActive;
        String additionalInfoKey = this.additionalInfoKey;
        String additionalInfoValue = this.additionalInfoValue;
        String createdAt = this.createdAt;
        String endedAt = this.endedAt;
        String updatedAt = this.updatedAt;
        // A plain StringBuilder handles the long and Boolean values; a null isActive or string
        // appends the text "null".
        StringBuilder stringBuilder = new StringBuilder("UserContextRemote(id=");
        stringBuilder.append(id);
        stringBuilder.append(", event=");
        stringBuilder.append(event);
        stringBuilder.append(", userId=");
        stringBuilder.append(userId);
        stringBuilder.append(", isActive=");
        stringBuilder.append(isActive);
        stringBuilder.append(", additionalInfoKey=");
        stringBuilder.append(additionalInfoKey);
        stringBuilder.append(", additionalInfoValue=");
        NavArgsHelper.appendFields(stringBuilder, additionalInfoValue, ", createdAt=", createdAt, ", endedAt=");
        // finish appends endedAt, the updatedAt label, its value and the closing ")".
        return NavArgsHelper.finish(stringBuilder, endedAt, ", updatedAt=", updatedAt, ")");
    }
}
