/*
 * Gson-mapped record of a registered push token. The SerializedName keys bind JSON fields such as
 * token, platform, userId and the two subscription lists onto private fields. Only id is readable
 * from outside; equals, hashCode and toString all cover the same eight fields.
 */
package push;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import auth.token.TokenApplication;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import app.bootstrap.NavArgsHelper;

public final class TokenRemote {

    /**
     * None of these fields has a setter; Gson fills them by reflection, matching each key named in
     * SerializedName. Renaming a Java field keeps the mapping, while changing a key string breaks
     * it.
     */
    @SerializedName("application")
    private TokenApplication application;

    /**
     * Typed as List<Object>, so Gson decodes the elements into generic values such as maps,
     * strings or numbers rather than into a dedicated class.
     */
    @SerializedName("chassisSubscriptions")
    private List<Object> chassisSubscriptions;

    @SerializedName("id")
    private String id;

    @SerializedName("platform")
    private String platform;

    @SerializedName("registeredDate")
    private String registeredDate;

    @SerializedName("token")
    private String token;

    @SerializedName("topicSubscriptions")
    private List<Object> topicSubscriptions;

    @SerializedName("userId")
    private String userId;

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TokenRemote)) return false;
        TokenRemote that = (TokenRemote) obj;
        // All eight fields must match under Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.application, that.application)) return false;
        if (!Intrinsics.areEqual(this.chassisSubscriptions, that.chassisSubscriptions)) return false;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.platform, that.platform)) return false;
        if (!Intrinsics.areEqual(this.registeredDate, that.registeredDate)) return false;
        if (!Intrinsics.areEqual(this.token, that.token)) return false;
        if (!Intrinsics.areEqual(this.topicSubscriptions, that.topicSubscriptions)) return false;
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of application is used directly. chassisSubscriptions, id, registeredDate,
        // topicSubscriptions and userId each add 0 when null, while platform and token enter
        // through HashCombiner.combine. Each step multiplies the running value by 31.
        int result = this.application.hashCode() * 31;
        result = (result + (this.chassisSubscriptions == null ? 0 : this.chassisSubscriptions.hashCode())) * 31;
        result = HashCombiner.combine((result + (this.id == null ? 0 : this.id.hashCode())) * 31, 31, this.platform);
        result = HashCombiner.combine((result + (this.registeredDate == null ? 0 : this.registeredDate.hashCode())) * 31, 31, this.token);
        result = (result + (this.topicSubscriptions == null ? 0 : this.topicSubscriptions.hashCode())) * 31;
        return result + (this.userId == null ? 0 : this.userId.hashCode());
    }

    @Override
    public final String toString() {
        TokenApplication tokenApplication = this.application;
        List<Object> chassisSubscriptions = this.chassisSubscriptions;
        String id = this.id;
        String platform = this.platform;
        String registeredDate = this.registeredDate;
        String token = this.token;
        List<Object> topicSubscriptions = this.topicSubscriptions;
        String userId = this.userId;
        StringBuilder sb = new StringBuilder("TokenRemote(application=");
        sb.append(tokenApplication);
        sb.append(", chassisSubscriptions=");
        sb.append(chassisSubscriptions);
        sb.append(", id=");
        // Each appendFields call takes a value followed by a label, a second value and the next
        // label, in printed order: id, platform, registeredDate, then token. After that,
        // topicSubscriptions prints under the shorter label topics=.
        NavArgsHelper.appendFields(sb, id, ", platform=", platform, ", registeredDate=");
        NavArgsHelper.appendFields(sb, registeredDate, ", token=", token, ", topics=");
        sb.append(topicSubscriptions);
        sb.append(", userId=");
        sb.append(userId);
        sb.append(")");
        return sb.toString();
    }
}
