package campaign

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaldetra.cart.R
import com.zaldetra.cart.wallet.main.data.models.Campaign

/** From the campaign list to one campaign's details (argument "campaign"). */
data class OpenCampaignAction(val campaign: Campaign) : NavDirections {
    override val actionId: Int get() = R.id.action_myCampaignsFragment_to_campaignDetailsFragment
    override val arguments: Bundle get() = Bundle().apply { putParcelable("campaign", campaign) }
}
