package tagnav

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.zaldetra.cart.R

/** From the tag camera to the tag's details, with the read code as ccid. */
class TagDetailsDirections(val operator: String, val brand: String, val ccid: String) : NavDirections {
    override val actionId: Int = R.id.action_tag_camera_to_tag_details

    override val arguments: Bundle
        get() = bundleOf("operator" to operator, "brand" to brand, "ccid" to ccid)
}
