package app.bootstrap

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldetra.cart.mobile.R

/**
 * Used by ProfileAccountFragment: names the tabs of the profile
 * account pager, in page order (0 personal data, 1 contact data).
 */
class ProfileAccountTabStrategy(
    private val fragment: Fragment,
    private val adapter: FragmentStateAdapter
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(
            if (position == 0) R.string.profile_account_tab_personal_data else R.string.profile_account_tab_contact_data
        )
    }
}
