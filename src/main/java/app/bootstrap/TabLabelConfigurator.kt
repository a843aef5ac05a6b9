package app.bootstrap

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldetra.cart.connectivity.model.ConnectivityHomeUiModel

/**
 * Labels the connected-services home tabs: each tab shows the name of its service category.
 */
class TabLabelConfigurator(
    private val model: ConnectivityHomeUiModel
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = model.productService.categories[position].name
    }
}
