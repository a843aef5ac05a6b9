/*
 * Request body whose four fields Gson writes under "campaign", "deviceId", "inviteCode" and
 * "parameters". The constructor fills three from its arguments and fixes parameters for every
 * request; equals, hashCode and toString cover all four.
 */
package invitation;

import kotlin.jvm.internal.Intrinsics;



import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class RegisterInviteCodeRequest {

    @SerializedName("campaign")
    private final String campaign;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("inviteCode")
    private final String inviteCode;

    @SerializedName("parameters")
    private final String parameters;

    public RegisterInviteCodeRequest(final String campaign, final String deviceId, final String inviteCode) {
        // Only campaign is checked; deviceId and inviteCode may be null.
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        this.campaign = campaign;
        this.deviceId = deviceId;
        this.inviteCode = inviteCode;
        // No constructor argument reaches this field, so every request sends the same parameters
        // value.
        this.parameters = "";
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterInviteCodeRequest)) {
            return false;
        }
        final RegisterInviteCodeRequest that = (RegisterInviteCodeRequest) other;
        return Intrinsics.areEqual(this.campaign, that.campaign)
                && Intrinsics.areEqual(this.deviceId, that.deviceId)
                && Intrinsics.areEqual(this.inviteCode, that.inviteCode)
                && Intrinsics.areEqual(this.parameters, that.parameters);
    }

    @Override
    public final int hashCode() {
        // campaign and parameters are dereferenced directly, which the null check and the fixed
        // value allow; deviceId and inviteCode go to HashCombiner.combine as objects.
        return this.parameters.hashCode() + HashCombiner.combine(HashCombiner.combine(this.campaign.hashCode() * 31, 31, this.deviceId), 31, this.inviteCode);
    }

    @Override
    public final String toString() {
        final String campaign = this.campaign;
        final String deviceId = this.deviceId;
        final String inviteCode = this.inviteCode;
        final String parameters = this.parameters;
        // NavArgsHelper.startBuilder receives the text through ", inviteCode="; finish appends the
        // remaining values and the closing parenthesis.
        return NavArgsHelper.finish(NavArgsHelper.startBuilder("RegisterInviteCodeRequest(campaign=", campaign, ", deviceId=", deviceId, ", inviteCode="),
                inviteCode, ", parameters=", parameters, ")");
    }
}
