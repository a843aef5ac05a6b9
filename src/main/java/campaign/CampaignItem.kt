package campaign

import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.AdapterItem
import com.zaldetra.cart.R
import com.zaldetra.cart.databinding.ItemMyCampaignBinding
import com.zaldetra.cart.wallet.main.data.models.Campaign
import images.loadImage

/** One campaign row of the profile's campaign list: its image and name; a tap hands the campaign to [onClick]. */
class CampaignItem(val campaign: Campaign, val onClick: (Campaign) -> Unit) : AdapterItem() {

    override fun getLayout(): Int = R.layout.item_my_campaign

    override fun initializeViewBinding(view: View): ViewBinding = ItemMyCampaignBinding.bind(view)

    override fun bind(binding: ViewBinding) {
        val row = binding as ItemMyCampaignBinding
        row.campaignName.text = campaign.name
        row.campaignImage.loadImage(campaign.imageUrl, R.drawable.placeholder_campaign)
        row.root.setOnClickListener { onClick(campaign) }
    }
}
