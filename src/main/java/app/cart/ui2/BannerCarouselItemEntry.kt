package app.cart.ui2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import adapter.AdapterItem
import app.cart.databinding.CartBannerCarouselBinding
import app.cart.entries.EntryData
import app.ui2.ViewUtilsKt

/**
 * A common-UI page's banner carousel: one image per url of the entry, side by side in a
 * horizontal scroll, in the entry's order.
 * (Named by cart.ui.mapper.CartItemMapper.)
 */
class BannerCarouselItemEntry(private val data: EntryData.BannerCarouselEntryData) : AdapterItem() {

    override fun getLayout(): Int = R.layout.cart_banner_carousel

    override fun initializeViewBinding(view: View): ViewBinding = CartBannerCarouselBinding.bind(view)

    override fun bind(viewBinding: ViewBinding) {
        val banners = (viewBinding as CartBannerCarouselBinding).banners
        banners.removeAllViews()
        val width = (280 * banners.resources.displayMetrics.density).toInt()
        (data.imageUrls as List<*>).forEach { url ->
            val image = ImageView(banners.context).apply {
                layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            ViewUtilsKt.loadUrlOrPlaceholder(image, url as String?, R.drawable.image_placeholder_center_inside)
            banners.addView(image)
        }
    }
}
