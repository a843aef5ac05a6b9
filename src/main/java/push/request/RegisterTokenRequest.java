/*
 * Request body for registering a push token, serialized by Gson under the keys application, token
 * and platform. The constructor fixes platform to android, so two requests can differ only in
 * application and token. equals and hashCode still cover all three fields.
 */
package push.request;

import auth.token.TokenApplication;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import com.google.gson.annotations.SerializedName;

public final class RegisterTokenRequest {
    @SerializedName(value = "application")
    private final TokenApplication application;
    @SerializedName(value = "token")
    private final String token;
    /**
     * Set only by the constructor, to the literal android; callers cannot choose it.
     */
    @SerializedName(value = "platform")
    private final String platform;

    public RegisterTokenRequest(TokenApplication application, String token) {
        this.application = application;
        this.token = token;
        this.platform = "android";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RegisterTokenRequest)) {
            return false;
        }
        RegisterTokenRequest that = (RegisterTokenRequest) object;
        if (!Intrinsics.areEqual(this.application, that.application)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, that.platform)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The application hash is multiplied by 31 and passed to HashCombiner.combine with the
        // token, and the platform hash is added to that result, so all three fields that equals
        // compares take part.
        return this.platform.hashCode() + HashCombiner.combine(this.application.hashCode() * 31, 31, this.token);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RegisterTokenRequest(application=");
        sb.append(this.application);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", platform=");
        return NavArgsHelper.appendAndBuild(sb, this.platform, ")");
    }
}
