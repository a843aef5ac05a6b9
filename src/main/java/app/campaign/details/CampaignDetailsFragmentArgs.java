/*
 * Holds the single required Campaign argument for a navigation destination and rebuilds it from a
 * Bundle. fromBundle runs three checks in order: presence through NavArgsHelper.hasArgument, then
 * that Campaign is Parcelable or Serializable, then that the stored value is not null. Only after
 * all three pass is the instance built. equals, hashCode and toString depend only on the campaign.
 */
package app.campaign.details;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.wallet.main.data.models.Campaign;

import java.io.Serializable;

public final class CampaignDetailsFragmentArgs implements NavArgs {
    public final Campaign campaign;

    public CampaignDetailsFragmentArgs(Campaign campaign) {
        this.campaign = campaign;
    }

    public static final CampaignDetailsFragmentArgs fromBundle(Bundle bundle) {
        // A false result means the caller never supplied "campaign", and there is no default value
        // to fall back on.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", CampaignDetailsFragmentArgs.class, "campaign")) {
            throw new IllegalArgumentException("Required argument \"campaign\" is missing and does not have an android:defaultValue");
        }
        // Bundle.get returns a plain Object, so the cast that follows is only meaningful when
        // Campaign can be stored in a Bundle as Parcelable or Serializable.
        if (!Parcelable.class.isAssignableFrom(Campaign.class) && !Serializable.class.isAssignableFrom(Campaign.class)) {
            throw new UnsupportedOperationException(Campaign.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Campaign campaign = (Campaign) bundle.get("campaign");
        // A key that is present but holds null passes the presence check, so null is rejected
        // separately here.
        if (campaign == null) {
            throw new IllegalArgumentException("Argument \"campaign\" is marked as non-null but was passed a null value.");
        }
        return new CampaignDetailsFragmentArgs(campaign);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignDetailsFragmentArgs)) {
            return false;
        }
        CampaignDetailsFragmentArgs campaignDetailsFragmentArgs = (CampaignDetailsFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.campaign, campaignDetailsFragmentArgs.campaign)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes a non-null campaign, as fromBundle guarantees; equals copes with null through
        // Intrinsics.areEqual.
        return this.campaign.hashCode();
    }

    @Override
    public final String toString() {
        return "CampaignDetailsFragmentArgs(campaign=" + this.campaign + ")";
    }
}
