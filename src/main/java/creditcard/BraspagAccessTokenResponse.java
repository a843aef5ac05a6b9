package creditcard;


import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.BraspagAccessToken;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class BraspagAccessTokenResponse {
    @SerializedName("access_token")
    private String accessToken;

    /**
     * Passes the token as read, null included, because no default is substituted here.
     */
    public final BraspagAccessToken toDomain() {
        return new BraspagAccessToken(this.accessToken);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BraspagAccessTokenResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.accessToken, ((BraspagAccessTokenResponse) obj).accessToken);
    }

    /**
     * A null token hashes to 0, which matches equals, where Intrinsics.areEqual treats two null
     * tokens as equal.
     */
    @Override
    public final int hashCode() {
        String str = this.accessToken;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("BraspagAccessTokenResponse(accessToken=", this.accessToken, ")");
    }
}
