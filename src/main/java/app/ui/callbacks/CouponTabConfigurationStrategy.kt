package app.ui.callbacks

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldetra.cart.benefits.CouponType
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment

/**
 * Titles the benefits list's coupon tabs (ScreenCallback case 0): each position's coupon type, as
 * [CouponPagerAdapter] maps it, gives the tab's title.
 */
class CouponTabConfigurationStrategy(
    val fragment: BenefitsListFragment,
    val adapter: CouponPagerAdapter
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val titleRes = when (CouponPagerAdapter.getCouponType(position)) {
            CouponType.COUPON_PHYSICAL -> 2132017381
            CouponType.COUPON_ONLINE -> 2132017380
        }
        tab.text = fragment.getString(titleRes)
    }
}
